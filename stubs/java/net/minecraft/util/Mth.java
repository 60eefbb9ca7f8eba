/* Stand-in for the host (Minecraft 1.19.4): math helpers. */
package net.minecraft.util;

public class Mth {
    /** A number from min to max, both included. */
    public static int m_216271_(RandomSource random, int min, int max) {
        return min >= max ? min : min + random.m_188503_(max - min + 1);
    }
}
