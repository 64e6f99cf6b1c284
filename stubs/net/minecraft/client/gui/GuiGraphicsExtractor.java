// Stand-in for the game's GuiGraphicsExtractor: no renderer; prints each text and item with its position.
package net.minecraft.client.gui;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;

public class GuiGraphicsExtractor {
    public void text(Font font, String text, int x, int y, int color) { System.out.println("text \"" + text + "\" at " + x + "," + y); }
    public void centeredText(Font font, String text, int x, int y, int color) { text(font, text, x - font.width(text) / 2, y, color); }
    public void item(ItemStack stack, int x, int y) { System.out.println("item " + BuiltInRegistries.ITEM.getKey(stack.getItem()) + " at " + x + "," + y); }
}
