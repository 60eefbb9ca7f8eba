/* Stand-in for the host (Minecraft 1.19.4): a source of integers. */
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public abstract class IntProvider {
    public abstract int sample(RandomSource random);
}
