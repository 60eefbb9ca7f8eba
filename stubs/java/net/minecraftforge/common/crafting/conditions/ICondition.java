/* Stand-in for the host (Forge 45): a condition a recipe loads under. */
package net.minecraftforge.common.crafting.conditions;

import net.minecraft.resources.ResourceLocation;

public interface ICondition {
    ResourceLocation getID();

    boolean test(IContext context);

    /** What a condition may ask of the server while data loads; the stand-in offers nothing. */
    interface IContext {
        IContext EMPTY = new IContext() {};
    }
}
