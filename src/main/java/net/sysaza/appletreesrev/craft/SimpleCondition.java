/*
 * Serves a recipe condition whose answer is fixed when the serializer is created. The serializer
 * and its condition share one id, made from the given string by AppleTreesRev.getLocation. Reading
 * ignores the JSON and hands back that single condition instance.
 */
package net.sysaza.appletreesrev.craft;

import com.google.gson.JsonObject;

import net.sysaza.appletreesrev.AppleTreesRev;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.common.crafting.conditions.IConditionSerializer;

public class SimpleCondition implements IConditionSerializer<ICondition> {

    private ICondition condition;

    public SimpleCondition(String ID, boolean condition){
        this.condition = new Condition(AppleTreesRev.getLocation(ID), condition);
    }


    @Override
    public void write(JsonObject json, ICondition value) {

    }

    @Override
    public ICondition read(JsonObject json) {
        // Every read returns the same instance, so all recipes using this condition see the one
        // stored boolean.
        return condition;
    }

    @Override
    public ResourceLocation getID() {
        return condition.getID();
    }

    private class Condition implements ICondition{


        private ResourceLocation ID;
        private boolean condition;

        public Condition(ResourceLocation ID, boolean value){
            this.ID = ID;
            this.condition = value;
        }

        @Override
        public ResourceLocation getID() {
            return ID;
        }

        @Override
        public boolean test(IContext context) {
            // The context is not consulted; the result is the value passed to the constructor.
            return condition;
        }

    }
}
