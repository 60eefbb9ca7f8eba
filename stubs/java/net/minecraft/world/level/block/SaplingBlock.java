/* Stand-in for the host (Minecraft 1.19.4): a sapling that grows in two stages, then calls its grower. */
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Extends a plain block in this stub, with no check of the ground beneath, whereas Minecraft's
 * sapling is a bush that breaks unless it stands on dirt-like ground.
 */
public class SaplingBlock extends Block implements BonemealableBlock {
    public static final IntegerProperty STAGE = BlockStateProperties.STAGE;
    private final AbstractTreeGrower treeGrower;

    public SaplingBlock(AbstractTreeGrower treeGrower, BlockBehaviour.Properties properties) {
        super(properties);
        this.treeGrower = treeGrower;
    }

    @Override public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (level.m_45524_(pos.m_7494_(), 0) >= 9 && random.m_188503_(7) == 0) advanceTree(level, pos, state, random);
    }

    public void advanceTree(ServerLevel level, BlockPos pos, BlockState state, RandomSource random) {
        if (state.m_61143_(STAGE) == 0) {
            level.m_7731_(pos, state.m_61124_(STAGE, 1), 4);
        } else {
            treeGrower.m_213817_(level, level.generator(), pos, state, random);
        }
    }

    @Override public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) { return true; }

    @Override public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {
        return level.f_46441_.m_188501_() < 0.45F;
    }

    @Override public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        advanceTree(level, pos, state, random);
    }

    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(STAGE);
    }
}
