// Stand-in for the game's ContainerInput.
package net.minecraft.world.inventory;

public enum ContainerInput { PICKUP }
