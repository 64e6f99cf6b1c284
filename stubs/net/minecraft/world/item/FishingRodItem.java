// Stand-in for the game's FishingRodItem.
package net.minecraft.world.item;

public class FishingRodItem extends Item { }
