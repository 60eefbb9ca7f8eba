/*
 * Draws 60000 times from each of three tree growers, sharing one seeded RandomSource, and counts
 * how often each returns its fancy feature.
 */
package net.sysaza.appletreesrev.world.gen.grower;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.util.RandomSource;
import net.sysaza.appletreesrev.world.ModConfiguredFeatures;

import org.junit.jupiter.api.Test;

/** The fancy tree comes one time in 12, 15 and 20. */
class TreeGrowerTest {
    @Test
    void fancyTreesComeOneTimeInTwelveFifteenAndTwenty() {
        RandomSource random = RandomSource.m_216335_(7);
        int apple = 0, gold = 0, emerald = 0;
        for (int i = 0; i < 60000; i++) {
            if (new AppleTreeGrower().m_213888_(random, false) == ModConfiguredFeatures.FANCY_APPLE_FEATURE) apple++;
            if (new GoldTreeGrower().m_213888_(random, false) == ModConfiguredFeatures.FANCY_GOLDEN_FEATURE) gold++;
            if (new EmeraldTreeGrower().m_213888_(random, false) == ModConfiguredFeatures.FANCY_EMERALD_FEATURE) emerald++;
        }
        // 60000 draws at 1 in 12, 15 and 20 give 5000, 4000 and 3000, each allowed 300 either way.
        assertEquals(5000, apple, 300);
        assertEquals(4000, gold, 300);
        assertEquals(3000, emerald, 300);
    }
}
