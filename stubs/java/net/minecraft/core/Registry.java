/* Stand-in for the host (Minecraft 1.19.4): the type that registry keys name. */
package net.minecraft.core;

public interface Registry<T> {
}
