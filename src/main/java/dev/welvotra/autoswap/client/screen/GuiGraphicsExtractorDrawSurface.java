/*
 * Adapts DrawSurface to the game's GuiGraphicsExtractor, so views written against DrawSurface draw
 * through the game. beginFrame stores the graphics and font for the frame, and each draw call
 * forwards to them. beginFrame must therefore run before any drawing; until its first call, both
 * are null.
 */
package dev.welvotra.autoswap.client.screen;

import dev.welvotra.autoswap.client.ui.DrawSurface;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.world.item.ItemStack;

public final class GuiGraphicsExtractorDrawSurface implements DrawSurface {
    private GuiGraphicsExtractor graphics;
    private Font font;

    public void beginFrame(GuiGraphicsExtractor graphics, Font font) {
        this.graphics = graphics;
        this.font = font;
    }

    @Override
    public void drawText(String text, int x, int y, int color) {
        graphics.text(font, text, x, y, color);
    }

    @Override
    public void drawCenteredText(String text, int centerX, int y, int color) {
        graphics.centeredText(font, text, centerX, y, color);
    }

    @Override
    public void drawItem(ItemStack stack, int x, int y) {
        graphics.item(stack, x, y);
    }
}
