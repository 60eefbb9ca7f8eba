/* Stand-in for the host (Minecraft 1.19.4): a named block state property with a finite set of values. */
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    protected Property(String name, List<T> values) {
        this.name = name;
        this.values = List.copyOf(values);
    }

    public String getName() { return name; }
    public List<T> getPossibleValues() { return values; }

    /** The value as written in data, e.g. "7" or "y". */
    public String getName(T value) { return value.toString().toLowerCase(); }

    @Override public String toString() { return name; }
}
