/*
 * Picks which tree holder to grow. When random.method_43048(12) returns 0 it chooses FANCY_APPLE,
 * and otherwise APPLE. Both holders come from ModConfiguredFeatures, so their decorators come with
 * them.
 */
package net.sysaza.appletreesrev.world.gen.generator;

import net.sysaza.appletreesrev.world.gen.ModConfiguredFeatures;
import net.minecraft.class_2647;
import net.minecraft.class_2975;
import net.minecraft.class_5819;
import net.minecraft.class_6880;

import org.jetbrains.annotations.Nullable;

public class AppleTreeGenerator extends class_2647 {
    @Nullable
    @Override
    protected class_6880<? extends class_2975<?, ?>> method_11430(class_5819 random, boolean bees) {
        return (random.method_43048(12) == 0 ? ModConfiguredFeatures.FANCY_APPLE : ModConfiguredFeatures.APPLE);
    }
}
