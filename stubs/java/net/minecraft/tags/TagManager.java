/* Stand-in for the host (Minecraft 1.19.4): the block tags read from data/<ns>/tags/blocks; packs add to a tag unless one says "replace". */
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class TagManager {
    private static final Map<TagKey<?>, Set<ResourceLocation>> TAGS = new HashMap<>();

    public static void load() {
        TAGS.clear();
        ResourceManager.listJson("tags/blocks").forEach((id, jsons) -> {
            Set<ResourceLocation> values = new LinkedHashSet<>();
            for (JsonElement json : jsons) {
                JsonObject tag = json.getAsJsonObject();
                if (tag.has("replace") && tag.get("replace").getAsBoolean()) values.clear();
                // Entries must be plain block ids here, whereas Minecraft also accepts "#" tag
                // references and objects with "id" and "required".
                tag.getAsJsonArray("values").forEach(value -> values.add(new ResourceLocation(value.getAsString())));
            }
            TAGS.put(TagKey.create(Registries.BLOCK, id), values);
        });
    }

    public static boolean contains(TagKey<Block> tag, Block block) {
        return TAGS.getOrDefault(tag, Set.of()).contains(ForgeRegistries.BLOCKS.getKey(block));
    }

    public static Set<ResourceLocation> values(TagKey<?> tag) { return TAGS.getOrDefault(tag, Set.of()); }
}
