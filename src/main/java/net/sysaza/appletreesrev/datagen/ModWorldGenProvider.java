/*
 * Generates datapack entries from a registry set builder holding two bootstrap methods, one from
 * ModConfiguredFeatures and one from ModPlacedFeatures, each tied to its registry key. Only
 * entries in the "appletreesrev" namespace are passed on for output.
 */
package net.sysaza.appletreesrev.datagen;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.sysaza.appletreesrev.world.ModConfiguredFeatures;
import net.sysaza.appletreesrev.world.ModPlacedFeatures;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;

public class ModWorldGenProvider extends DatapackBuiltinEntriesProvider {
    /**
     * Static so the constructor can pass it straight into the superclass call.
     */
    public static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
            .m_254916_(Registries.f_256911_, ModConfiguredFeatures::bootstrap)
            .m_254916_(Registries.f_256988_, ModPlacedFeatures::bootstrap);

    public ModWorldGenProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries, BUILDER, Set.of("appletreesrev"));
    }
}
