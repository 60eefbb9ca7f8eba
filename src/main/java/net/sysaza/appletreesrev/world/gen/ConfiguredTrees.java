/*
 * Builds four tree configurations from two base builders: a straight trunk with blob foliage, and
 * a fancy trunk with fancy foliage. Each configuration gets the shared beehive decorator plus an
 * AppleDecorator. That decorator's first argument is 0 for the apple trees and 1 for the golden
 * ones. Its third argument is true only for the fancy variants. The finished configurations are
 * read by ConfiguredFeatures.bootstrap.
 */
package net.sysaza.appletreesrev.world.gen;

import com.google.common.collect.ImmutableList;

import java.util.OptionalInt;

import net.sysaza.appletreesrev.world.gen.decorator.AppleDecorator;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FancyFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.treedecorators.BeehiveDecorator;
import net.minecraft.world.level.levelgen.feature.trunkplacers.FancyTrunkPlacer;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;

public class ConfiguredTrees {
	/**
	 * One decorator instance is shared by all four configurations. It must stay declared above
	 * them because static fields initialise in text order. Declared later, it would still be null
	 * when the trees are built.
	 */
	private static final BeehiveDecorator APPLE_BEHIVES = new BeehiveDecorator(0.025F);

	/**
	 * createApple returns a new builder on each call, so GOLDEN shares no builder state with
	 * APPLE. The decorator list is set before m_68251_ produces the finished TreeConfiguration.
	 */
	public static final TreeConfiguration APPLE = createApple()
			.m_68249_(ImmutableList.of(APPLE_BEHIVES, new AppleDecorator(0, false, false))).m_68251_();
	public static final TreeConfiguration FANCY_APPLE = createFancyApple()
			.m_68249_(ImmutableList.of(APPLE_BEHIVES, new AppleDecorator(0, false, true))).m_68251_();
	public static final TreeConfiguration GOLDEN = createApple()
			.m_68249_(ImmutableList.of(APPLE_BEHIVES, new AppleDecorator(1, false, false))).m_68251_();
	public static final TreeConfiguration FANCY_GOLDEN = createFancyApple()
			.m_68249_(ImmutableList.of(APPLE_BEHIVES, new AppleDecorator(1, false, true))).m_68251_();

	/**
	 * The trunk height is baseHeight plus a random 0..randHeightA plus a random 0..randHeightB.
	 * The foliage is a blob with radius foliage, offset 0 and height 3.
	 */
	private static TreeConfiguration.TreeConfigurationBuilder createStraightBlobTree(Block log, Block leaves, int baseHeight, int randHeightA, int randHeightB, int foliage) {
		return new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.m_191382_(log), new StraightTrunkPlacer(baseHeight, randHeightA, randHeightB), BlockStateProvider.m_191382_(leaves), new BlobFoliagePlacer(ConstantInt.m_146483_(foliage), ConstantInt.m_146483_(0), 3), new TwoLayersFeatureSize(1, 0, 1));
	}

	private static TreeConfiguration.TreeConfigurationBuilder createApple() {
		// With base 5, A 2 and B 0, trunks come out 5 to 7 blocks tall, with a foliage radius of
		// 2.
		return createStraightBlobTree(Blocks.f_49999_, Blocks.f_50050_, 5, 2, 0, 2).m_68244_();
	}

	private static TreeConfiguration.TreeConfigurationBuilder createFancyApple() {
		// FancyTrunkPlacer(3, 11, 0) gives trunk heights from 3 to 14. The foliage has radius 2,
		// offset 4 and height 4, and the feature size caps its limit at 4.
		return new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.m_191382_(Blocks.f_49999_), new FancyTrunkPlacer(3, 11, 0), BlockStateProvider.m_191382_(Blocks.f_50050_), new FancyFoliagePlacer(ConstantInt.m_146483_(2), ConstantInt.m_146483_(4), 4), new TwoLayersFeatureSize(0, 0, 0, OptionalInt.of(4))).m_68244_();
	}
}
