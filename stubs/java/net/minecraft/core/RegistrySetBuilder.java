/* Stand-in for the host (Minecraft 1.19.4): registries filled by bootstraps. A holder looked up in a bootstrap
 * binds when its entry is registered, in that bootstrap or a later one. */
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    public interface RegistryBootstrap<T> {
        void run(BootstapContext<T> context);
    }

    private record Entry<T>(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {}

    private final List<Entry<?>> entries = new ArrayList<>();

    public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        entries.add(new Entry<>(key, bootstrap));
        return this;
    }

    /**
     * Takes no argument; Minecraft's build takes a RegistryAccess whose registries bootstraps may
     * also look up.
     */
    public HolderLookup.Provider build() {
        return buildAll(List.of(this));
    }

    /** Runs the bootstraps of every builder, in order, into one set of registries. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static HolderLookup.Provider buildAll(Collection<RegistrySetBuilder> builders) {
        Map<ResourceKey<?>, Map<ResourceKey<?>, Holder.Reference<?>>> registries = new LinkedHashMap<>();
        for (RegistrySetBuilder builder : builders) {
            for (Entry<?> entry : builder.entries) {
                Map<ResourceKey<?>, Holder.Reference<?>> own = registries.computeIfAbsent(entry.key(), k -> new LinkedHashMap<>());
                ((RegistryBootstrap) entry.bootstrap()).run(new BootstapContext<Object>() {
                    @Override public Holder.Reference<Object> m_255272_(ResourceKey<Object> key, Object value) {
                        Holder.Reference<Object> reference = (Holder.Reference<Object>) own.computeIfAbsent(key, Holder.Reference::new);
                        if (reference.isBound()) throw new IllegalStateException("Duplicate registration for " + key);
                        reference.bindValue(value);
                        return reference;
                    }

                    @Override public <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> registryKey) {
                        Map<ResourceKey<?>, Holder.Reference<?>> other = registries.computeIfAbsent(registryKey, k -> new LinkedHashMap<>());
                        return key -> (Holder.Reference<S>) other.computeIfAbsent(key, Holder.Reference::new);
                    }
                });
            }
        }
        registries.forEach((registry, references) -> references.values().stream().filter(r -> !r.isBound()).findAny().ifPresent(r -> {
            throw new IllegalStateException("Unbound values in registry " + registry + ": " + r.key());
        }));
        return new HolderLookup.Provider() {
            @Override public <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registryKey) {
                Map<ResourceKey<?>, Holder.Reference<?>> references = registries.get(registryKey);
                if (references == null) throw new IllegalStateException("Missing registry " + registryKey);
                return new HolderLookup.RegistryLookup<>() {
                    @Override public Holder.Reference<T> m_255043_(ResourceKey<T> key) {
                        Holder.Reference<T> reference = (Holder.Reference<T>) references.get(key);
                        if (reference == null) throw new IllegalStateException("Missing element " + key);
                        return reference;
                    }

                    @Override public Stream<Holder.Reference<T>> listElements() {
                        return references.values().stream().map(r -> (Holder.Reference<T>) r);
                    }
                };
            }

            @Override public Stream<ResourceKey<? extends Registry<?>>> registryKeys() {
                return registries.keySet().stream().map(k -> (ResourceKey<? extends Registry<?>>) k);
            }
        };
    }
}
