// Stand-in for the game's Holder.
package net.minecraft.core;

import java.util.List;
import java.util.function.BooleanSupplier;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.tags.TagKey;

public record Holder<T>(T value, DataComponentMap components, List<TagKey<T>> tags, BooleanSupplier bound) {
    public static <T> Holder<T> direct(T value, DataComponentMap components) { return new Holder<>(value, components, List.of(), () -> true); }
    public boolean areComponentsBound() { return bound.getAsBoolean(); }

    public DataComponentMap components() {
        if (!areComponentsBound()) throw new IllegalStateException("Components not bound yet");
        return components;
    }

    public boolean is(TagKey<T> tag) { return tags.contains(tag); }
}
