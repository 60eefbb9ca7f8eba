/* Stand-in for the host (Minecraft 1.19.4): an enchantment type. */
package net.minecraft.world.item.enchantment;

public class Enchantment {
    private final String name;

    Enchantment(String name) {
        this.name = name;
    }

    @Override public String toString() { return "minecraft:" + name; }
}
