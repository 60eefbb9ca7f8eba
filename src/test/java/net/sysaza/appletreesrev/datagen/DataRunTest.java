/*
 * Runs a data generation pass into target/test-data and checks the JSON it writes. It then builds
 * biome modifiers directly to check their serialized form and the builder's checks. read parses a
 * file under the mod's data folder, set turns a JSON array into an unordered set, and ids builds
 * the matching set of JSON strings, so biome and feature lists compare without regard to order.
 */
package net.sysaza.appletreesrev.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraftforge.fml.loading.Launcher;
import net.sysaza.appletreesrev.TestMod;
import net.sysaza.appletreesrev.datagen.provider.forge_modifiers.AddFeaturesBiomeModifier;
import net.sysaza.appletreesrev.datagen.provider.forge_modifiers.NoOpBiomeModifier;
import net.sysaza.appletreesrev.world.ModPlacedFeatures;

import org.junit.jupiter.api.Test;

/** The data run writes the worldgen features and the biome modifiers. */
class DataRunTest {
    private static final Path OUT = Path.of("target", "test-data");
    /**
     * The mod's files land under the appletreesrev namespace inside the output root.
     */
    private static final Path DATA = OUT.resolve("data/appletreesrev");

    private static JsonObject read(String path) throws IOException {
        return JsonParser.parseString(Files.readString(DATA.resolve(path + ".json"))).getAsJsonObject();
    }

    private static Set<JsonElement> set(JsonElement array) {
        return new HashSet<>(array.getAsJsonArray().asList());
    }

    private static Set<JsonElement> ids(String... ids) {
        Set<JsonElement> set = new HashSet<>();
        // Quoting each id before parsing turns it into a JSON string primitive, which equals the
        // matching element of a parsed array.
        for (String id : ids) set.add(JsonParser.parseString("\"" + id + "\""));
        return set;
    }

    @Test
    void dataRunWritesTheFeaturesAndBiomeModifiers() throws IOException {
        TestMod.server();
        // The output folder is wiped after the shared start, so the counts below cover only this
        // run.
        TestMod.delete(OUT);
        List<Path> written = Launcher.runData(OUT);
        // The 17 configured features and 11 placed features make 28 worldgen files, leaving three
        // others. Three biome modifiers are read below.
        assertEquals(31, written.size());
        try (var files = Files.list(DATA.resolve("worldgen/configured_feature"))) { assertEquals(17, files.count()); }
        try (var files = Files.list(DATA.resolve("worldgen/placed_feature"))) { assertEquals(11, files.count()); }

        JsonObject tree = read("worldgen/configured_feature/nat_emerald_tree");
        assertEquals("minecraft:tree", tree.get("type").getAsString());
        assertEquals("appletreesrev:apple_log", tree.getAsJsonObject("config").getAsJsonObject("trunk_provider").getAsJsonObject("state").get("Name").getAsString());
        // Gson compares arrays in order, so the beehive decorator must come before
        // apple_decorator.
        assertEquals(JsonParser.parseString("[{\"type\":\"minecraft:beehive\",\"probability\":0.02},{\"type\":\"appletreesrev:apple_decorator\",\"plant\":2,\"isnatural\":true,\"isfancy\":false}]"),
                tree.getAsJsonObject("config").get("decorators"));
        JsonObject placed = read("worldgen/placed_feature/apple_plains_placed");
        assertEquals("appletreesrev:apple_plains_trees", placed.get("feature").getAsString());
        // The first placement modifier of the plains feature carries a chance of 12.
        assertEquals(12, placed.getAsJsonArray("placement").get(0).getAsJsonObject().get("chance").getAsInt());

        JsonObject plains = read("forge/biome_modifier/apple_plains");
        assertEquals("forge:add_features", plains.get("type").getAsString());
        assertEquals(ids("minecraft:plains", "minecraft:sunflower_plains"), set(plains.get("biomes")));
        assertEquals(ids("appletreesrev:apple_plains_placed"), set(plains.get("features")));
        // The step is written as the lowercase name of VEGETAL_DECORATION.
        assertEquals("vegetal_decoration", plains.get("step").getAsString());
        assertEquals(ids("minecraft:forest", "minecraft:dark_forest"), set(read("forge/biome_modifier/apple_forest").get("biomes")));
        JsonObject flower = read("forge/biome_modifier/apple_flower");
        assertEquals(ids("minecraft:flower_forest"), set(flower.get("biomes")));
        assertEquals(ids("appletreesrev:apple_flower_placed", "appletreesrev:gold_flower_placed", "appletreesrev:emerald_flower_placed"), set(flower.get("features")));
    }

    @Test
    void noOpModifierWritesOnlyItsTypeAndNeedsAnId() {
        // The no-op modifier serializes to its type alone, and a null id throws
        // NullPointerException.
        assertEquals(JsonParser.parseString("{\"type\":\"forge:none\"}"), NoOpBiomeModifier.create(new ResourceLocation("appletreesrev", "none")).serializeBiomeModifier());
        assertThrows(NullPointerException.class, () -> NoOpBiomeModifier.create(null));
    }

    @Test
    void addFeaturesTagsReplaceKeyListsAndBuildNeedsEveryPart() {
        ResourceLocation id = new ResourceLocation("appletreesrev", "test");
        // A biome key is added first, then a tag. The tag replaces the key list, so biomes
        // serializes as the single string "#minecraft:is_forest" rather than an array. Features
        // behave the same way.
        JsonObject json = AddFeaturesBiomeModifier.create().biome(Biomes.f_48202_).biome(TagKey.create(Registries.f_256952_, new ResourceLocation("is_forest")))
                .feature(TagKey.create(Registries.f_256988_, new ResourceLocation("appletreesrev", "trees")))
                .step(GenerationStep.Decoration.VEGETAL_DECORATION).build(id).serializeBiomeModifier();
        assertEquals("#minecraft:is_forest", json.get("biomes").getAsString());
        assertEquals("#appletreesrev:trees", json.get("features").getAsString());

        // Each case leaves out one of biome, feature or step, and each missing part gives its own
        // IllegalArgumentException message.
        assertEquals("There is no biome to modify", assertThrows(IllegalArgumentException.class,
                () -> AddFeaturesBiomeModifier.create().feature(ModPlacedFeatures.APPLE_FOREST_PLACED).step(GenerationStep.Decoration.VEGETAL_DECORATION).build(id)).getMessage());
        assertEquals("There is no features to be added", assertThrows(IllegalArgumentException.class,
                () -> AddFeaturesBiomeModifier.create().biome(Biomes.f_48205_).step(GenerationStep.Decoration.VEGETAL_DECORATION).build(id)).getMessage());
        assertEquals("Must be a decoration step to apply modifications", assertThrows(IllegalArgumentException.class,
                () -> AddFeaturesBiomeModifier.create().biome(Biomes.f_48205_).feature(ModPlacedFeatures.APPLE_FOREST_PLACED).build(id)).getMessage());
    }
}
