// Stand-in for the game's DataComponentMap, its own builder.
package net.minecraft.core.component;

import java.util.HashMap;
import java.util.Map;

/**
 * This map is mutable: set and addAll change it in place, where the game's map is immutable once
 * built.
 */
public record DataComponentMap(Map<DataComponentType<?>, Object> values) {
    public static DataComponentMap builder() { return new DataComponentMap(new HashMap<>()); }

    public DataComponentMap addAll(DataComponentMap map) {
        values.putAll(map.values);
        return this;
    }

    public <T> DataComponentMap set(DataComponentType<T> type, T value) {
        values.put(type, value);
        return this;
    }

    public DataComponentMap build() { return this; }
    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<T> type) { return (T) values.get(type); }
}
