/* Stand-in for the host (Minecraft 1.19.4): a step that decides where a placed feature goes; plain: kept as data. */
package net.minecraft.world.level.levelgen.placement;

public abstract class PlacementModifier {
}
