// Stand-in for the game's Screen.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.input.*;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    private final Component title;
    private final List<AbstractWidget> widgets = new ArrayList<>();
    private EditBox focused;
    protected Minecraft minecraft;
    protected Font font;
    public int width, height;
    protected Screen(Component title) { this.title = title; }
    public Component getTitle() { return title; }

    public final void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        font = minecraft.font;
        this.width = width;
        this.height = height;
        widgets.clear();
        init();
    }

    protected void init() { }

    protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
        widgets.add(widget);
        return widget;
    }

    protected void setInitialFocus(EditBox editBox) { focused = editBox; }

    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        widgets.forEach(widget -> widget.extractRenderState(graphics, font));
    }

    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        for (AbstractWidget widget : widgets) {
            if (event.button() == 0 && widget.active && widget.isMouseOver(event.x(), event.y())) {
                widget.onClick();
                return true;
            }
        }
        return false;
    }

    /**
     * These three always return false and reach no widget, where the game's Screen passes such
     * events on to its focused child.
     */
    public boolean mouseDragged(MouseButtonEvent event, double deltaX, double deltaY) { return false; }
    public boolean mouseReleased(MouseButtonEvent event) { return false; }
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) { return false; }
    // Escape closes the screen, and typed letters go to the focused field.
    public boolean keyPressed(KeyEvent event) {
        if (event.key() == 256) onClose();
        return event.key() == 256;
    }

    public boolean charTyped(char character) {
        if (focused != null) focused.insertText(String.valueOf(character));
        return focused != null;
    }

    public void onClose() { minecraft.gui.setScreen(null); }
}
