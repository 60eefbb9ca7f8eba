/*
 * Declares the mod's item register under "appletreesrev" and queues the emerald apple. That item
 * is an EnchantedGoldenAppleItem with EPIC rarity, built from a shared FoodProperties that grants
 * two status effects. register(bus) must be called on the mod event bus to attach the register.
 */
package net.sysaza.appletreesrev.init;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.EnchantedGoldenAppleItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemInit {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "appletreesrev");

    /**
     * Each effect supplier builds a fresh MobEffectInstance on every use: 3600 and 1600 ticks
     * long, at amplifier 0. The probability of 1.0f makes both apply every time the apple is
     * eaten.
     */
    private static final FoodProperties EMERALD_APPLE_FOOD = new FoodProperties.Builder()
            .m_38760_(4)
            .m_38758_(1.2f)
            .effect(() -> new MobEffectInstance(MobEffects.f_19621_, 3600, 0), 1.0f)
            .effect(() -> new MobEffectInstance(MobEffects.f_19598_, 1600, 0), 1.0f)
            .m_38765_()
            .m_38767_();

    /**
     * The supplier runs only when the registry fires, so the item and its properties are not
     * created at class load.
     */
    public static final RegistryObject<Item> EMERALD_APPLE = ITEMS.register("emerald_apple", () -> new EnchantedGoldenAppleItem(new Item.Properties().m_41489_(EMERALD_APPLE_FOOD).m_41497_(Rarity.EPIC)));



    public static void register(IEventBus ModEventBus) {
        ITEMS.register(ModEventBus);
    }
}
