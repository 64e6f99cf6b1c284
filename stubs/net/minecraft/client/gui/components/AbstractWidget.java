// Stand-in for the game's AbstractWidget.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;

public abstract class AbstractWidget {
    public boolean active = true;
    protected int x, y, width, height;
    /**
     * Ignores active and visible, unlike the game's check.
     */
    public boolean isMouseOver(double mouseX, double mouseY) { return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height; }
    public void onClick() { }
    public void extractRenderState(GuiGraphicsExtractor graphics, Font font) { }
}
