/*
 * Holds the mod's settings, a list of offhand item ids, which Gson reads and writes through the
 * field; createCopy gives the copy its own list.
 */
package dev.welvotra.autoswap.config;

import java.util.ArrayList;
import java.util.List;

public final class AutoSwapConfig {
    /** The offhand item ids (autoswap.config.offhand_items.*), in order and without duplicates. */
    private List<String> offhandItems = new ArrayList<>();

    /**
     * Returns the live list, so changes made to it change this config.
     */
    public List<String> getOffhandItems() {
        return offhandItems;
    }

    public AutoSwapConfig createCopy() {
        AutoSwapConfig copy = new AutoSwapConfig();
        copy.offhandItems = new ArrayList<>(offhandItems);
        return copy;
    }

    public static AutoSwapConfig createDefaultConfig() {
        return new AutoSwapConfig();
    }
}
