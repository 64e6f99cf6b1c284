// Stand-in for the game's TridentItem.
package net.minecraft.world.item;

public class TridentItem extends Item { }
