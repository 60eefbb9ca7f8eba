/* Stand-in for the host (Forge 45): the registered recipe condition serializers. */
package net.minecraftforge.common.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.common.crafting.conditions.IConditionSerializer;

public class CraftingHelper {
    /**
     * The map starts empty, so forge:mod_loaded, forge:not and the like are unknown unless
     * registered, while Forge registers its built-in conditions itself.
     */
    private static final Map<ResourceLocation, IConditionSerializer<?>> CONDITIONS = new HashMap<>();

    public static IConditionSerializer<?> register(IConditionSerializer<?> serializer) {
        if (CONDITIONS.putIfAbsent(serializer.getID(), serializer) != null)
            throw new IllegalStateException("Duplicate recipe condition serializer: " + serializer.getID());
        return serializer;
    }

    public static ICondition getCondition(JsonObject json) {
        ResourceLocation type = new ResourceLocation(json.get("type").getAsString());
        IConditionSerializer<?> serializer = CONDITIONS.get(type);
        if (serializer == null) throw new JsonSyntaxException("Unknown condition type: " + type);
        return serializer.read(json);
    }

    /** True when the member is absent or every condition in it holds. */
    public static boolean processConditions(JsonObject json, String memberName, ICondition.IContext context) {
        if (!json.has(memberName)) return true;
        for (JsonElement condition : json.getAsJsonArray(memberName)) {
            if (!getCondition(condition.getAsJsonObject()).test(context)) return false;
        }
        return true;
    }
}
