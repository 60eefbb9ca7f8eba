/* Stand-in for the host (Forge 45): reads data/forge/loot_modifiers/global_loot_modifiers.json and the modifiers it lists. */
package net.minecraftforge.common.loot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.registries.ForgeRegistries;

public class LootModifierManager {
    private final Map<ResourceLocation, IGlobalLootModifier> modifiers = new LinkedHashMap<>();

    /**
     * Modifiers are read once, at construction; Forge reads them again on each data reload.
     */
    public LootModifierManager() {
        Map<ResourceLocation, List<JsonElement>> files = ResourceManager.listJson("loot_modifiers");
        List<ResourceLocation> entries = new ArrayList<>();
        for (JsonElement json : files.getOrDefault(new ResourceLocation("forge", "global_loot_modifiers"), List.of())) {
            JsonObject list = json.getAsJsonObject();
            if (list.has("replace") && list.get("replace").getAsBoolean()) entries.clear();
            list.getAsJsonArray("entries").forEach(entry -> entries.add(new ResourceLocation(entry.getAsString())));
        }
        for (ResourceLocation id : entries) {
            List<JsonElement> modifier = files.get(id);
            // A missing file, unknown type or parse error throws and stops loading; Forge logs
            // that one modifier and skips it.
            if (modifier == null) throw new JsonParseException("Missing loot modifier " + id);
            JsonObject json = modifier.get(modifier.size() - 1).getAsJsonObject();
            Codec<? extends IGlobalLootModifier> codec = ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString()));
            if (codec == null) throw new JsonParseException("Unknown loot modifier type " + json.get("type"));
            modifiers.put(id, codec.parse(JsonOps.INSTANCE, json).getOrThrow(false, error -> {}));
        }
    }

    public Map<ResourceLocation, IGlobalLootModifier> getModifiers() { return modifiers; }

    /** Runs every modifier in order on the rolled loot. */
    public ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> loot, LootContext context) {
        for (IGlobalLootModifier modifier : modifiers.values()) loot = modifier.apply(loot, context);
        return loot;
    }
}
