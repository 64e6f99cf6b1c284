// Stand-in for the game's Equippable.
package net.minecraft.world.item.equipment;

public record Equippable(net.minecraft.world.entity.EquipmentSlot slot) { }
