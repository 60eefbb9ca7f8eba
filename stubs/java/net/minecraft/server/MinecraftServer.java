/* Stand-in for the host (Minecraft 1.19.4): the server's loaded data (tags, recipes, loot tables, global loot
 * modifiers, worldgen registries) and its worlds. */
package net.minecraft.server;

import net.minecraft.core.HolderLookup;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagManager;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.storage.loot.LootTables;
import net.minecraftforge.common.loot.LootModifierManager;

public class MinecraftServer {
    private final HolderLookup.Provider registries;
    private final RecipeManager recipes;
    private final LootTables lootTables;
    private final LootModifierManager lootModifiers;

    public MinecraftServer(HolderLookup.Provider registries) {
        TagManager.load();
        this.registries = registries;
        this.recipes = new RecipeManager();
        this.lootTables = new LootTables();
        this.lootModifiers = new LootModifierManager();
    }

    public HolderLookup.Provider registries() { return registries; }
    public RecipeManager getRecipeManager() { return recipes; }
    public LootTables getLootTables() { return lootTables; }
    public LootModifierManager getLootModifierManager() { return lootModifiers; }

    /** A new, empty world with its own seeded random. */
    public ServerLevel createLevel(long seed) { return new ServerLevel(this, seed); }
}
