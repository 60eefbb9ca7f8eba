/* Stand-in for the host (Minecraft 1.19.4): keeps a feature to the biomes that list it; kept as data. */
package net.minecraft.world.level.levelgen.placement;

public class BiomeFilter extends PlacementModifier {
}
