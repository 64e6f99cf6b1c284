/*
 * Shows every registered item in a grid that can be searched and passes the chosen item's id to
 * onConfirm. The search field sends its text to OffhandPickerView, and the view handles clicks,
 * scrolling and the confirmation key. Through OffhandPickerHost the view calls back to get the
 * item list, to deliver a pick and to switch to typing an id. The item list lives in static fields
 * and is shared by every picker instance. It is built on first use and rebuilt once, when preview
 * entries can be replaced by ones with bound components.
 */
package dev.welvotra.autoswap.client.screen;

import dev.welvotra.autoswap.client.ui.picker.OffhandItemEntry;
import dev.welvotra.autoswap.client.ui.picker.OffhandPickerHost;
import dev.welvotra.autoswap.client.ui.picker.OffhandPickerView;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

/**
 * Item picker modal that shows the full registered item list as a
 * search-filterable grid.
 * <p>
 * Thin Minecraft adapter over the shared {@link OffhandPickerView}; the
 * registry index caching fields are shared across picker instances so
 * reopening the picker doesn't rebuild the full registry list when the
 * underlying item model state hasn't changed.
 */
public final class OffhandItemPickerScreen extends Screen implements OffhandPickerHost {
    // Cached full registered item list. Rebuilt once default item
    // components become bound so preview entries get replaced by
    // fully decorated ones.
    static List<OffhandItemEntry> cachedItems;
    /**
     * True when cachedItems was built before default item components were bound, so its stacks use
     * preview holders.
     */
    static boolean cachedItemsArePreviews;
    
    private final Screen parent;
    private final Consumer<String> onConfirm;
    private final OffhandPickerView view;
    private final GuiGraphicsExtractorDrawSurface surface = new GuiGraphicsExtractorDrawSurface();
    
    private EditBox searchField;
    /**
     * Guards confirmPickedItem so that at most one id reaches onConfirm per screen.
     */
    private boolean delivered;
    
    public OffhandItemPickerScreen(Screen parent, Consumer<String> onConfirm) {
        super(Component.translatable("autoswap.config.offhand_items.picker_title"));
        this.parent = parent;
        this.onConfirm = onConfirm;
        this.view = new OffhandPickerView(this, getTitle());
    }
    
    @Override
    protected void init() {
        view.updateLayout(width, height);
        
        searchField = new EditBox(
            font,
            view.getLayout().getSearchX(),
            view.getLayout().getSearchY(),
            220,
            20,
            Component.translatable("autoswap.config.offhand_items.picker_search_hint")
        );
        searchField.setMaxLength(64);
        searchField.setHint(Component.translatable("autoswap.config.offhand_items.picker_search_hint"));
        // Every edit to the search text goes straight to the view's filter.
        searchField.setResponder(view::applySearchQuery);
        // Set after the responder is installed, so each init also resets the view to an empty
        // query.
        searchField.setValue("");
        addRenderableWidget(searchField);
        setInitialFocus(searchField);
        
        addRenderableWidget(
            Button.builder(
                    Component.translatable("autoswap.config.offhand_items.picker_type_id"),
                    button -> openItemIdInput()
                )
                .bounds(view.getLayout().getTypeIdButtonX(), view.getLayout().getFooterButtonY(), 110, 20)
                .build()
        );
        
        addRenderableWidget(
            Button.builder(CommonComponents.GUI_CANCEL, button -> this.minecraft.gui.setScreen(parent))
                .bounds(view.getLayout().getCancelButtonX(), view.getLayout().getFooterButtonY(), 110, 20)
                .build()
        );
    }
    
    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        surface.beginFrame(graphics, font);
        view.render(surface, font, width, height, mouseX, mouseY);
        super.extractRenderState(graphics, mouseX, mouseY, partialTick);
    }
    
    @Override
    public boolean mouseClicked(MouseButtonEvent mouseButtonEvent, boolean doubleClick) {
        if (view.consumeMouseClick(mouseButtonEvent.x(), mouseButtonEvent.y(), mouseButtonEvent.button())) {
            return true;
        }
        
        return super.mouseClicked(mouseButtonEvent, doubleClick);
    }
    
    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double deltaX, double deltaY) {
        if (view.consumeMouseScroll(mouseY, deltaY)) {
            return true;
        }
        
        return super.mouseScrolled(mouseX, mouseY, deltaX, deltaY);
    }
    
    @Override
    public boolean keyPressed(KeyEvent keyEvent) {
        // Unlike the input screen, the confirmation key reaches the widgets whenever the view does
        // not consume it.
        if (keyEvent.isConfirmation() && view.consumeConfirmKey()) {
            return true;
        }
        
        return super.keyPressed(keyEvent);
    }
    
    @Override
    public void onClose() {
        this.minecraft.gui.setScreen(parent);
    }
    
    @Override
    public List<OffhandItemEntry> getAllPickableItems() {
        boolean registryReady = ItemDisplayStacks.areDefaultComponentsBound();
        
        // For example, when the picker is first opened before components are bound, previews are
        // built and the flag is set. On the first call after binding, the list is rebuilt and the
        // flag is cleared. After that the cached list is returned with no further rebuild.
        if (cachedItems == null || (cachedItemsArePreviews && registryReady)) {
            cachedItems = createItemIndex();
            // Records whether the list just built still holds previews, which decides whether a
            // later call rebuilds it.
            cachedItemsArePreviews = !registryReady;
        }
        
        return cachedItems;
    }
    
    @Override
    public void confirmPickedItem(String normalizedItemId) {
        if (delivered) {
            return;
        }
        delivered = true;
        onConfirm.accept(normalizedItemId);
        this.minecraft.gui.setScreen(parent);
    }
    
    @Override
    public void openItemIdInput() {
        // The input screen receives this picker's parent rather than the picker itself, so both
        // its Done and its Cancel return past the picker to the screen that opened it. It also
        // shares the same onConfirm.
        this.minecraft.gui.setScreen(new OffhandItemInputScreen(parent, onConfirm));
    }
    
    private static List<OffhandItemEntry> createItemIndex() {
        return OffhandItemIndex.createPickerEntries(
            BuiltInRegistries.ITEM,
            item -> {
                // Items with no registry key map to a null id, and createPickerEntries receives
                // that null.
                Identifier itemId = BuiltInRegistries.ITEM.getKey(item);
                return itemId == null ? null : itemId.toString();
            },
            ItemDisplayStacks::createDisplayStack
        );
    }
}
