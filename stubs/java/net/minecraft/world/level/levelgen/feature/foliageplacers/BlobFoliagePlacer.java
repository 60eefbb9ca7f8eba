/* Stand-in for the host (Minecraft 1.19.4): a crown of height layers around the trunk's last logs, the top
 * layer one narrower; the offset raises it. Plain: written for the stand-in, not the game's shape. */
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.IntProvider;

public class BlobFoliagePlacer extends FoliagePlacer {
    protected final int height;

    public BlobFoliagePlacer(IntProvider radius, IntProvider offset, int height) {
        super(radius, offset);
        this.height = height;
    }

    @Override public void createFoliage(RandomSource random, BlockPos top, Consumer<BlockPos> leaf) {
        int r = radius.sample(random);
        int up = offset.sample(random);
        for (int y = up - height; y <= up; y++) layer(top.m_7918_(0, y, 0), y == up ? Math.max(r - 1, 0) : r, leaf);
    }
}
