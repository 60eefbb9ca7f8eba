/* Stand-in for the host (Minecraft 1.19.4): a biome, plain: only its keys are used. */
package net.minecraft.world.level.biome;

public class Biome {
}
