/* Stand-in for the host (Minecraft 1.19.4): what a player looks at. */
package net.minecraft.world.phys;

public abstract class HitResult {
    protected final Vec3 location;

    protected HitResult(Vec3 location) {
        this.location = location;
    }
}
