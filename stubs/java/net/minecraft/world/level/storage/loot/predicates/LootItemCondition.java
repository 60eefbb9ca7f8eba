/* Stand-in for the host (Minecraft 1.19.4): a loot condition; the stand-in reads block_state_property. */
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraftforge.registries.ForgeRegistries;

public interface LootItemCondition extends Predicate<LootContext> {
    static LootItemCondition fromJson(JsonObject json) {
        String type = json.get("condition").getAsString();
        // Any other condition type throws here, unlike Minecraft, which also reads random_chance,
        // match_tool, survives_explosion and others.
        if (!type.equals("minecraft:block_state_property")) throw new JsonParseException("Unknown loot condition " + type);
        ResourceLocation block = new ResourceLocation(json.get("block").getAsString());
        JsonObject properties = json.has("properties") ? json.getAsJsonObject("properties") : new JsonObject();
        return context -> {
            BlockState state = context.m_78953_(LootContextParams.f_81461_);
            if (state == null || !block.equals(ForgeRegistries.BLOCKS.getKey(state.m_60734_()))) return false;
            // Only exact string values match; Minecraft also accepts min and max ranges for a
            // property.
            return properties.entrySet().stream().allMatch(wanted -> state.getValues().entrySet().stream()
                    .anyMatch(value -> value.getKey().getName().equals(wanted.getKey()) && valueName(value).equals(wanted.getValue().getAsString())));
        };
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String valueName(Map.Entry<Property<?>, Comparable<?>> value) {
        return ((Property) value.getKey()).getName((Comparable) value.getValue());
    }
}
