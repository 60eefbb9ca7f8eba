/* Stand-in for the host (Minecraft 1.19.4): a named value a loot context may carry. */
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParam<T> {
    private final String name;

    LootContextParam(String name) {
        this.name = name;
    }

    @Override public String toString() { return "<parameter " + name + ">"; }
}
