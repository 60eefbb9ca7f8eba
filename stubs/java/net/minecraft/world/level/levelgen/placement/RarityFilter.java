/* Stand-in for the host (Minecraft 1.19.4): lets a feature through once in a given number of tries; kept as data. */
package net.minecraft.world.level.levelgen.placement;

public class RarityFilter extends PlacementModifier {
    public final int chance;

    private RarityFilter(int chance) {
        this.chance = chance;
    }

    public static RarityFilter m_191900_(int chance) {
        return new RarityFilter(chance);
    }
}
