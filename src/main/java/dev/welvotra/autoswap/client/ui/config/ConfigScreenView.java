/*
 * Lays out, draws and handles mouse input for the offhand item list of the config screen. It draws
 * through a DrawSurface and asks its ConfigScreenHost for the picker and for stacks. The list
 * shows one row per id plus a final add row, scrolled by firstRow over visibleRows rows.
 * initializeConfigIfAbsent and updateLayout must run before render or any input. Adds and removes
 * edit the config's own list in place.
 */
package dev.welvotra.autoswap.client.ui.config;

import dev.welvotra.autoswap.client.ui.DrawSurface;
import dev.welvotra.autoswap.config.AutoSwapConfig;
import dev.welvotra.autoswap.config.AutoSwapConfigStore;

import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public final class ConfigScreenView {
    private static final int TOP = 24;
    private static final int ROW_HEIGHT = 22;
    private static final int REMOVE_WIDTH = 50;

    private final ConfigScreenHost host;
    private final Component title;
    private AutoSwapConfig config;
    private int left;
    private int right;
    private int visibleRows;
    private int firstRow;

    public ConfigScreenView(ConfigScreenHost host, Component title) {
        this.host = host;
        this.title = title;
    }

    /**
     * Later calls keep the config that is already being edited; a null argument loads the stored
     * one instead.
     */
    public void initializeConfigIfAbsent(AutoSwapConfig initialConfig) {
        if (config == null) {
            config = initialConfig != null ? initialConfig : AutoSwapConfigStore.loadConfig();
        }
    }

    /**
     * For a 400 by 240 window this gives left 50, right 350, the footer at 212, and (212 - 24) /
     * 22 = 8 rows. Narrow windows keep a 10 pixel margin.
     */
    public void updateLayout(int width, int height, Font font) {
        left = Math.max(10, width / 2 - 150);
        right = width - left;
        visibleRows = Math.max(1, (getFooterButtonY(height) - TOP) / ROW_HEIGHT);
    }

    public int getFooterButtonY(int height) {
        return height - 28;
    }

    public int getViewportLeft() {
        return left;
    }

    public int getViewportRight() {
        return right;
    }

    public AutoSwapConfig getConfig() {
        return config;
    }

    public void render(DrawSurface surface, Font font, int width, int height, int mouseX, int mouseY) {
        surface.drawCenteredText(title.getString(), width / 2, 8, -1);
        List<String> itemIds = config.getOffhandItems();
        // Runs one row past the last id to draw the add row, but only while that row still fits in
        // the visible rows.
        for (int row = firstRow; row <= itemIds.size() && row < firstRow + visibleRows; row++) {
            int y = TOP + (row - firstRow) * ROW_HEIGHT;
            if (row == itemIds.size()) {
                surface.drawText(Component.translatable("autoswap.config.offhand_items.add").getString(), left + 4, y + 7, -1);
            } else {
                surface.drawItem(host.getResolvedStack(itemIds.get(row)), left + 2, y + 3);
                surface.drawText(itemIds.get(row), left + 22, y + 7, -1);
                surface.drawText(Component.translatable("autoswap.config.offhand_items.remove").getString(), right - REMOVE_WIDTH, y + 7, -1);
            }
        }
    }

    public boolean consumeMouseClick(double mouseX, double mouseY, int button) {
        List<String> itemIds = config.getOffhandItems();
        int row = firstRow + (int) Math.floor((mouseY - TOP) / ROW_HEIGHT);
        if (button != 0 || mouseX < left || mouseX >= right || mouseY < TOP || row >= firstRow + visibleRows || row > itemIds.size()) {
            return false;
        }
        if (row == itemIds.size()) {
            // The callback adds to the config's own list and skips an id that is already present.
            host.openItemPicker(itemId -> {
                if (!itemIds.contains(itemId)) {
                    itemIds.add(itemId);
                }
            });
        } else if (mouseX >= right - REMOVE_WIDTH) {
            // Only the rightmost 50 pixels of an item row remove it, which is x 300 to 349 at
            // width 400. A click elsewhere on the row is still consumed.
            itemIds.remove(row);
        }
        return true;
    }

    public boolean consumeMouseScroll(double mouseY, double scrollY) {
        // The +1 counts the add row, so 10 ids in 8 visible rows give a limit of 3. At 0 or below,
        // every row fits and the scroll is passed on. A positive scroll moves up one row.
        int maxFirstRow = config.getOffhandItems().size() + 1 - visibleRows;
        if (mouseY < TOP || maxFirstRow <= 0) {
            return false;
        }
        firstRow = Math.max(0, Math.min(maxFirstRow, firstRow - (int) Math.signum(scrollY)));
        return true;
    }

    public boolean consumeMouseDrag(double mouseX, int button) {
        // Nothing here drags, so drags and releases go on to the widgets.
        return false;
    }

    public boolean consumeMouseRelease(int button) {
        return false;
    }
}
