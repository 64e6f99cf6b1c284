// Stand-in for the game's Button; it is its own builder.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    private final Component message;
    private final OnPress onPress;

    private Button(Component message, OnPress onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static Button builder(Component message, OnPress onPress) { return new Button(message, onPress); }

    public Button bounds(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        return this;
    }

    /**
     * The game's builder is a separate Button.Builder that creates the button in build().
     */
    public Button build() { return this; }
    @Override
    public void onClick() { onPress.onPress(this); }
    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, Font font) {
        // Writes only the bracketed label, where the game's button also draws a background.
        graphics.centeredText(font, "[" + message.getString() + (active ? "]" : "] (inactive)"), x + width / 2, y + 6, -1);
    }

    public interface OnPress { void onPress(Button button); }
}
