/* Stand-in for the host (Minecraft 1.19.4): places a tree: logs by the trunk placer, leaves by the foliage
 * placer into free spots only, then the decorators with the placed logs and leaves, lowest first. */
package net.minecraft.world.level.levelgen.feature;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.Comparator;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;

public class TreeFeature extends Feature<TreeConfiguration> {
    private static boolean isFree(ServerLevel level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        return state.m_60795_() || state.m_60734_().properties().material.isReplaceable();
    }

    @Override public boolean place(TreeConfiguration config, ServerLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin) {
        int height = config.trunkPlacer.getTreeHeight(random);
        // Only the trunk column is checked here; the game also checks the width the feature size
        // gives at each height and may shorten the tree to the free height it finds.
        for (int y = 0; y <= height; y++) if (!isFree(level, origin.m_7918_(0, y, 0))) return false;
        ObjectArrayList<BlockPos> logs = new ObjectArrayList<>();
        ObjectArrayList<BlockPos> leaves = new ObjectArrayList<>();
        BlockPos top = config.trunkPlacer.placeTrunk(random, height, origin, pos -> {
            level.m_7731_(pos, config.trunkProvider.getState(random, pos), 19);
            logs.add(pos);
        });
        config.foliagePlacer.createFoliage(random, top, pos -> {
            if (!isFree(level, pos)) return;
            level.m_7731_(pos, config.foliageProvider.getState(random, pos), 19);
            leaves.add(pos);
        });
        logs.sort(Comparator.comparingInt(Vec3i::m_123342_));
        leaves.sort(Comparator.comparingInt(Vec3i::m_123342_));
        TreeDecorator.Context context = new TreeDecorator.Context(level, (pos, state) -> level.m_7731_(pos, state, 19), random, logs, leaves);
        config.decorators.forEach(decorator -> decorator.m_214187_(context));
        // This stub gives true even when no log or leaf was set, where the game gives false; the
        // game also updates the leaves' distance to logs first.
        return true;
    }
}
