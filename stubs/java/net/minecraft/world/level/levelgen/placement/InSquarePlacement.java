/* Stand-in for the host (Minecraft 1.19.4): spreads a feature within its chunk; kept as data. */
package net.minecraft.world.level.levelgen.placement;

public class InSquarePlacement extends PlacementModifier {
}
