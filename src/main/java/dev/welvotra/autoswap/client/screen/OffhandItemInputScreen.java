/*
 * Lets the player type an item id and hands back the normalized id. ItemIdNormalizer both enables
 * the confirm button and produces the id that is delivered. Done and the confirmation key take the
 * same path, and at most one value is ever passed to onConfirm. Cancel and Escape return to the
 * parent without calling it.
 */
package dev.welvotra.autoswap.client.screen;

import dev.welvotra.autoswap.client.ui.picker.OffhandInputView;
import dev.welvotra.autoswap.config.ItemIdNormalizer;

import java.util.function.Consumer;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;

/**
 * Modal text-input screen for typing an item id directly.
 * <p>
 * Thin Minecraft adapter over the shared {@link OffhandInputView}; the
 * confirm-button enabled state mirrors {@link
 * dev.welvotra.autoswap.config.ItemIdNormalizer#getNormalizedItemIdOrNull} via
 * the text-field responder, so the button never lights up for input that would
 * not be saved.
 */
public final class OffhandItemInputScreen extends Screen {
    private final Screen parent;
    /**
     * Receives the normalized id once, on a confirm that succeeds.
     */
    private final Consumer<String> onConfirm;
    private final OffhandInputView view;
    private final GuiGraphicsExtractorDrawSurface surface = new GuiGraphicsExtractorDrawSurface();
    
    private EditBox itemIdField;
    private Button confirmButton;
    /**
     * Set on the first confirm that succeeds. A click and a key press that both land before the
     * screen changes deliver only once.
     */
    private boolean delivered;
    
    public OffhandItemInputScreen(Screen parent, Consumer<String> onConfirm) {
        super(Component.translatable("autoswap.config.offhand_items.input_title"));
        this.parent = parent;
        this.onConfirm = onConfirm;
        this.view = new OffhandInputView(getTitle());
    }
    
    @Override
    protected void init() {
        view.updateLayout(width, height);
        
        itemIdField = new EditBox(
            font, view.getFieldX(), view.getFieldY(), 220, 20,
            Component.translatable("autoswap.config.offhand_items.input_title")
        );
        // Ids are capped at 128 characters in the field.
        itemIdField.setMaxLength(128);
        // The responder re-checks the button on every edit. The null guards below cover calls made
        // before the button exists.
        itemIdField.setResponder(value -> updateConfirmButtonState());
        // Each init starts with an empty field. This call fires the responder while the button may
        // not yet exist, so the explicit update after the buttons handles that case.
        itemIdField.setValue("");
        addRenderableWidget(itemIdField);
        setInitialFocus(itemIdField);
        
        confirmButton = Button.builder(CommonComponents.GUI_DONE, button -> confirmTypedItemId())
            .bounds(view.getConfirmButtonX(), view.getButtonsY(), 80, 20)
            .build();
        addRenderableWidget(confirmButton);
        
        addRenderableWidget(
            Button.builder(CommonComponents.GUI_CANCEL, button -> this.minecraft.gui.setScreen(parent))
                .bounds(view.getCancelButtonX(), view.getButtonsY(), 80, 20)
                .build()
        );
        
        // Sets the button's first state. An empty field gives an inactive Done button if the
        // normalizer rejects empty text.
        updateConfirmButtonState();
    }
    
    private void updateConfirmButtonState() {
        if (confirmButton != null && itemIdField != null) {
            confirmButton.active = ItemIdNormalizer.getNormalizedItemIdOrNull(itemIdField.getValue()) != null;
        }
    }
    
    private void confirmTypedItemId() {
        if (delivered) {
            return;
        }
        
        // The same normalizer that drives the button decides here, so an input it rejects returns
        // without effect even if Done were reached.
        String normalizedItemId = ItemIdNormalizer.getNormalizedItemIdOrNull(itemIdField.getValue());
        if (normalizedItemId == null) {
            return;
        }
        
        // The flag is set before the callback and the screen change, so a repeat call during them
        // returns at the top.
        delivered = true;
        onConfirm.accept(normalizedItemId);
        this.minecraft.gui.setScreen(parent);
    }
    
    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        surface.beginFrame(graphics, font);
        view.render(surface, width, height);
        super.extractRenderState(graphics, mouseX, mouseY, partialTick);
    }
    
    @Override
    public boolean keyPressed(KeyEvent keyEvent) {
        // The confirmation key is always consumed, even when the text is invalid and nothing is
        // delivered, so it never reaches the field or any other widget.
        if (keyEvent.isConfirmation()) {
            confirmTypedItemId();
            return true;
        }
        
        return super.keyPressed(keyEvent);
    }
    
    @Override
    public void onClose() {
        this.minecraft.gui.setScreen(parent);
    }
}
