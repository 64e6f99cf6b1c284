// Stand-in for the game's DataComponents.
package net.minecraft.core.component;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.equipment.Equippable;

public final class DataComponents {
    public static final DataComponentType<Equippable> EQUIPPABLE = new DataComponentType<>();
    public static final DataComponentType<ItemAttributeModifiers> ATTRIBUTE_MODIFIERS = new DataComponentType<>();
    public static final DataComponentType<Component> ITEM_NAME = new DataComponentType<>();
    public static final DataComponentType<Identifier> ITEM_MODEL = new DataComponentType<>();
    /**
     * Empty here, where the game's common item components include defaults such as stack size and
     * rarity.
     */
    public static final DataComponentMap COMMON_ITEM_COMPONENTS = DataComponentMap.builder().build();
}
