/*
 * Declares four resource keys for configured features and a bootstrap routine that binds each key
 * to a ConfiguredFeature. Each binding pairs the same Feature with one of the tree configurations
 * from ConfiguredTrees. The keys are static finals, so other code can refer to them whether or not
 * bootstrap has run. The features only exist once bootstrap is called with a context.
 */
package net.sysaza.appletreesrev.world;

import net.sysaza.appletreesrev.AppleTreesRev;
import net.sysaza.appletreesrev.world.gen.ConfiguredTrees;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public class ConfiguredFeatures {
	public static final ResourceKey<ConfiguredFeature<?, ?>> APPLE_FEATURE = createKey("apple_tree");
	public static final ResourceKey<ConfiguredFeature<?, ?>> FANCY_APPLE_FEATURE = createKey("fancy_apple_tree");
	public static final ResourceKey<ConfiguredFeature<?, ?>> GOLDEN_FEATURE = createKey("golden_tree");
	public static final ResourceKey<ConfiguredFeature<?, ?>> FANCY_GOLDEN_FEATURE = createKey("fancy_golden_tree");

	/**
	 * Turns the short name into a mod location through AppleTreesRev.getLocation, then scopes it
	 * to the registry given by Registries.f_256911_, so names must be unique within this mod.
	 */
	private static ResourceKey<ConfiguredFeature<?, ?>> createKey(String name) {
		return ResourceKey.m_135785_(Registries.f_256911_, AppleTreesRev.getLocation(name));
	}

	/**
	 * All four entries use the same Feature, so the trees differ only in the configuration passed.
	 */
	public static void bootstrap(BootstapContext<ConfiguredFeature<?, ?>> context) {
		register(context, APPLE_FEATURE, Feature.f_65760_, ConfiguredTrees.APPLE);
		register(context, FANCY_APPLE_FEATURE, Feature.f_65760_, ConfiguredTrees.FANCY_APPLE);
		register(context, GOLDEN_FEATURE, Feature.f_65760_, ConfiguredTrees.GOLDEN);
		register(context, FANCY_GOLDEN_FEATURE, Feature.f_65760_, ConfiguredTrees.FANCY_GOLDEN);
	}

	/**
	 * The generic bounds tie the config type to the feature's type, so a mismatched feature and
	 * config pair fails to compile.
	 */
	private static <FC extends FeatureConfiguration, F extends Feature<FC>> void register(BootstapContext<ConfiguredFeature<?, ?>> context,
																						 ResourceKey<ConfiguredFeature<?, ?>> key, F feature, FC config) {
		context.m_255272_(key, new ConfiguredFeature<>(feature, config));
	}
}
