/*
 * Registers the mod's single creative inventory tab when the mod event bus fires the tab
 * registration event, and keeps the built tab in a static field.
 */
package net.sysaza.appletreesrev.objects.tab;

import net.sysaza.appletreesrev.AppleTreesRev;
import net.sysaza.appletreesrev.init.BlockInit;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "appletreesrev", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModCreativeTabs {
    /**
     * Stays null until the registration event has run, so read it only after that.
     */
    public static CreativeModeTab APPLE_TAB;

    @SubscribeEvent
    public static void registerCustomCreativeTabs(CreativeModeTabEvent.Register event) {
        // The supplier given to m_257737_ builds a new apple sapling ItemStack on each call, so
        // BlockInit's entry is read only when the supplier runs; m_257941_ gets a Component made
        // from the key string.
        APPLE_TAB = event.registerCreativeModeTab(AppleTreesRev.getLocation("apple_tab"),
                builder -> builder.m_257737_(() -> new ItemStack(BlockInit.APPLE_SAPLING.get()))
                        .m_257941_(Component.m_237115_("creative_tab.appletreesrev.apple_tab")));
    }
}
