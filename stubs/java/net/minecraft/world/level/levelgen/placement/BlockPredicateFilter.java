/* Stand-in for the host (Minecraft 1.19.4): lets a feature through where a block would survive; kept as data. */
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.world.level.block.state.BlockState;

public class BlockPredicateFilter extends PlacementModifier {
    public final BlockState wouldSurvive;

    public BlockPredicateFilter(BlockState wouldSurvive) {
        this.wouldSurvive = wouldSurvive;
    }
}
