/* Stand-in for the host (Forge 45): creative tab events on the mod bus: registering tabs, then filling them. */
package net.minecraftforge.event;

import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.CreativeModeTabRegistry;
import net.minecraftforge.eventbus.api.Event;

public class CreativeModeTabEvent extends Event {
    public static class Register extends CreativeModeTabEvent {
        public CreativeModeTab registerCreativeModeTab(ResourceLocation name, Consumer<CreativeModeTab.Builder> configurator) {
            CreativeModeTab.Builder builder = CreativeModeTab.builder();
            configurator.accept(builder);
            return CreativeModeTabRegistry.register(name, builder.m_257652_());
        }
    }

    /** Fired for each tab; what is accepted is added to that tab's items. */
    public static class BuildContents extends CreativeModeTabEvent implements CreativeModeTab.Output {
        private final CreativeModeTab tab;
        private final CreativeModeTab.Output output;

        public BuildContents(CreativeModeTab tab, CreativeModeTab.Output output) {
            this.tab = tab;
            this.output = output;
        }

        public CreativeModeTab getTab() { return tab; }

        @Override public void m_246342_(ItemStack stack) { output.m_246342_(stack); }
    }
}
