/*
 * Adds the mod's placed features to biomes chosen by class_1972 key through Fabric's
 * BiomeModifications. Every call uses the same generation step, class_2893.class_2895.field_13178.
 */
package net.sysaza.appletreesrev.world.gen;

import net.sysaza.appletreesrev.world.ModPlacedFeatures;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_1972;
import net.minecraft.class_2893;

public class ModWorldGeneration {

    /**
     * Each addFeature call pairs a BiomeSelectors.includeByKey predicate with one
     * ModPlacedFeatures key. Each of the first two calls matches two biome keys but adds only an
     * apple feature.
     */
    public static void addBiomeModifications(){
        BiomeModifications.addFeature(
                BiomeSelectors.includeByKey(class_1972.field_9451, class_1972.field_9455),
                class_2893.class_2895.field_13178,
                ModPlacedFeatures.APPLE_PLAINS_PLACED_KEY
        );
        BiomeModifications.addFeature(
                BiomeSelectors.includeByKey(class_1972.field_9409, class_1972.field_9475),
                class_2893.class_2895.field_13178,
                ModPlacedFeatures.APPLE_FOREST_PLACED_KEY
        );
        // field_9414 is the only key matched by three calls, so those biomes get the apple, gold
        // and emerald flower placements as three separate features.
        BiomeModifications.addFeature(
                BiomeSelectors.includeByKey(class_1972.field_9414),
                class_2893.class_2895.field_13178,
                ModPlacedFeatures.APPLE_FLOWER_PLACED_KEY
        );
        BiomeModifications.addFeature(
                BiomeSelectors.includeByKey(class_1972.field_9414),
                class_2893.class_2895.field_13178,
                ModPlacedFeatures.GOLD_FLOWER_PLACED_KEY
        );
        BiomeModifications.addFeature(
                BiomeSelectors.includeByKey(class_1972.field_9414),
                class_2893.class_2895.field_13178,
                ModPlacedFeatures.EMERALD_FLOWER_PLACED_KEY
        );
    }
}
