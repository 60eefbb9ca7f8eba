/*
 * Chooses the configured-feature key used to grow an emerald tree, and returns the fancy key on a
 * random draw.
 */
package net.sysaza.appletreesrev.world.gen.grower;

import net.sysaza.appletreesrev.world.ModConfiguredFeatures;
import net.minecraft.class_2647;
import net.minecraft.class_2975;
import net.minecraft.class_5321;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class EmeraldTreeGenerator extends class_2647{
    @Override
    protected @Nullable class_5321<class_2975<?, ?>> method_11430(class_5819 random, boolean bees) {
        // method_43048(20) == 0 holds for one of the twenty values 0 to 19, so about one emerald
        // tree in twenty is fancy.
        return random.method_43048(20) == 0 ? ModConfiguredFeatures.FANCY_EMERALD_TREE_KEY : ModConfiguredFeatures.EMERALD_TREE_KEY;
    }
}
