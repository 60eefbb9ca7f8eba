/* Stand-in for the host (Forge 45): a registry of named values. */
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    ResourceKey<Registry<V>> getRegistryKey();

    void register(ResourceLocation name, V value);

    ResourceLocation getKey(V value);

    V getValue(ResourceLocation name);

    Set<ResourceLocation> getKeys();

    Collection<V> getValues();
}
