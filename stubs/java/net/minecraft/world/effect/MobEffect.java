/* Stand-in for the host (Minecraft 1.19.4): a status effect type. */
package net.minecraft.world.effect;

public class MobEffect {
    private final String name;

    MobEffect(String name) {
        this.name = name;
    }

    @Override public String toString() { return "minecraft:" + name; }
}
