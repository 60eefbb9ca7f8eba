/* Stand-in for the host (Minecraft 1.19.4): the loot tables read from data/<ns>/loot_tables. */
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

public class LootTables {
    private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

    /** A later pack's table replaces an earlier one's. */
    public LootTables() {
        ResourceManager.listJson("loot_tables").forEach((id, jsons) -> tables.put(id, LootTable.fromJson(jsons.get(jsons.size() - 1).getAsJsonObject())));
    }

    public LootTable get(ResourceLocation id) { return tables.getOrDefault(id, LootTable.EMPTY); }

    public List<ResourceLocation> getIds() { return tables.keySet().stream().sorted().toList(); }
}
