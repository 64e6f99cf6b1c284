// Stand-in for the game's EditBox; it draws nothing.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private String value = "";
    private int maxLength = 32;
    private Consumer<String> responder = value -> { };
    /**
     * The position, size and message are ignored, unlike the game's field, so the box has no
     * bounds.
     */
    public EditBox(Font font, int x, int y, int width, int height, Component message) { }
    public void setMaxLength(int maxLength) { this.maxLength = maxLength; }
    public void setHint(Component hint) { }
    public void setResponder(Consumer<String> responder) { this.responder = responder; }
    public String getValue() { return value; }

    public void setValue(String value) {
        this.value = value.substring(0, Math.min(value.length(), maxLength));
        responder.accept(this.value);
    }

    public void insertText(String text) { setValue(value + text); }
}
