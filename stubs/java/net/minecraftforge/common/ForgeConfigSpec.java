/* Stand-in for the host (Forge 45): a config spec built from pushed sections and defined values; the host loads
 * it from a TOML file, where a missing or mistyped value is written back with its default and comment. */
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = List.copyOf(values);
    }

    public List<ConfigValue<?>> getValues() { return values; }

    /** Fills in what the file lacks and binds every value; true when the file needs saving. */
    public boolean correctAndLoad(CommentedConfig config) {
        boolean changed = false;
        for (ConfigValue<?> value : values) {
            Object read = config.get(value.path);
            // Only the default's class is checked; Forge also checks ranges and validators, which
            // this stub cannot define.
            if (read == null || !value.defaultValue.getClass().isInstance(read)) {
                config.set(value.path, value.defaultValue);
                changed = true;
            }
            if (value.comment != null && !value.comment.equals(config.getComment(value.path))) {
                config.setComment(value.path, value.comment);
                changed = true;
            }
            value.load(config.get(value.path));
        }
        return changed;
    }

    public static class Builder {
        private final List<String> currentPath = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        /**
         * The name becomes one section even if it holds dots, while Forge splits a dotted path
         * into several sections, and define does the same.
         */
        public Builder push(String path) {
            currentPath.add(path);
            return this;
        }

        public Builder pop() {
            if (currentPath.isEmpty()) throw new IllegalArgumentException("Attempted to pop more elements than pushed");
            currentPath.remove(currentPath.size() - 1);
            return this;
        }

        public Builder comment(String... comment) {
            this.comment = String.join("\n", comment);
            return this;
        }

        /**
         * Only plain define exists; Forge's defineInRange, defineEnum and defineList, with their
         * checks, are absent.
         */
        public <T> ConfigValue<T> define(String path, T defaultValue) {
            List<String> fullPath = new ArrayList<>(currentPath);
            fullPath.add(path);
            ConfigValue<T> value = new ConfigValue<>(fullPath, defaultValue, comment);
            comment = null;
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            if (!currentPath.isEmpty()) throw new IllegalArgumentException("Unclosed sections " + currentPath);
            return new ForgeConfigSpec(values);
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final List<String> path;
        private final T defaultValue;
        private final String comment;
        private T value;
        private boolean loaded;

        ConfigValue(List<String> path, T defaultValue, String comment) {
            this.path = List.copyOf(path);
            this.defaultValue = defaultValue;
            this.comment = comment;
        }

        public List<String> getPath() { return path; }

        @SuppressWarnings("unchecked")
        void load(Object value) {
            this.value = (T) value;
            this.loaded = true;
        }

        @Override public T get() {
            if (!loaded) throw new IllegalStateException("Cannot get config value before config is loaded.");
            return value;
        }
    }
}
