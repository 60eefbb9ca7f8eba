/* Stand-in for the host (Minecraft 1.19.4): the world's generator, plain: it carries nothing. */
package net.minecraft.world.level.chunk;

public class ChunkGenerator {
}
