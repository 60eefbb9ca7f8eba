/*
 * Wraps each of the four tree mixes from ModConfiguredFeatures into a holder of its own through
 * class_6817.method_39737. Each one gets a modifier list built by class_6819.method_39740 from
 * class_6799.method_39659 and an int. ModWorldGen reads these fields' keys and hands them to the
 * biome API.
 */
package net.sysaza.appletreesrev.world.gen;

import net.sysaza.appletreesrev.AppleTreesRev;
import net.minecraft.class_6796;
import net.minecraft.class_6799;
import net.minecraft.class_6817;
import net.minecraft.class_6819;
import net.minecraft.class_6880;

public class ModPlacedFeatures {
    /**
     * The int is the only thing that differs between the entries besides the id and the mix: 12
     * for plains, 6 for forest, 2 for flower and 22 for gold flower.
     */
    public static final class_6880<class_6796> APPLE_PLAINS_PLACED =
            class_6817.method_39737("apple_plains_placed",
                    ModConfiguredFeatures.APPLE_PLAINS_FEATURE,
                    class_6819.method_39740(class_6799.method_39659(12)));

    public static final class_6880<class_6796> APPLE_FOREST_PLACED =
            class_6817.method_39737("apple_forest_placed",
                    ModConfiguredFeatures.APPLE_FOREST_FEATURE,
                    class_6819.method_39740(class_6799.method_39659(6)));

    public static final class_6880<class_6796> APPLE_FLOWER_PLACED =
            class_6817.method_39737("apple_flower_placed",
                    ModConfiguredFeatures.APPLE_FLOWER_FEATURE,
                    class_6819.method_39740(class_6799.method_39659(2)));

    public static final class_6880<class_6796> GOLD_FLOWER_PLACED =
            class_6817.method_39737("gold_flower_placed",
                    ModConfiguredFeatures.GOLD_FLOWER_FEATURE,
                    class_6819.method_39740(class_6799.method_39659(22)));

    /**
     * Only logs. As with addConfiguredFeatures, calling it runs the static initializer, so the
     * holders above exist once it returns.
     */
    public static void addPlacedFeatures() {
        AppleTreesRev.LOGGER.debug("Adding placed features");
    }
}
