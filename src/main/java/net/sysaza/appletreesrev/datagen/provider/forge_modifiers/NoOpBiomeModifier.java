/*
 * Describes a Forge modifier with no effect for data generation. It carries only an id and the
 * Forge "none" modifier type, adds no JSON fields and reports no features. create(id) goes through
 * Builder.build, which throws NullPointerException for a null id, so every instance has one.
 */
package net.sysaza.appletreesrev.datagen.provider.forge_modifiers;

import com.google.common.collect.ImmutableSet;
import com.google.gson.JsonObject;

import java.util.Objects;
import java.util.Set;

import net.sysaza.appletreesrev.datagen.provider.BuildedModifier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.ForgeMod;

public class NoOpBiomeModifier implements BuildedModifier {

    private final ResourceLocation locationId;

    private NoOpBiomeModifier(ResourceLocation id) {
        this.locationId = id;
    }


    /**
     * Writes nothing, so the output holds only what the caller adds around this call.
     */
    @Override
    public void serializeModifierData(JsonObject json) {
    }

    @Override
    public ResourceLocation getId() {
        return this.locationId;
    }

    @Override
    public ResourceLocation getType() {
        return ForgeMod.NONE_BIOME_MODIFIER_TYPE.getId();
    }

    @Override
    public Set<ResourceLocation> getFeatures() {
        // An empty immutable set, so callers that merge feature sets get nothing from this
        // modifier.
        return ImmutableSet.of();
    }

    public static BuildedModifier create(ResourceLocation id) {
        return new Builder().build(id);
    }

    public static class Builder {
        public BuildedModifier build(ResourceLocation id) {
            return new NoOpBiomeModifier(Objects.requireNonNull(id));
        }
    }
}
