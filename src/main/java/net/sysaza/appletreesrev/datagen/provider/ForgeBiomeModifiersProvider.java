/*
 * Writes biome modifier JSON files into the data pack's forge/biome_modifier folder. On each run
 * it first fills its modifier set through generate, then serializes every modifier and saves it at
 * a path derived from that modifier's id. Each save is a future, and all of them are joined into
 * the one future returned. generate builds three add-features modifiers with
 * AddFeaturesBiomeModifier, each naming biomes, placed features, the vegetal decoration step and
 * an id.
 */
package net.sysaza.appletreesrev.datagen.provider;

import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.sysaza.appletreesrev.AppleTreesRev;
import net.sysaza.appletreesrev.datagen.provider.forge_modifiers.AddFeaturesBiomeModifier;
import net.sysaza.appletreesrev.world.ModPlacedFeatures;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.levelgen.GenerationStep;

import org.apache.commons.compress.utils.Lists;

public class ForgeBiomeModifiersProvider implements DataProvider {
    protected final PackOutput.PathProvider biomeModifiersPathProvider;
    /**
     * Starts empty and is filled only by generate, so nothing would be written if generate were
     * not called first.
     */
    protected final Set<BuildedModifier> modifiers = Sets.newHashSet();
    protected final String modid;

    public ForgeBiomeModifiersProvider(PackOutput output, String modid) {
        this.biomeModifiersPathProvider = output.m_245269_(PackOutput.Target.DATA_PACK, "forge/biome_modifier");
        this.modid = modid;
    }

    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        List<CompletableFuture<?>> futures = Lists.newArrayList();
        // Must come before the forEach below; with the three modifiers from generate this yields
        // three futures.
        generate();
        modifiers.forEach(modifier -> futures.add(DataProvider.m_253162_(cache, modifier.serializeBiomeModifier(), this.biomeModifiersPathProvider.m_245731_(modifier.getId()))));
        // Completes once every save has finished; with no modifiers, allOf over an empty array
        // completes at once.
        return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
    }

    public void generate() {
        // One biome gets three placed features; the id from
        // AppleTreesRev.getLocation("apple_flower") also names the output file.
        this.modifiers.add(
                AddFeaturesBiomeModifier.create()
                        .biome(Biomes.f_48179_)
                        .feature(ModPlacedFeatures.APPLE_FLOWER_PLACED)
                        .feature(ModPlacedFeatures.GOLD_FLOWER_PLACED)
                        .feature(ModPlacedFeatures.EMERALD_FLOWER_PLACED)
                        .step(GenerationStep.Decoration.VEGETAL_DECORATION)
                        .build(AppleTreesRev.getLocation("apple_flower"))
        );

        // Two biomes share the single forest feature; the plains modifier below follows the same
        // shape.
        this.modifiers.add(
                AddFeaturesBiomeModifier.create()
                        .biome(Biomes.f_48205_)
                        .biome(Biomes.f_48151_)
                        .feature(ModPlacedFeatures.APPLE_FOREST_PLACED)
                        .step(GenerationStep.Decoration.VEGETAL_DECORATION)
                        .build(AppleTreesRev.getLocation("apple_forest"))
        );

        this.modifiers.add(
                AddFeaturesBiomeModifier.create()
                        .biome(Biomes.f_48202_)
                        .biome(Biomes.f_48176_)
                        .feature(ModPlacedFeatures.APPLE_PLAINS_PLACED)
                        .step(GenerationStep.Decoration.VEGETAL_DECORATION)
                        .build(AppleTreesRev.getLocation("apple_plains"))
        );
    }

    @Override
    public String m_6055_() {
        // For example, a modid of "appletreesrev" gives "Biome Modifiers: appletreesrev".
        return "Biome Modifiers: " + this.modid;
    }
}
