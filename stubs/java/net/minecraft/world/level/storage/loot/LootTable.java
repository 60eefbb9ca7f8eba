/* Stand-in for the host (Minecraft 1.19.4, Forge 45): pools of item entries with conditions; Forge's global loot modifiers run on every roll. */
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.registries.ForgeRegistries;

public class LootTable {
    public static final LootTable EMPTY = new LootTable(List.of());

    private record Entry(Item item, List<LootItemCondition> conditions) {}

    private record Pool(int rolls, List<Entry> entries, List<LootItemCondition> conditions) {}

    private final List<Pool> pools;

    private LootTable(List<Pool> pools) {
        this.pools = pools;
    }

    /** Reads pools of "minecraft:item" entries, with conditions on pools and entries. */
    public static LootTable fromJson(JsonObject json) {
        List<Pool> pools = new ArrayList<>();
        for (JsonElement poolJson : array(json, "pools")) {
            JsonObject pool = poolJson.getAsJsonObject();
            List<Entry> entries = new ArrayList<>();
            for (JsonElement entryJson : array(pool, "entries")) {
                JsonObject entry = entryJson.getAsJsonObject();
                // Only item entries are read; Minecraft also has tag, alternatives, group,
                // sequence, dynamic and loot_table entries, which this stub rejects.
                if (!entry.get("type").getAsString().equals("minecraft:item")) throw new JsonParseException("Unknown loot entry " + entry.get("type"));
                Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry.get("name").getAsString()));
                if (item == null) throw new JsonParseException("Unknown item " + entry.get("name"));
                entries.add(new Entry(item, conditions(entry)));
            }
            // Rolls must be a plain integer here, and bonus_rolls and functions are ignored,
            // unlike Minecraft's number providers and loot functions.
            pools.add(new Pool(pool.has("rolls") ? pool.get("rolls").getAsInt() : 1, entries, conditions(pool)));
        }
        return new LootTable(pools);
    }

    private static JsonArray array(JsonObject json, String member) {
        return json.has(member) ? json.getAsJsonArray(member) : new JsonArray();
    }

    private static List<LootItemCondition> conditions(JsonObject json) {
        List<LootItemCondition> conditions = new ArrayList<>();
        array(json, "conditions").forEach(condition -> conditions.add(LootItemCondition.fromJson(condition.getAsJsonObject())));
        return conditions;
    }

    /** Each pool whose conditions hold rolls its entries that pass; then the global loot modifiers change the list. */
    public ObjectArrayList<ItemStack> getRandomItems(LootContext context) {
        ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
        for (Pool pool : pools) {
            if (!pool.conditions().stream().allMatch(c -> c.test(context))) continue;
            for (int roll = 0; roll < pool.rolls(); roll++) {
                List<Entry> passing = pool.entries().stream().filter(e -> e.conditions().stream().allMatch(c -> c.test(context))).toList();
                // Every passing entry is equally likely and gives a count of one, while Minecraft
                // weighs entries by weight and quality.
                if (!passing.isEmpty()) loot.add(new ItemStack(passing.get(context.m_230907_().m_188503_(passing.size())).item()));
            }
        }
        return context.m_78952_().getServer().getLootModifierManager().apply(loot, context);
    }
}
