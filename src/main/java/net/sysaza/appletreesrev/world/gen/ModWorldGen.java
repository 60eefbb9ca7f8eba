/*
 * Adds the four placed holders to chosen biomes through Fabric's BiomeModifications.addFeature,
 * each in the class_2893.class_2895.field_13178 step. Each call passes the holder's key from
 * method_40230().get(). ModPlacedFeatures therefore has to be initialized first, and referencing
 * its fields here makes that happen.
 */
package net.sysaza.appletreesrev.world.gen;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_1972;
import net.minecraft.class_2893;

public class ModWorldGen {
    public static void addBiomeModifications() {
        // Plains and Sunflower Plains
        BiomeModifications.addFeature(
                BiomeSelectors.includeByKey(
                        class_1972.field_9451,
                        class_1972.field_9455
                ),
                class_2893.class_2895.field_13178,
                ModPlacedFeatures.APPLE_PLAINS_PLACED.method_40230().get()
        );
        // The forest holder goes to the two class_1972 keys listed here. Adding another key to
        // includeByKey extends it to that biome with no other change.
        BiomeModifications.addFeature(
                BiomeSelectors.includeByKey(
                        class_1972.field_9409,
                        class_1972.field_9475
                ),
                class_2893.class_2895.field_13178,
                ModPlacedFeatures.APPLE_FOREST_PLACED.method_40230().get()
        );
        // field_9414 is selected by this call and by the next one. That biome gets the flower mix
        // and the gold flower mix as two separate features.
        BiomeModifications.addFeature(
                BiomeSelectors.includeByKey(
                        class_1972.field_9414
                ),
                class_2893.class_2895.field_13178,
                ModPlacedFeatures.APPLE_FLOWER_PLACED.method_40230().get()
        );
        BiomeModifications.addFeature(
                BiomeSelectors.includeByKey(
                        class_1972.field_9414
                ),
                class_2893.class_2895.field_13178,
                ModPlacedFeatures.GOLD_FLOWER_PLACED.method_40230().get()
        );
    }
}
