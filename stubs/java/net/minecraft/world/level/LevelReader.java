/* Stand-in for the host (Minecraft 1.19.4, Forge 45): reads blocks and light. */
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelReader extends BlockGetter {
    int m_45524_(BlockPos pos, int skyDarken);

    /** Forge's check that the chunks around a position are loaded; the stand-in's world has no chunks, all of it is loaded. */
    default boolean isAreaLoaded(BlockPos center, int range) {
        return true;
    }
}
