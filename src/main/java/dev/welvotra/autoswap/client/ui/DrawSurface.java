/*
 * Lets views draw text, centered text and item icons without depending on game graphics.
 */
package dev.welvotra.autoswap.client.ui;

import net.minecraft.world.item.ItemStack;

public interface DrawSurface {
    void drawText(String text, int x, int y, int color);
    void drawCenteredText(String text, int centerX, int y, int color);
    void drawItem(ItemStack stack, int x, int y);
}
