/*
 * Declares a deferred register of global loot modifier codecs under the namespace "appletreesrev"
 * and queues the lucky_harvest codec in it. The entries are registered only after register(bus)
 * has been called with the mod event bus during setup.
 */
package net.sysaza.appletreesrev.init;

import com.mojang.serialization.Codec;

import net.sysaza.appletreesrev.world.loot.LuckyHarvestModifier;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GlobalLootModInit{

    public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> LOOT_MODIFIER_SERIALIZERS = DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "appletreesrev");


    /**
     * The entry's registry id becomes appletreesrev:lucky_harvest.
     */
    public static final RegistryObject<Codec<? extends IGlobalLootModifier>> LUCKY_HARVEST_MODIFIER = LOOT_MODIFIER_SERIALIZERS.register("lucky_harvest", LuckyHarvestModifier.CODEC);

    public static void register(IEventBus modEventBus){
        LOOT_MODIFIER_SERIALIZERS.register(modEventBus);
    }


}
