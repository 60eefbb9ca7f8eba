/*
 * Registers the mod's placed features, each wrapping a configured feature holder from
 * ModConfiguredFeatures with a list of placement modifiers. Six nat entries place single trees
 * with modifiers built from the matching sapling block, and the selectors in ModConfiguredFeatures
 * refer back to them. Five more place those selectors with a vegetation modifier list built around
 * a RarityFilter. Both register overloads end in a PlacedFeature that holds an immutable modifier
 * list.
 */
package net.sysaza.appletreesrev.world;

import java.util.List;

import net.sysaza.appletreesrev.AppleTreesRev;
import net.sysaza.appletreesrev.init.BlockInit;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.data.worldgen.placement.VegetationPlacements;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

public class ModPlacedFeatures {
    /**
     * Single-tree entries, plain and fancy for each of apple, gold and emerald, reached by
     * ModConfiguredFeatures' selectors through holder lookups.
     */
    public static final ResourceKey<PlacedFeature> NAT_APPLE_PLACED = createKey("nat_apple_placed");
    public static final ResourceKey<PlacedFeature> NAT_FANCY_APPLE_PLACED = createKey("nat_fancy_apple_placed");
    public static final ResourceKey<PlacedFeature> NAT_GOLD_PLACED = createKey("nat_gold_placed");
    public static final ResourceKey<PlacedFeature> NAT_FANCY_GOLD_PLACED = createKey("nat_fancy_gold_placed");
    public static final ResourceKey<PlacedFeature> NAT_EMERALD_PLACED = createKey("nat_emerald_placed");
    public static final ResourceKey<PlacedFeature> NAT_FANCY_EMERALD_PLACED = createKey("nat_fancy_emerald_placed");

    /**
     * These entries place the five selector features.
     */
    public static final ResourceKey<PlacedFeature> APPLE_PLAINS_PLACED = createKey("apple_plains_placed");
    public static final ResourceKey<PlacedFeature> APPLE_FOREST_PLACED = createKey("apple_forest_placed");
    public static final ResourceKey<PlacedFeature> APPLE_FLOWER_PLACED = createKey("apple_flower_placed");

    public static final ResourceKey<PlacedFeature> GOLD_FLOWER_PLACED = createKey("gold_flower_placed");

    public static final ResourceKey<PlacedFeature> EMERALD_FLOWER_PLACED = createKey("emerald_flower_placed");

    public static void bootstrap(BootstapContext<PlacedFeature> context) {
        // Looks up configured features in the registry that ModConfiguredFeatures.createKey uses,
        // and returns holders, not the features themselves.
        HolderGetter<ConfiguredFeature<?, ?>> lookup = context.m_255420_(Registries.f_256911_);

        // The plain and fancy variants of each kind share the same sapling-based modifier list
        // from PlacementUtils.m_206493_.
        register(context, NAT_APPLE_PLACED, lookup.m_255043_(ModConfiguredFeatures.NAT_APPLE_FEATURE),
                PlacementUtils.m_206493_(BlockInit.APPLE_SAPLING.get()));

        register(context, NAT_FANCY_APPLE_PLACED, lookup.m_255043_(ModConfiguredFeatures.NAT_FANCY_APPLE_FEATURE),
                PlacementUtils.m_206493_(BlockInit.APPLE_SAPLING.get()));

        register(context, NAT_GOLD_PLACED, lookup.m_255043_(ModConfiguredFeatures.NAT_GOLDEN_FEATURE),
                PlacementUtils.m_206493_(BlockInit.GOLD_APPLE_SAPLING.get()));

        register(context, NAT_FANCY_GOLD_PLACED, lookup.m_255043_(ModConfiguredFeatures.NAT_FANCY_GOLDEN_FEATURE),
                PlacementUtils.m_206493_(BlockInit.GOLD_APPLE_SAPLING.get()));

        register(context, NAT_EMERALD_PLACED, lookup.m_255043_(ModConfiguredFeatures.NAT_EMERALD_FEATURE),
                PlacementUtils.m_206493_(BlockInit.EMERALD_APPLE_SAPLING.get()));

        register(context, NAT_FANCY_EMERALD_PLACED, lookup.m_255043_(ModConfiguredFeatures.NAT_FANCY_EMERALD_FEATURE),
                PlacementUtils.m_206493_(BlockInit.EMERALD_APPLE_SAPLING.get()));

        // RarityFilter.m_191900_ gets 12 here, 6 for forest, 2 for flower, 25 for gold and 50 for
        // emerald. Each filter is passed to VegetationPlacements.m_195479_ to form the full
        // modifier list.
        register(context, APPLE_PLAINS_PLACED, lookup.m_255043_(ModConfiguredFeatures.APPLE_PLAINS_FEATURE),
                VegetationPlacements.m_195479_(RarityFilter.m_191900_(12)));

        register(context, APPLE_FOREST_PLACED, lookup.m_255043_(ModConfiguredFeatures.APPLE_FOREST_FEATURE),
                VegetationPlacements.m_195479_(RarityFilter.m_191900_(6)));

        register(context, APPLE_FLOWER_PLACED, lookup.m_255043_(ModConfiguredFeatures.APPLE_FLOWER_FEATURE),
                VegetationPlacements.m_195479_(RarityFilter.m_191900_(2)));

        register(context, GOLD_FLOWER_PLACED, lookup.m_255043_(ModConfiguredFeatures.GOLD_FLOWER_FEATURE),
                VegetationPlacements.m_195479_(RarityFilter.m_191900_(25)));

        register(context, EMERALD_FLOWER_PLACED, lookup.m_255043_(ModConfiguredFeatures.EMERALD_FLOWER_FEATURE),
                VegetationPlacements.m_195479_(RarityFilter.m_191900_(50)));
    }

    /**
     * Keys go under Registries.f_256988_, the registry ModConfiguredFeatures looks up when it
     * fetches these as holders.
     */
    private static ResourceKey<PlacedFeature> createKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256988_, AppleTreesRev.getLocation(name));
    }

    /**
     * List.copyOf stores a snapshot, so later changes to the caller's list do not reach the
     * feature, and it throws on a null element.
     */
    private static void register(BootstapContext<PlacedFeature> context, ResourceKey<PlacedFeature> key, Holder<ConfiguredFeature<?, ?>> configuration, List<PlacementModifier> modifiers) {
        context.m_255272_(key, new PlacedFeature(configuration, List.copyOf(modifiers)));
    }

    /**
     * List.of wraps the varargs array and rejects nulls, then the list overload copies the result.
     */
    private static void register(BootstapContext<PlacedFeature> context, ResourceKey<PlacedFeature> key, Holder<ConfiguredFeature<?, ?>> configuration, PlacementModifier... modifiers) {
        register(context, key, configuration, List.of(modifiers));
    }
}
