/*
 * Describes, for data generation, a Forge modifier that adds placed features to biomes, and writes
 * it out as JSON. A Builder gathers biome keys or a biome tag, feature keys or a feature tag, and
 * a decoration step. build() checks that each of these is present, and the constructor freezes the
 * key sets. serializeModifierData then writes "biomes", "features" and "step". For biomes and for
 * features, a tag takes the place of the explicit key list whenever one was set. getId returns the
 * id handed to build, and getType returns Forge's add-features modifier type id.
 */
package net.sysaza.appletreesrev.datagen.provider.forge_modifiers;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Collection;
import java.util.Set;

import net.sysaza.appletreesrev.datagen.provider.BuildedModifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.ForgeMod;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AddFeaturesBiomeModifier implements BuildedModifier {

    private final Set<ResourceLocation> modifiedBiomes;
    private final Set<ResourceLocation> addedFeatures;
    private final @Nullable TagKey<Biome> biomesTag;
    private final @Nullable TagKey<PlacedFeature> featuresTag;
    private final GenerationStep.Decoration generationStep;
    private final ResourceLocation modifierId;

    private AddFeaturesBiomeModifier(Collection<ResourceLocation> biomesToModify, Collection<ResourceLocation> featuresToBeAdded, @Nullable TagKey<Biome> biomeTag, @Nullable TagKey<PlacedFeature> featureTag, GenerationStep.Decoration genStep, ResourceLocation id) {
        // ImmutableSet.copyOf takes a snapshot of the builder's mutable HashSets, so later calls
        // on the same Builder cannot change an already built modifier.
        this.modifiedBiomes = ImmutableSet.copyOf(biomesToModify);
        this.addedFeatures = ImmutableSet.copyOf(featuresToBeAdded);
        this.biomesTag = biomeTag;
        this.featuresTag = featureTag;
        this.generationStep = genStep;
        this.modifierId = id;
    }



    @Override
    public void serializeModifierData(JsonObject json) {
        // A biome tag overrides the key list: if biome(TagKey) was called, any keys added through
        // biome(ResourceKey) are silently left out of the JSON. The tag is written as "#" and the
        // string of its location, the form the loader reads as a tag.
        if (this.biomesTag != null) {
            json.addProperty("biomes", "#" + this.biomesTag.f_203868_().toString());
        } else {
            // Each location becomes a "namespace:path" string in the array. build() guarantees
            // this set is non-empty when no tag was given.
            JsonArray biomesArray = new JsonArray();
            this.modifiedBiomes.forEach((biomeLocation) -> {biomesArray.add(biomeLocation.toString());});
            json.add("biomes", biomesArray);
        }
        if (this.featuresTag != null) {
            json.addProperty("features", "#" + this.featuresTag.f_203868_().toString());
        } else {
            JsonArray featuresArray = new JsonArray();
            // Reads through getFeatures(), which returns the same addedFeatures set, and follows
            // the same rule as biomes: a feature tag replaces the list.
            this.getFeatures().forEach((featureLocation) -> {featuresArray.add(featureLocation.toString());});
            json.add("features", featuresArray);
        }
        // The step is written as whatever string m_224194_ returns for the chosen decoration
        // value.
        json.addProperty("step", this.generationStep.m_224194_());
    }

    @Override
    public ResourceLocation getId() {
        return this.modifierId;
    }

    @Override
    public ResourceLocation getType() {
        return ForgeMod.ADD_FEATURES_BIOME_MODIFIER_TYPE.getId();
    }

    @Override
    public Set<ResourceLocation> getFeatures() {
        return addedFeatures;
    }

    public static Builder create() {
        return new Builder();
    }

    public static class Builder {

        /**
         * Sets collapse repeated biome(...) or feature(...) calls with the same key into one
         * entry.
         */
        private final Set<ResourceLocation> biomesToModify = Sets.newHashSet();
        private final Set<ResourceLocation> featuresToAdd = Sets.newHashSet();
        private @Nullable TagKey<Biome> biomesTag;
        private @Nullable TagKey<PlacedFeature> featuresTag;
        private GenerationStep.Decoration genStep;

        public Builder biome(ResourceKey<Biome> biome) {
            this.biomesToModify.add(biome.m_135782_());
            return this;
        }

        /**
         * Only one biome tag is kept. Calling this again replaces the earlier tag, whereas keys
         * accumulate.
         */
        public Builder biome(TagKey<Biome> biomeTag) {
            this.biomesTag = biomeTag;
            return this;
        }

        public Builder feature(ResourceKey<PlacedFeature> feature) {
            this.featuresToAdd.add(feature.m_135782_());
            return this;
        }

        public Builder feature(TagKey<PlacedFeature> featureTag) {
            this.featuresTag = featureTag;
            return this;
        }

        public Builder step(GenerationStep.Decoration step) {
            this.genStep = step;
            return this;
        }

        /**
         * Checks run in a fixed order (biomes, then features, then step), and the first gap found
         * is thrown. For example, a builder with only a biome tag and a step fails with "There is
         * no features to be added".
         */
        public AddFeaturesBiomeModifier build(@NotNull ResourceLocation modifierId) {
            if (this.biomesToModify.isEmpty() && this.biomesTag == null) {
                throw new IllegalArgumentException("There is no biome to modify");
            } else if (this.featuresToAdd.isEmpty() && this.featuresTag == null) {
                throw new IllegalArgumentException("There is no features to be added");
            } else if (this.genStep == null) {
                throw new IllegalArgumentException("Must be a decoration step to apply modifications");
            }

            // Passes the builder's live sets; the constructor copies them.
            return new AddFeaturesBiomeModifier(biomesToModify, featuresToAdd, this.biomesTag, this.featuresTag, this.genStep, modifierId);
        }
    }
}
