/*
 * Declares and registers the mod's configured tree features during data bootstrap. Twelve keys
 * pair Feature.f_65760_ with tree settings from ModConfiguredTrees. Five more pair
 * Feature.f_65754_ with a RandomFeatureConfiguration that picks between a fancy and a plain placed
 * tree. Those five point at placed features registered by ModPlacedFeatures, whose entries point
 * back at keys here, so each bootstrap reaches the other's entries only through holder lookups,
 * never direct objects.
 */
package net.sysaza.appletreesrev.world;

import java.util.List;

import net.sysaza.appletreesrev.AppleTreesRev;
import net.sysaza.appletreesrev.world.gen.ModConfiguredTrees;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.WeightedPlacedFeature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomFeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class ModConfiguredFeatures {
    /**
     * Each key comes from createKey under the mod's namespace. The twelve tree keys are plain,
     * fancy, nat and nat fancy for each of apple, golden and emerald.
     */
    public static final ResourceKey<ConfiguredFeature<?,?>> APPLE_FEATURE = createKey("apple_tree");
    public static final ResourceKey<ConfiguredFeature<?,?>> FANCY_APPLE_FEATURE = createKey("fancy_apple_tree");
    public static final ResourceKey<ConfiguredFeature<?,?>> NAT_APPLE_FEATURE = createKey("nat_apple_tree");
    public static final ResourceKey<ConfiguredFeature<?,?>> NAT_FANCY_APPLE_FEATURE = createKey("nat_fancy_apple_tree");
    public static final ResourceKey<ConfiguredFeature<?,?>> GOLDEN_FEATURE = createKey("golden_tree");
    public static final ResourceKey<ConfiguredFeature<?,?>> FANCY_GOLDEN_FEATURE = createKey("fancy_golden_tree");
    public static final ResourceKey<ConfiguredFeature<?,?>> NAT_GOLDEN_FEATURE = createKey("nat_golden_tree");
    public static final ResourceKey<ConfiguredFeature<?,?>> NAT_FANCY_GOLDEN_FEATURE = createKey("nat_fancy_golden_tree");
    public static final ResourceKey<ConfiguredFeature<?,?>> EMERALD_FEATURE = createKey("emerald_tree");
    public static final ResourceKey<ConfiguredFeature<?,?>> FANCY_EMERALD_FEATURE = createKey("fancy_emerald_tree");
    public static final ResourceKey<ConfiguredFeature<?,?>> NAT_EMERALD_FEATURE = createKey("nat_emerald_tree");
    public static final ResourceKey<ConfiguredFeature<?,?>> NAT_FANCY_EMERALD_FEATURE = createKey("nat_fancy_emerald_tree");

    /**
     * Selector keys, each registered below with a random choice between one kind's nat fancy and
     * nat plain placed trees.
     */
    public static final ResourceKey<ConfiguredFeature<?,?>> APPLE_PLAINS_FEATURE = createKey("apple_plains_trees");
    public static final ResourceKey<ConfiguredFeature<?,?>> APPLE_FOREST_FEATURE = createKey("apple_forest_trees");
    public static final ResourceKey<ConfiguredFeature<?,?>> APPLE_FLOWER_FEATURE = createKey("apple_flower_trees");

    public static final ResourceKey<ConfiguredFeature<?,?>> GOLD_FLOWER_FEATURE = createKey("gold_flower_trees");
    public static final ResourceKey<ConfiguredFeature<?,?>> EMERALD_FLOWER_FEATURE = createKey("emerald_flower_trees");

    /**
     * Uses Registries.f_256911_, the same registry key ModPlacedFeatures looks up to fetch these
     * features as holders.
     */
    private static ResourceKey<ConfiguredFeature<?, ?>> createKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256911_, AppleTreesRev.getLocation(name));
    }

    public static void bootstrap(BootstapContext<ConfiguredFeature<?, ?>> context) {
        // Gives holders for placed feature keys that ModPlacedFeatures' bootstrap registers, not
        // this one.
        HolderGetter<PlacedFeature> lookup = context.m_255420_(Registries.f_256988_);

        // All twelve single-tree entries share the same feature type, and only the
        // ModConfiguredTrees settings differ.
        register(context, APPLE_FEATURE, Feature.f_65760_, ModConfiguredTrees.APPLE);
        register(context, FANCY_APPLE_FEATURE, Feature.f_65760_, ModConfiguredTrees.FANCY_APPLE);
        register(context, NAT_APPLE_FEATURE, Feature.f_65760_, ModConfiguredTrees.NAT_APPLE);
        register(context, NAT_FANCY_APPLE_FEATURE, Feature.f_65760_, ModConfiguredTrees.NAT_FANCY_APPLE);

        register(context, GOLDEN_FEATURE, Feature.f_65760_, ModConfiguredTrees.GOLDEN);
        register(context, FANCY_GOLDEN_FEATURE, Feature.f_65760_, ModConfiguredTrees.FANCY_GOLDEN);
        register(context, NAT_GOLDEN_FEATURE, Feature.f_65760_, ModConfiguredTrees.NAT_GOLD);
        register(context, NAT_FANCY_GOLDEN_FEATURE, Feature.f_65760_, ModConfiguredTrees.NAT_FANCY_GOLD);

        register(context, EMERALD_FEATURE, Feature.f_65760_, ModConfiguredTrees.EMERALD);
        register(context, FANCY_EMERALD_FEATURE, Feature.f_65760_, ModConfiguredTrees.FANCY_EMERALD);
        register(context, NAT_EMERALD_FEATURE, Feature.f_65760_, ModConfiguredTrees.NAT_EMERALD);
        register(context, NAT_FANCY_EMERALD_FEATURE, Feature.f_65760_, ModConfiguredTrees.NAT_FANCY_EMERALD);

        // The one weighted entry is the nat fancy apple tree with chance 0.02. When it is not
        // picked, the nat apple tree is used instead, so about 2 trees in 100 come out fancy.
        register(context, APPLE_PLAINS_FEATURE, Feature.f_65754_,
                    new RandomFeatureConfiguration(List.of(
                    new WeightedPlacedFeature(get(lookup, ModPlacedFeatures.NAT_FANCY_APPLE_PLACED),
                            0.02F)), get(lookup, ModPlacedFeatures.NAT_APPLE_PLACED)));

        // Same shape as the plains selector but with chance 0.04, about 4 fancy trees in 100.
        register(context, APPLE_FOREST_FEATURE, Feature.f_65754_,
                new RandomFeatureConfiguration(List.of(
                        new WeightedPlacedFeature(get(lookup, ModPlacedFeatures.NAT_FANCY_APPLE_PLACED),
                                0.04F)), get(lookup, ModPlacedFeatures.NAT_APPLE_PLACED)));

        // Chance 0.06, the highest of the three apple selectors.
        register(context, APPLE_FLOWER_FEATURE, Feature.f_65754_,
                new RandomFeatureConfiguration(List.of(
                        new WeightedPlacedFeature(get(lookup, ModPlacedFeatures.NAT_FANCY_APPLE_PLACED),
                                0.06F)), get(lookup, ModPlacedFeatures.NAT_APPLE_PLACED)));

        // The gold selector gives the nat fancy gold tree a chance of 0.03 and falls back to the
        // nat gold tree.
        register(context, GOLD_FLOWER_FEATURE, Feature.f_65754_,
                new RandomFeatureConfiguration(List.of(
                        new WeightedPlacedFeature(get(lookup, ModPlacedFeatures.NAT_FANCY_GOLD_PLACED),
                                0.03F)), get(lookup, ModPlacedFeatures.NAT_GOLD_PLACED)));

        // The emerald selector uses chance 0.02 for its fancy variant, the same as the plains
        // apple selector.
        register(context, EMERALD_FLOWER_FEATURE, Feature.f_65754_,
                new RandomFeatureConfiguration(List.of(
                        new WeightedPlacedFeature(get(lookup, ModPlacedFeatures.NAT_FANCY_EMERALD_PLACED),
                                0.02F)), get(lookup, ModPlacedFeatures.NAT_EMERALD_PLACED)));
    }

    /**
     * Returns the holder that m_255043_ gives for the key. The placed feature it stands for is
     * registered by ModPlacedFeatures, not here.
     */
    private static Holder<PlacedFeature> get(HolderGetter<PlacedFeature> lookup, ResourceKey<PlacedFeature> keyIn) {
        return lookup.m_255043_(keyIn);
    }

    /**
     * The generic bounds tie the configuration type to the feature type, so a mismatched pair
     * fails to compile. The pair is wrapped in a new ConfiguredFeature and registered under the
     * key.
     */
    private static <FC extends FeatureConfiguration, F extends Feature<FC>> void register(BootstapContext<ConfiguredFeature<?, ?>> context,
                                                                                     ResourceKey<ConfiguredFeature<?, ?>> key,
                                                                                     F featureIn, FC featureConfiguration) {
        context.m_255272_(key, new ConfiguredFeature<>(featureIn, featureConfiguration));
    }
}
