// Stand-in for the game's Registry: entries by id, in registration order.
package net.minecraft.core;

import java.util.*;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;

public class Registry<T> implements Iterable<T> {
    private final Map<T, Identifier> ids = new LinkedHashMap<>();
    private final Map<T, Holder<T>> holders = new HashMap<>();
    private boolean componentsBound;

    /**
     * Registering the same value again overwrites its id, where the game's registry rejects
     * duplicates.
     */
    public <V extends T> V register(Identifier id, V value, DataComponentMap components, List<TagKey<T>> tags) {
        ids.put(value, id);
        holders.put(value, new Holder<>(value, components, tags, () -> componentsBound));
        return value;
    }

    public void bindComponents() { componentsBound = true; }
    public Identifier getKey(T value) { return ids.get(value); }
    public Optional<T> getOptional(Identifier id) { return ids.keySet().stream().filter(value -> ids.get(value).equals(id)).findFirst(); }
    public Optional<Holder<T>> getAny() { return ids.keySet().stream().findFirst().map(holders::get); }
    public Holder<T> wrapAsHolder(T value) { return holders.get(value); }
    public Iterator<T> iterator() { return ids.keySet().iterator(); }
}
