/* Stand-in for the host (Minecraft 1.19.4): the room a tree needs; plain: kept as data, not checked. */
package net.minecraft.world.level.levelgen.feature.featuresize;

public abstract class FeatureSize {
}
