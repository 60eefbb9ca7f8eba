/* Stand-in for the host (Minecraft 1.19.4): placement helpers. */
package net.minecraft.data.worldgen.placement;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.placement.BlockPredicateFilter;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class PlacementUtils {
    public static PlacementModifier m_206493_(Block block) {
        return new BlockPredicateFilter(block.m_49966_());
    }
}
