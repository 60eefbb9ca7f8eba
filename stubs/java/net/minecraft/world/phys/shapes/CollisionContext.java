/* Stand-in for the host (Minecraft 1.19.4): who asks for a shape; the stand-in has one plain context. */
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
    static CollisionContext empty() {
        return new CollisionContext() {};
    }
}
