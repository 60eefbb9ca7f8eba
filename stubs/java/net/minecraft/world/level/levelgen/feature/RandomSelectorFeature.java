/* Stand-in for the host (Minecraft 1.19.4): places the first listed feature whose chance comes up, else the default.
 * Plain: the chosen feature goes at the origin, its placement modifiers are not run. */
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.RandomFeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class RandomSelectorFeature extends Feature<RandomFeatureConfiguration> {
    @Override public boolean place(RandomFeatureConfiguration config, ServerLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin) {
        Holder<PlacedFeature> chosen = config.defaultFeature;
        for (WeightedPlacedFeature weighted : config.features) {
            if (random.m_188501_() < weighted.chance) {
                chosen = weighted.feature;
                break;
            }
        }
        return chosen.value().feature().value().place(level, generator, random, origin);
    }
}
