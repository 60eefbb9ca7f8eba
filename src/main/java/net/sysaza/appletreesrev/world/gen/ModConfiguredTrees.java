/*
 * Builds twelve tree configurations, each pairing one of two trunk-and-canopy shapes with a plant
 * decorator and a shared beehive decorator. createApple and createFancyApple return a fresh
 * builder on every call. Each constant chains its own two-decorator list onto its own builder,
 * then turns it into a TreeConfiguration with m_68251_(). The nested ModTreeDecorators class holds
 * the decorators, whose three arguments pick the plant kind, whether plants get a random age, and
 * whether the fancy placement counts apply.
 */
package net.sysaza.appletreesrev.world.gen;

import com.google.common.collect.ImmutableList;

import java.util.OptionalInt;

import net.sysaza.appletreesrev.init.BlockInit;
import net.sysaza.appletreesrev.world.gen.decorator.AppleDecorator;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FancyFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.treedecorators.BeehiveDecorator;
import net.minecraft.world.level.levelgen.feature.trunkplacers.FancyTrunkPlacer;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;

/**
 * Holds configured tree types.
 */
public class ModConfiguredTrees {
    /**
     * Plain apple tree: the straight-trunk builder plus plant kind 0 with isNatural and isFancy
     * both off. GOLDEN and EMERALD below change only the plant kind, to 1 and 2.
     */
    public static final TreeConfiguration APPLE = createApple()
            .m_68249_(ImmutableList.of(ModTreeDecorators.BEEHIVES_DEC, ModTreeDecorators.APPLE_DEC)).m_68251_();
    public static final TreeConfiguration GOLDEN = createApple()
            .m_68249_(ImmutableList.of(ModTreeDecorators.BEEHIVES_DEC, ModTreeDecorators.GOLD_DEC)).m_68251_();
    public static final TreeConfiguration EMERALD = createApple()
            .m_68249_(ImmutableList.of(ModTreeDecorators.BEEHIVES_DEC, ModTreeDecorators.EMERALD_DEC)).m_68251_();
    /**
     * The FANCY_ constants switch to the createFancyApple builder and to decorators with isFancy
     * set, which raises each tree from 3 to 8 plants to 6 to 15.
     */
    public static final TreeConfiguration FANCY_APPLE = createFancyApple()
            .m_68249_(ImmutableList.of(ModTreeDecorators.BEEHIVES_DEC, ModTreeDecorators.FANCY_APPLE_DEC)).m_68251_();
    public static final TreeConfiguration FANCY_GOLDEN = createFancyApple()
            .m_68249_(ImmutableList.of(ModTreeDecorators.BEEHIVES_DEC, ModTreeDecorators.FANCY_GOLD_DEC)).m_68251_();
    public static final TreeConfiguration FANCY_EMERALD = createFancyApple()
            .m_68249_(ImmutableList.of(ModTreeDecorators.BEEHIVES_DEC, ModTreeDecorators.FANCY_EMERALD_DEC)).m_68251_();
    /**
     * The NAT_ constants repeat the six above with isNatural set, so each placed plant gets a
     * random age instead of the block's m_49966_() state.
     */
    public static final TreeConfiguration NAT_APPLE = createApple()
            .m_68249_(ImmutableList.of(ModTreeDecorators.BEEHIVES_DEC, ModTreeDecorators.NAT_APPLE_DEC)).m_68251_();
    public static final TreeConfiguration NAT_GOLD = createApple()
            .m_68249_(ImmutableList.of(ModTreeDecorators.BEEHIVES_DEC, ModTreeDecorators.NAT_GOLD_DEC)).m_68251_();
    public static final TreeConfiguration NAT_EMERALD = createApple()
            .m_68249_(ImmutableList.of(ModTreeDecorators.BEEHIVES_DEC, ModTreeDecorators.NAT_EMERALD_DEC)).m_68251_();
    public static final TreeConfiguration NAT_FANCY_APPLE = createFancyApple()
            .m_68249_(ImmutableList.of(ModTreeDecorators.BEEHIVES_DEC, ModTreeDecorators.NAT_FANCY_APPLE_DEC)).m_68251_();
    public static final TreeConfiguration NAT_FANCY_GOLD = createFancyApple()
            .m_68249_(ImmutableList.of(ModTreeDecorators.BEEHIVES_DEC, ModTreeDecorators.NAT_FANCY_GOLD_DEC)).m_68251_();
    public static final TreeConfiguration NAT_FANCY_EMERALD = createFancyApple()
            .m_68249_(ImmutableList.of(ModTreeDecorators.BEEHIVES_DEC, ModTreeDecorators.NAT_FANCY_EMERALD_DEC)).m_68251_();

    /**
     * Creates a basic tree type with straight trunk placer and blob foliage placer.
     *
     * @param log The block type for the tree log.
     * @param leaves The block type for the tree leaves.
     * @param baseHeight Base height for tree.
     * @param randHeightA The first random height added above baseHeight.
     * @param randHeightB The second random height added above baseHeight.
     * @param foliage The radius of the canopy, in blocks.
     * @return The TreeConfigurationBuilder. Additional customization can be applied with chained methods, or m_68251_() to return the settings.
     */
    private static TreeConfiguration.TreeConfigurationBuilder createStraightBlobTree(Block log, Block leaves, int baseHeight, int randHeightA, int randHeightB, int foliage) {
        // The leaves use a BlobFoliagePlacer with the foliage argument as radius, a constant
        // offset of 0 and a height of 3. TwoLayersFeatureSize(1, 0, 1) is the same for every tree
        // built here.
        return new TreeConfiguration.TreeConfigurationBuilder(
                BlockStateProvider.m_191382_(log),
                new StraightTrunkPlacer(baseHeight, randHeightA, randHeightB),
                BlockStateProvider.m_191382_(leaves),
                new BlobFoliagePlacer(ConstantInt.m_146483_(foliage), ConstantInt.m_146483_(0), 3),
                new TwoLayersFeatureSize(1, 0, 1));
    }

    /** Creates a skeleton apple tree configuration.
     */
    private static TreeConfiguration.TreeConfigurationBuilder createApple() {
        // Apple log and leaves, base height 5 with 2 and 0 as the two random height terms, and a
        // canopy radius of 2. The blocks are read through get() on each call, which for the
        // constants happens when the class is first loaded.
        return createStraightBlobTree(BlockInit.APPLE_LOG.get(), BlockInit.APPLE_LEAVES.get(), 5, 2, 0, 2).m_68244_();
    }

    /** Creates a skeleton fancy apple tree configuration.
     */
    private static TreeConfiguration.TreeConfigurationBuilder createFancyApple() {
        // Fancy shape: FancyTrunkPlacer(3, 11, 0) and a FancyFoliagePlacer with radius 2, offset 4
        // and height 4, over the same apple log and leaves as createApple. It cannot reuse
        // createStraightBlobTree because both placers differ.
        return new TreeConfiguration.TreeConfigurationBuilder(
                BlockStateProvider.m_191382_(BlockInit.APPLE_LOG.get()),
                new FancyTrunkPlacer(3, 11, 0),
                BlockStateProvider.m_191382_(BlockInit.APPLE_LEAVES.get()),
                new FancyFoliagePlacer(ConstantInt.m_146483_(2), ConstantInt.m_146483_(4), 4),
                new TwoLayersFeatureSize(0, 0, 0, OptionalInt.of(4))
        ).m_68244_();
    }

    /**
     * Decorator instances shared by the configurations above; one object can sit in several lists,
     * and BEEHIVES_DEC is in all twelve.
     */
    private static class ModTreeDecorators {
        /**
         * Built with probability 0.02, the same value for every tree here.
         */
        private static final BeehiveDecorator BEEHIVES_DEC = new BeehiveDecorator(0.02f);
        /**
         * Arguments are plant kind, isNatural and isFancy; the twelve fields cover every
         * combination of kinds 0 to 2 with the two flags.
         */
        private static final AppleDecorator APPLE_DEC = new AppleDecorator(0, false, false);
        private static final AppleDecorator GOLD_DEC = new AppleDecorator(1, false, false);
        private static final AppleDecorator EMERALD_DEC = new AppleDecorator(2, false, false);
        private static final AppleDecorator FANCY_APPLE_DEC = new AppleDecorator(0, false, true);
        private static final AppleDecorator FANCY_GOLD_DEC = new AppleDecorator(1, false, true);
        private static final AppleDecorator FANCY_EMERALD_DEC = new AppleDecorator(2, false, true);
        private static final AppleDecorator NAT_APPLE_DEC = new AppleDecorator(0, true, false);
        private static final AppleDecorator NAT_GOLD_DEC = new AppleDecorator(1, true, false);
        private static final AppleDecorator NAT_EMERALD_DEC = new AppleDecorator(2, true, false);
        private static final AppleDecorator NAT_FANCY_APPLE_DEC = new AppleDecorator(0, true, true);
        private static final AppleDecorator NAT_FANCY_GOLD_DEC = new AppleDecorator(1, true, true);
        private static final AppleDecorator NAT_FANCY_EMERALD_DEC = new AppleDecorator(2, true, true);
    }
}
