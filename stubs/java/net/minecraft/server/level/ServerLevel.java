/* Stand-in for the host (Minecraft 1.19.4): the server's world; it gives blocks their random ticks. */
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final ChunkGenerator generator = new ChunkGenerator();

    public ServerLevel(MinecraftServer server, long seed) {
        super(false, seed);
        this.server = server;
    }

    public MinecraftServer getServer() { return server; }

    public ChunkGenerator generator() { return generator; }

    /** One random tick of the block at pos, if it takes them. */
    public void randomTick(BlockPos pos) {
        BlockState state = m_8055_(pos);
        if (state.isRandomlyTicking()) state.m_60734_().m_213897_(state, this, pos, f_46441_);
    }
}
