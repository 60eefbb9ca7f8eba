/*
 * Chooses which configured feature this grower produces: usually the plain golden tree,
 * occasionally the fancy one.
 */
package net.sysaza.appletreesrev.world.gen.grower;

import net.sysaza.appletreesrev.world.ModConfiguredFeatures;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

import org.jetbrains.annotations.Nullable;

public class GoldTreeGrower extends AbstractTreeGrower {

    @Nullable
    @Override
    protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource rng, boolean largeHive) {
        // A draw of 0 out of fifteen values picks FANCY_GOLDEN_FEATURE, about 6.7% of calls; any
        // other value gives GOLDEN_FEATURE.
        if (rng.m_188503_(15) == 0) {
            return ModConfiguredFeatures.FANCY_GOLDEN_FEATURE;
        } else {
            return ModConfiguredFeatures.GOLDEN_FEATURE;
        }
    }
}
