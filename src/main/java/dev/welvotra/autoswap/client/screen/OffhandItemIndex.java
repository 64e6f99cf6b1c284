/*
 * Builds the entries that the offhand item picker lists from a sequence of items, keeping the
 * sequence's order. The caller supplies how to get each item's id and display stack, so this code
 * never looks up a registry itself.
 */
package dev.welvotra.autoswap.client.screen;

import dev.welvotra.autoswap.client.ui.picker.OffhandItemEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import lombok.experimental.UtilityClass;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

@UtilityClass
public final class OffhandItemIndex {
    // Air and items without an id can't be picked.
    public static List<OffhandItemEntry> createPickerEntries(
        Iterable<Item> items, Function<Item, String> idOf, Function<Item, ItemStack> stackOf) {
        List<OffhandItemEntry> entries = new ArrayList<>();
        for (Item item : items) {
            String itemId = idOf.apply(item);
            if (itemId != null && item != Items.AIR) {
                // stackOf is applied only to the items that are kept.
                entries.add(new OffhandItemEntry(itemId, stackOf.apply(item)));
            }
        }
        return entries;
    }
}
