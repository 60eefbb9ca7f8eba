/* Stand-in for the host (Minecraft 1.19.4, Forge 45): loads data/<ns>/recipes, keeping a recipe only when its
 * Forge conditions hold; plain: a recipe is kept as its JSON, the stand-in does no crafting. */
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.common.crafting.conditions.ICondition;

public class RecipeManager {
    private final Map<ResourceLocation, JsonObject> recipes = new TreeMap<>();

    public RecipeManager() {
        for (Map.Entry<ResourceLocation, List<JsonElement>> entry : ResourceManager.listJson("recipes").entrySet()) {
            List<JsonElement> jsons = entry.getValue();
            JsonObject recipe = jsons.get(jsons.size() - 1).getAsJsonObject();
            if (CraftingHelper.processConditions(recipe, "conditions", ICondition.IContext.EMPTY)) recipes.put(entry.getKey(), recipe);
        }
    }

    public Map<ResourceLocation, JsonObject> getRecipes() { return recipes; }
}
