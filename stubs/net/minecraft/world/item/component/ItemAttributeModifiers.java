// Stand-in for the game's ItemAttributeModifiers: one modifier.
package net.minecraft.world.item.component;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EquipmentSlot;

public record ItemAttributeModifiers(Identifier attribute, double amount, EquipmentSlot slot) {
    public static final ItemAttributeModifiers EMPTY = new ItemAttributeModifiers(null, 0.0D, null);

    public double compute(Identifier attribute, double base, EquipmentSlot slot) {
        return attribute.equals(this.attribute) && slot == this.slot ? base + amount : base;
    }
}
