/*
 * Pairs an item id with the stack the picker draws for it.
 */
package dev.welvotra.autoswap.client.ui.picker;

import net.minecraft.world.item.ItemStack;

public record OffhandItemEntry(String itemId, ItemStack displayStack) {
}
