/* Stand-in for the host (Forge 45): Forge's own registered biome modifier types. */
package net.minecraftforge.common;

import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
    private static final ResourceKey<Registry<Codec<?>>> BIOME_MODIFIER_SERIALIZERS = ResourceKey.createRegistryKey(new ResourceLocation("forge", "biome_modifier_serializers"));
    /**
     * Only two biome modifier types exist here; Forge also has remove_features, add_spawns and
     * remove_spawns.
     */
    public static final RegistryObject<Codec<?>> NONE_BIOME_MODIFIER_TYPE = RegistryObject.create(new ResourceLocation("forge", "none"), BIOME_MODIFIER_SERIALIZERS);
    public static final RegistryObject<Codec<?>> ADD_FEATURES_BIOME_MODIFIER_TYPE = RegistryObject.create(new ResourceLocation("forge", "add_features"), BIOME_MODIFIER_SERIALIZERS);
}
