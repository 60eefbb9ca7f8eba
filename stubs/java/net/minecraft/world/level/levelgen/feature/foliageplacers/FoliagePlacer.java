/* Stand-in for the host (Minecraft 1.19.4): places a tree's leaves around the top of its trunk. */
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.IntProvider;

public abstract class FoliagePlacer {
    protected final IntProvider radius;
    protected final IntProvider offset;

    protected FoliagePlacer(IntProvider radius, IntProvider offset) {
        this.radius = radius;
        this.offset = offset;
    }

    /** Offers every leaf position of the crown above the trunk top. */
    public abstract void createFoliage(RandomSource random, BlockPos top, Consumer<BlockPos> leaf);

    /** A layer of the given radius, without its four corners. */
    protected static void layer(BlockPos center, int radius, Consumer<BlockPos> leaf) {
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                if (radius == 0 || Math.abs(x) != radius || Math.abs(z) != radius) leaf.accept(center.m_7918_(x, 0, z));
            }
        }
    }
}
