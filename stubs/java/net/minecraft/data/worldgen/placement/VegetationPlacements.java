/* Stand-in for the host (Minecraft 1.19.4): the placement of trees. */
package net.minecraft.data.worldgen.placement;

import java.util.List;

import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class VegetationPlacements {
    public static List<PlacementModifier> m_195479_(PlacementModifier modifier) {
        // Minecraft's tree placement also has water-depth and ocean-floor heightmap steps.
        return List.of(modifier, new InSquarePlacement(), new BiomeFilter());
    }
}
