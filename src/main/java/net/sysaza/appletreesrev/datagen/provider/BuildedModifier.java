/*
 * Describes one biome modifier for JSON output: an id that locates its file, a type, its features,
 * and a hook that writes type-specific fields.
 */
package net.sysaza.appletreesrev.datagen.provider;

import com.google.gson.JsonObject;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public interface BuildedModifier {

    void serializeModifierData(JsonObject json);

    /**
     * The "type" property goes in first, then the implementer adds its own fields to the same
     * object.
     */
    default JsonObject serializeBiomeModifier() {
        JsonObject json = new JsonObject();
        json.addProperty("type", this.getType().toString());
        this.serializeModifierData(json);
        return json;
    }

    ResourceLocation getId();

    ResourceLocation getType();

    Set<ResourceLocation> getFeatures();
}
