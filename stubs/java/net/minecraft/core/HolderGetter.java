/* Stand-in for the host (Minecraft 1.19.4): looks up registry entries by key. */
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface HolderGetter<T> {
    Holder.Reference<T> m_255043_(ResourceKey<T> key);
}
