// Stand-in for the game's ShearsItem.
package net.minecraft.world.item;

public class ShearsItem extends Item { }
