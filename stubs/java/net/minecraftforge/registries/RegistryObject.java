/* Stand-in for the host (Forge 45): a handle on a registry entry that may not be registered yet. */
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    private final ResourceKey<? extends Registry<?>> registryKey;

    private RegistryObject(ResourceLocation name, ResourceKey<? extends Registry<?>> registryKey) {
        this.name = name;
        this.registryKey = registryKey;
    }

    public static <T, U extends T> RegistryObject<U> create(ResourceLocation name, ResourceKey<? extends Registry<T>> registryKey) {
        return new RegistryObject<>(name, registryKey);
    }

    public ResourceLocation getId() { return name; }

    public boolean isPresent() {
        ForgeRegistry<?> registry = ForgeRegistry.BY_KEY.get(registryKey);
        return registry != null && registry.getValue(name) != null;
    }

    @SuppressWarnings("unchecked")
    @Override public T get() {
        if (!isPresent()) throw new NullPointerException("Registry Object not present: " + name);
        // Looks the entry up in ForgeRegistry.BY_KEY on every call, while Forge's RegistryObject
        // returns a value it stored when the registry was filled.
        return (T) ForgeRegistry.BY_KEY.get(registryKey).getValue(name);
    }
}
