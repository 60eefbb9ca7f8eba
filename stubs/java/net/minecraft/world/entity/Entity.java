/* Stand-in for the host (Minecraft 1.19.4): something in a level at a block position. */
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Entity {
    protected final Level level;
    private BlockPos position = new BlockPos(0, 0, 0);

    public Entity(Level level) {
        this.level = level;
    }


    /** Moves into the block at pos, which learns that the entity is inside it. */
    public void moveTo(BlockPos pos) {
        this.position = pos;
        BlockState state = level.m_8055_(pos);
        state.m_60734_().m_7892_(state, level, pos, this);
    }
}
