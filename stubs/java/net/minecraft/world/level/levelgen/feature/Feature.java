/* Stand-in for the host (Minecraft 1.19.4): something world generation places. */
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Subclasses place at once in this stub, while the game's Feature first checks that the level may
 * write at the origin and gives false if it may not.
 */
public abstract class Feature<FC extends FeatureConfiguration> {
    public static final Feature<TreeConfiguration> f_65760_ = register("tree", new TreeFeature());
    public static final Feature<RandomFeatureConfiguration> f_65754_ = register("random_selector", new RandomSelectorFeature());

    private static <F extends Feature<?>> F register(String name, F feature) {
        ForgeRegistries.FEATURES.register(new ResourceLocation(name), feature);
        return feature;
    }

    /** True when the feature was placed. */
    public abstract boolean place(FC config, ServerLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin);
}
