/*
 * Places the field and buttons of the typed-id screen around the window center and draws the title
 * 16 pixels above the field. updateLayout must run first. For a 400 by 240 window the field sits
 * at 90,100, and both buttons sit at y 130, with Confirm at x 116 and Cancel at x 204.
 */
package dev.welvotra.autoswap.client.ui.picker;

import dev.welvotra.autoswap.client.ui.DrawSurface;

import net.minecraft.network.chat.Component;

public final class OffhandInputView {
    private final Component title;
    private int width;
    private int height;

    public OffhandInputView(Component title) {
        this.title = title;
    }

    public void updateLayout(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getFieldX() {
        return width / 2 - 110;
    }

    public int getFieldY() {
        return height / 2 - 20;
    }

    public int getConfirmButtonX() {
        return width / 2 - 84;
    }

    public int getCancelButtonX() {
        return width / 2 + 4;
    }

    public int getButtonsY() {
        return height / 2 + 10;
    }

    public void render(DrawSurface surface, int width, int height) {
        surface.drawCenteredText(title.getString(), width / 2, getFieldY() - 16, 0xFFFFFFFF);
    }
}
