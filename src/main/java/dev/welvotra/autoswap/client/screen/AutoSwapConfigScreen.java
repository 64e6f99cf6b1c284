/*
 * Shows the AutoSwap settings and decides what happens to the edited config. The screen gives the
 * view its size and font, draws the view's frame through a draw surface before the vanilla
 * widgets, and offers each mouse event to the view before the widgets see it. Edits live only in
 * the view until Done passes view.getConfig() to the store. Reset, Cancel and Escape never save.
 * The view calls back through ConfigScreenHost to open the item picker and to turn item ids into
 * stacks it can draw.
 */
package dev.welvotra.autoswap.client.screen;

import dev.welvotra.autoswap.client.ui.config.ConfigScreenHost;
import dev.welvotra.autoswap.client.ui.config.ConfigScreenView;
import dev.welvotra.autoswap.config.AutoSwapConfig;
import dev.welvotra.autoswap.config.AutoSwapConfigStore;

import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Thin Minecraft adapter over the shared config view. Bottom buttons
 * (Done / Cancel / Reset) are real {@link Button} widgets registered through
 * {@link #addRenderableWidget}; everything else is drawn and handled by the
 * view.
 */
public final class AutoSwapConfigScreen extends Screen implements ConfigScreenHost {
    /**
     * The screen to return to on Done, Cancel, Escape or after a reset is later closed.
     */
    private final Screen parent;
    /**
     * Holds the result of config.createCopy(), or null when the screen was opened without a
     * config. The view receives it in init.
     */
    private final AutoSwapConfig initialConfig;
    private final ConfigScreenView view;
    /**
     * One draw surface is reused every frame and is re-pointed at that frame's graphics by
     * beginFrame.
     */
    private final GuiGraphicsExtractorDrawSurface surface = new GuiGraphicsExtractorDrawSurface();
    
    public AutoSwapConfigScreen(Screen parent) {
        this(parent, null);
    }
    
    public AutoSwapConfigScreen(Screen parent, AutoSwapConfig config) {
        super(Component.translatable("autoswap.config.title"));
        this.parent = parent;
        this.initialConfig = config == null ? null : config.createCopy();
        this.view = new ConfigScreenView(this, getTitle());
    }
    
    @Override
    protected void init() {
        // Init can run again on this same screen, because a resize rebuilds the widgets. So the
        // config is handed over through initializeConfigIfAbsent, while layout and buttons are
        // recomputed from the new size each time.
        view.initializeConfigIfAbsent(initialConfig);
        view.updateLayout(width, height, font);
        int buttonY = view.getFooterButtonY(height);
        int leftX = view.getViewportLeft();
        int rightX = view.getViewportRight();
        
        // Reset saves nothing. It replaces this screen with a new one built from the default
        // config and keeps the same parent, so choosing Cancel there still leaves the stored
        // config untouched.
        addRenderableWidget(
            Button.builder(
                    Component.translatable("autoswap.config.reset"),
                    button -> this.minecraft.gui.setScreen(
                        new AutoSwapConfigScreen(this.parent, AutoSwapConfig.createDefaultConfig()))
                )
                .bounds(leftX, buttonY, 70, 20)
                .build()
        );
        
        // Done is placed at rightX-146 and Cancel at rightX-70. With both 70 wide, Done ends at
        // rightX-76, which leaves a 6-pixel gap before Cancel.
        addRenderableWidget(
            Button.builder(CommonComponents.GUI_DONE, button -> {
                    AutoSwapConfigStore.saveConfig(view.getConfig());
                    // The player is null when the screen is opened without a world, for example
                    // from a menu. The config is still saved, but no overlay confirmation is
                    // shown.
                    if (this.minecraft.player != null) {
                        this.minecraft.player.sendOverlayMessage(Component.translatable("autoswap.message.saved"));
                    }
                    this.minecraft.gui.setScreen(this.parent);
                })
                .bounds(rightX - 140 - 6, buttonY, 70, 20)
                .build()
        );
        
        addRenderableWidget(
            Button.builder(CommonComponents.GUI_CANCEL, button -> this.minecraft.gui.setScreen(this.parent))
                .bounds(rightX - 70, buttonY, 70, 20)
                .build()
        );
    }
    
    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        surface.beginFrame(graphics, font);
        // The view is drawn first, so super then draws the vanilla buttons on top of it.
        view.render(surface, font, width, height, mouseX, mouseY);
        super.extractRenderState(graphics, mouseX, mouseY, partialTick);
    }
    
    @Override
    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        // The view gets first claim on every click. When it consumes one, the buttons never see
        // it.
        if (view.consumeMouseClick(event.x(), event.y(), event.button())) {
            return true;
        }
        
        return super.mouseClicked(event, doubleClick);
    }
    
    @Override
    public boolean mouseDragged(MouseButtonEvent event, double deltaX, double deltaY) {
        // The drag is offered to the view with only its x position and button, so the view gets no
        // y position for drags.
        if (view.consumeMouseDrag(event.x(), event.button())) {
            return true;
        }
        
        return super.mouseDragged(event, deltaX, deltaY);
    }
    
    @Override
    public boolean mouseReleased(MouseButtonEvent event) {
        if (view.consumeMouseRelease(event.button())) {
            return true;
        }
        
        return super.mouseReleased(event);
    }
    
    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        if (view.consumeMouseScroll(mouseY, scrollY)) {
            return true;
        }
        
        return super.mouseScrolled(mouseX, mouseY, scrollX, scrollY);
    }
    
    @Override
    public void onClose() {
        // Escape goes back to the parent without saving, the same as Cancel.
        this.minecraft.gui.setScreen(this.parent);
    }
    
    @Override
    public void openItemPicker(Consumer<String> onPicked) {
        // The picker's parent is this very screen, so returning from it brings back this instance
        // with its unsaved edits in place.
        this.minecraft.gui.setScreen(new OffhandItemPickerScreen(this, onPicked));
    }
    
    @Override
    public ItemStack getResolvedStack(String itemId) {
        // An id that fails to parse, or that names no registered item, gives ItemStack.EMPTY
        // instead of null.
        Identifier id = Identifier.tryParse(itemId);
        if (id != null) {
            Optional<Item> item = BuiltInRegistries.ITEM.getOptional(id);
            if (item.isPresent()) {
                return ItemDisplayStacks.createDisplayStack(item.get());
            }
        }
        
        return ItemStack.EMPTY;
    }
}
