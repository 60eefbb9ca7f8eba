/* Stand-in for the host (Forge 45): writes the entries a RegistrySetBuilder makes, one JSON file each, for the
 * given namespaces. Plain JSON: fields by their snake_case names, holders, keys and blocks as ids, a state as its
 * block id and values, a value of an abstract type with its own class's "type", tree decorators through their type's codec. */
package net.minecraftforge.common.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.OptionalInt;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraftforge.registries.ForgeRegistries;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder builder, Set<String> modIds) {
        this.output = output;
        this.builder = builder;
        this.modIds = modIds;
    }

    public RegistrySetBuilder getBuilder() { return builder; }

    @Override public CompletableFuture<?> m_213708_(CachedOutput cache) {
        // The registries argument is ignored and lookups come from the builder alone, while Forge
        // merges the builder's entries into the given lookup.
        HolderLookup.Provider registries = builder.build();
        List<CompletableFuture<?>> futures = new ArrayList<>();
        registries.registryKeys().forEach(registry -> {
            PackOutput.PathProvider paths = output.m_245269_(PackOutput.Target.DATA_PACK, registry.m_135782_().m_135815_());
            registries.lookupOrThrow(registry).listElements().filter(e -> modIds.contains(e.key().m_135782_().m_135827_()))
                    .forEach(e -> futures.add(DataProvider.m_253162_(cache, toJson(e.value()), paths.m_245731_(e.key().m_135782_()))));
        });
        return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
    }

    @Override public String m_6055_() { return "Registries"; }

    /**
     * Encodes by reflection over fields plus fixed cases, where Minecraft encodes each entry with
     * its registry's codec, so field names rather than codec keys decide the output.
     */
    static JsonElement toJson(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof Boolean b) return new JsonPrimitive(b);
        if (value instanceof Number n) return new JsonPrimitive(n);
        // Strings are lowercased too, and enums use toString, which can differ from the serialized
        // names real codecs write.
        if (value instanceof String || value instanceof Enum<?>) return new JsonPrimitive(value.toString().toLowerCase());
        if (value instanceof ConstantInt c) return new JsonPrimitive(c.getValue());
        if (value instanceof OptionalInt o) return o.isPresent() ? new JsonPrimitive(o.getAsInt()) : JsonNull.INSTANCE;
        if (value instanceof ResourceKey<?> key) return new JsonPrimitive(key.m_135782_().toString());
        if (value instanceof Holder.Reference<?> reference) return toJson(reference.key());
        if (value instanceof Block block) return new JsonPrimitive(ForgeRegistries.BLOCKS.getKey(block).toString());
        if (value instanceof Feature<?> feature) return new JsonPrimitive(ForgeRegistries.FEATURES.getKey(feature).toString());
        if (value instanceof TreeDecorator decorator) return TreeDecorator.CODEC.write(decorator);
        if (value instanceof Collection<?> list) {
            JsonArray array = new JsonArray();
            list.forEach(element -> array.add(toJson(element)));
            return array;
        }
        JsonObject json = new JsonObject();
        if (value instanceof BlockState state) {
            json.add("Name", toJson(state.m_60734_()));
            if (!state.getValues().isEmpty()) {
                JsonObject properties = new JsonObject();
                state.getValues().forEach((property, v) -> properties.addProperty(property.getName(), v.toString().toLowerCase()));
                json.add("Properties", properties);
            }
            return json;
        }
        if (value instanceof ConfiguredFeature<?, ?> configured) {
            json.add("type", toJson(configured.feature()));
            json.add("config", toJson(configured.config()));
            return json;
        }
        List<Class<?>> classes = new ArrayList<>();
        for (Class<?> c = value.getClass(); c != Object.class && c != Record.class; c = c.getSuperclass()) classes.add(0, c);
        // The type tag comes from the class name, not the registered type id: InSquarePlacement
        // sits under abstract PlacementModifier, so it gives minecraft:in_square_placement, where
        // Minecraft writes minecraft:in_square.
        if (Modifier.isAbstract(classes.get(0).getModifiers())) json.addProperty("type", "minecraft:" + snakeCase(value.getClass().getSimpleName()));
        for (Class<?> c : classes) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) continue;
                try {
                    field.setAccessible(true);
                    json.add(snakeCase(field.getName()), toJson(field.get(value)));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return json;
    }

    private static String snakeCase(String name) {
        return name.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
    }
}
