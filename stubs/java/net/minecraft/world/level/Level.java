/* Stand-in for the host (Minecraft 1.19.4): a world, plain: a map of positions to block states, with
 * neighbour updates, one light level, a seeded random, game rules and the drops it spilled. */
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements LevelReader, LevelSimulatedReader {
    public final boolean f_46443_;
    public final RandomSource f_46441_;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<ItemStack> spilled = new ArrayList<>();
    private final GameRules gameRules = new GameRules();
    private int light = 15;

    protected Level(boolean isClientSide, long seed) {
        this.f_46443_ = isClientSide;
        this.f_46441_ = RandomSource.m_216335_(seed);
    }

    @Override public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    @Override public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    @Override public boolean m_7433_(BlockPos pos, Predicate<BlockState> predicate) { return predicate.test(m_8055_(pos)); }

    /** One light level for the whole world. */
    @Override public int m_45524_(BlockPos pos, int skyDarken) { return Math.max(0, light - skyDarken); }

    public void setLight(int light) { this.light = light; }

    public GameRules getGameRules() { return gameRules; }

    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }

    /** Flag 1 tells the six neighbours that the block changed. */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old == state) return false;
        if (state.m_60795_()) blocks.remove(pos);
        else blocks.put(pos, state);
        // The block entity is dropped and made anew on any change here, even a state change of the
        // same block, whereas Minecraft keeps the existing block entity while the block type stays
        // the same.
        blockEntities.remove(pos);
        if (state.m_60734_() instanceof EntityBlock entityBlock) blockEntities.put(pos, entityBlock.newBlockEntity(pos, state));
        // Only neighbours are told of the change in this stub, whereas Minecraft also updates the
        // shapes of neighbouring states unless a flag turns that off.
        if ((flags & 1) != 0) {
            for (Direction direction : Direction.values()) {
                BlockPos neighborPos = pos.relative(direction);
                BlockState neighbor = m_8055_(neighborPos);
                neighbor.m_60734_().m_6861_(neighbor, this, neighborPos, old.m_60734_(), pos, false);
            }
        }
        return true;
    }

    public boolean m_46961_(BlockPos pos, boolean dropBlock) { return m_46953_(pos, dropBlock, null); }

    public boolean m_46953_(BlockPos pos, boolean dropBlock, Entity entity) { return m_7740_(pos, dropBlock, entity, 512); }

    public boolean m_7740_(BlockPos pos, boolean dropBlock, Entity entity, int recursionLeft) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) return false;
        if (dropBlock) Block.dropResources(state, this, pos, m_7702_(pos), entity, ItemStack.EMPTY);
        // Always leaves air in this stub, whereas Minecraft puts back the position's fluid, so a
        // waterlogged block leaves water behind.
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    /** Records a dropped stack. */
    public void spill(BlockPos pos, ItemStack stack) {
        if (!stack.m_41619_()) spilled.add(stack);
    }

    /** Every stack dropped so far, in order. */
    public List<ItemStack> getSpilled() { return spilled; }
}
