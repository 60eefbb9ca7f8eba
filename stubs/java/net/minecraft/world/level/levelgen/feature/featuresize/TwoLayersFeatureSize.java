/* Stand-in for the host (Minecraft 1.19.4): the room of a tree in two layers; kept as data. */
package net.minecraft.world.level.levelgen.feature.featuresize;

import java.util.OptionalInt;

public class TwoLayersFeatureSize extends FeatureSize {
    public final int limit;
    public final int lowerSize;
    public final int upperSize;
    public final OptionalInt minClippedHeight;

    public TwoLayersFeatureSize(int limit, int lowerSize, int upperSize) {
        this(limit, lowerSize, upperSize, OptionalInt.empty());
    }

    public TwoLayersFeatureSize(int limit, int lowerSize, int upperSize, OptionalInt minClippedHeight) {
        this.limit = limit;
        this.lowerSize = lowerSize;
        this.upperSize = upperSize;
        this.minClippedHeight = minClippedHeight;
    }
}
