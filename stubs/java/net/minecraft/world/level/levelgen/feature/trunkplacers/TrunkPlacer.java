/* Stand-in for the host (Minecraft 1.19.4): sets a trunk's height and places its logs. */
package net.minecraft.world.level.levelgen.feature.trunkplacers;

import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public abstract class TrunkPlacer {
    protected final int baseHeight;
    protected final int heightRandA;
    protected final int heightRandB;

    protected TrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
        this.baseHeight = baseHeight;
        this.heightRandA = heightRandA;
        this.heightRandB = heightRandB;
    }

    /** baseHeight plus up to heightRandA plus up to heightRandB. */
    public int getTreeHeight(RandomSource random) {
        return baseHeight + random.m_188503_(heightRandA + 1) + random.m_188503_(heightRandB + 1);
    }

    /** Places a straight column of logs and gives the position just above it, where the foliage goes. */
    public BlockPos placeTrunk(RandomSource random, int height, BlockPos origin, Consumer<BlockPos> log) {
        for (int y = 0; y < height; y++) log.accept(origin.m_7918_(0, y, 0));
        return origin.m_7918_(0, height, 0);
    }
}
