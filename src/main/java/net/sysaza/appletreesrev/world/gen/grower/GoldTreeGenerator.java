/*
 * Chooses the configured-feature key used to grow a gold tree, and returns the fancy key on a
 * random draw.
 */
package net.sysaza.appletreesrev.world.gen.grower;

import net.sysaza.appletreesrev.world.ModConfiguredFeatures;
import net.minecraft.class_2647;
import net.minecraft.class_2975;
import net.minecraft.class_5321;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class GoldTreeGenerator extends class_2647 {
    @Override
    protected @Nullable class_5321<class_2975<?, ?>> method_11430(class_5819 random, boolean bees) {
        // method_43048(15) == 0 holds for one of the fifteen values 0 to 14, so about one gold
        // tree in fifteen is fancy.
        return random.method_43048(15) == 0 ? ModConfiguredFeatures.FANCY_GOLD_TREE_KEY : ModConfiguredFeatures.GOLD_TREE_KEY;
    }
}
