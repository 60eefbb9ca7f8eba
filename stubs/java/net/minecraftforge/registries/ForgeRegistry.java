/* Stand-in for the host (Forge 45): a registry kept as a two-way map, in registration order. */
package net.minecraftforge.registries;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    static final Map<ResourceKey<?>, ForgeRegistry<?>> BY_KEY = new LinkedHashMap<>();
    private final ResourceKey<Registry<V>> key;
    private final BiMap<ResourceLocation, V> entries = HashBiMap.create();
    private final Map<ResourceLocation, V> ordered = new LinkedHashMap<>();

    ForgeRegistry(ResourceKey<Registry<V>> key) {
        this.key = key;
        BY_KEY.put(key, this);
    }

    @SuppressWarnings("unchecked")
    public static <V> ForgeRegistry<V> byKey(ResourceKey<? extends Registry<V>> key) {
        return (ForgeRegistry<V>) BY_KEY.get(key);
    }

    /** Every registry, in the order the launcher fires their registry events. */
    public static Collection<ForgeRegistry<?>> all() {
        return BY_KEY.values();
    }

    @Override public ResourceKey<Registry<V>> getRegistryKey() { return key; }

    /**
     * Adds are never refused for lateness here; Forge locks a registry after loading and throws.
     */
    @Override public void register(ResourceLocation name, V value) {
        if (entries.containsKey(name)) throw new IllegalStateException("Duplicate registration " + name + " in " + key.m_135782_());
        entries.put(name, value);
        ordered.put(name, value);
    }

    @Override public ResourceLocation getKey(V value) { return entries.inverse().get(value); }
    /**
     * Unknown names give null here; Forge's block and item registries give air instead.
     */
    @Override public V getValue(ResourceLocation name) { return entries.get(name); }
    @Override public Set<ResourceLocation> getKeys() { return ordered.keySet(); }
    @Override public Collection<V> getValues() { return ordered.values(); }
}
