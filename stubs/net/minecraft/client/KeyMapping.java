// Stand-in for the game's KeyMapping.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.*;
import net.minecraft.resources.Identifier;

public class KeyMapping {
    private final Category category;
    private int clicks;
    /**
     * Only the category is kept here; the game's KeyMapping also keeps its name and key.
     */
    public KeyMapping(String name, InputConstants.Type type, int key, Category category) { this.category = category; }
    public Category getCategory() { return category; }
    public void click() { clicks++; }

    public boolean consumeClick() {
        if (clicks == 0) return false;
        clicks--;
        return true;
    }

    public record Category(Identifier id) {
        private static final Set<Identifier> REGISTERED = new HashSet<>();

        public static Category register(Identifier id) {
            if (!REGISTERED.add(id)) throw new IllegalArgumentException("Category already registered: " + id);
            return new Category(id);
        }
    }
}
