/*
 * Builds single-item stacks for drawing items in menus. When the registry holder has its default
 * components bound, the stack uses that holder. Otherwise createPreviewHolder makes a direct
 * holder that carries only the common components plus a name and model, so the item can still show
 * before components are bound.
 */
package dev.welvotra.autoswap.client.screen;

import lombok.experimental.UtilityClass;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

@UtilityClass
public final class ItemDisplayStacks {
    public static boolean areDefaultComponentsBound() {
        // Tests one holder from the item registry as a sample. An empty registry gives false.
        return BuiltInRegistries.ITEM.getAny()
            .filter(Holder::areComponentsBound)
            .isPresent();
    }

    public static ItemStack createDisplayStack(Item item) {
        Holder<Item> itemHolder = BuiltInRegistries.ITEM.wrapAsHolder(item);
        
        return new ItemStack(
            itemHolder.areComponentsBound() ? itemHolder : createPreviewHolder(item),
            1
        );
    }

    private static Holder<Item> createPreviewHolder(Item item) {
        // The translated name and a model keyed by the item's registry id let the preview render
        // before its real components are bound.
        DataComponentMap components = DataComponentMap.builder()
            .addAll(DataComponents.COMMON_ITEM_COMPONENTS)
            .set(DataComponents.ITEM_NAME, Component.translatable(item.getDescriptionId()))
            .set(DataComponents.ITEM_MODEL, BuiltInRegistries.ITEM.getKey(item))
            .build();

        return Holder.direct(item, components);
    }
}
