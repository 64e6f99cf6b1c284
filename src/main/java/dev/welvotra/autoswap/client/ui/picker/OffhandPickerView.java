/*
 * Shows the search matches as a scrollable grid of item icons, with the hovered id beside the
 * cursor, and sends picks made by click or Enter to its OffhandPickerHost. Until applySearchQuery
 * and updateLayout run, there are no matches and the grid is sized for a 0 by 0 window. firstRow,
 * the first grid row shown, is shared by drawing, scrolling and hit testing.
 */
package dev.welvotra.autoswap.client.ui.picker;

import dev.welvotra.autoswap.client.ui.DrawSurface;

import java.util.List;
import java.util.Locale;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public final class OffhandPickerView {
    private static final int CELL = OffhandPickerLayout.CELL_SIZE;

    private final OffhandPickerHost host;
    private final Component title;
    private OffhandPickerLayout layout = new OffhandPickerLayout(0, 0);
    private List<OffhandItemEntry> matches = List.of();
    private int firstRow;

    public OffhandPickerView(OffhandPickerHost host, Component title) {
        this.host = host;
        this.title = title;
    }

    public void updateLayout(int width, int height) {
        layout = new OffhandPickerLayout(width, height);
    }

    public OffhandPickerLayout getLayout() {
        return layout;
    }

    public void applySearchQuery(String query) {
        // Matching is a plain substring test on the full id, so "torch" also finds soul_torch, and
        // an empty query keeps every entry. firstRow returns to 0 so that the old scroll position
        // cannot point past the new matches.
        String needle = query.trim().toLowerCase(Locale.ROOT);
        matches = host.getAllPickableItems().stream().filter(entry -> entry.itemId().contains(needle)).toList();
        firstRow = 0;
    }

    public void render(DrawSurface surface, Font font, int width, int height, int mouseX, int mouseY) {
        surface.drawCenteredText(title.getString(), width / 2, 8, -1);
        int columns = layout.getColumns();
        int hovered = getEntryIndexAt(mouseX, mouseY);
        // Draws only the visible rows. With 12 columns and firstRow 1, indices start at 12, and
        // index 14 lands in column 2 of the top row.
        for (int index = firstRow * columns; index < Math.min(matches.size(), (firstRow + layout.getRows()) * columns); index++) {
            int x = layout.getGridLeft() + index % columns * CELL;
            int y = layout.getGridTop() + (index / columns - firstRow) * CELL;
            surface.drawItem(matches.get(index).displayStack(), x + 1, y + 1);
        }
        if (hovered >= 0) {
            surface.drawText(matches.get(hovered).itemId(), mouseX + 8, mouseY - 12, -1);
        }
    }

    public boolean consumeMouseClick(double mouseX, double mouseY, int button) {
        int index = getEntryIndexAt(mouseX, mouseY);
        if (button != 0 || index < 0) {
            return false;
        }
        host.confirmPickedItem(matches.get(index).itemId());
        return true;
    }

    public boolean consumeMouseScroll(double mouseY, double scrollY) {
        int columns = layout.getColumns();
        // Subtracts the visible rows from the total rows rounded up. For example, 100 matches in
        // 12 columns make 9 rows, which leaves 1 row of scroll when 8 rows are visible.
        int maxFirstRow = (matches.size() + columns - 1) / columns - layout.getRows();
        if (maxFirstRow <= 0) {
            return false;
        }
        firstRow = Math.max(0, Math.min(maxFirstRow, firstRow - (int) Math.signum(scrollY)));
        return true;
    }

    /** Enter picks the only match; with none or several it does nothing. */
    public boolean consumeConfirmKey() {
        if (matches.size() != 1) {
            return false;
        }
        host.confirmPickedItem(matches.get(0).itemId());
        return true;
    }

    private int getEntryIndexAt(double mouseX, double mouseY) {
        // Uses floor rather than an int cast, so a point just left of or above the grid gives -1
        // instead of column or row 0.
        int column = (int) Math.floor((mouseX - layout.getGridLeft()) / CELL);
        int row = (int) Math.floor((mouseY - layout.getGridTop()) / CELL);
        int index = (firstRow + row) * layout.getColumns() + column;
        boolean inGrid = column >= 0 && row >= 0 && column < layout.getColumns() && row < layout.getRows();
        return inGrid && index < matches.size() ? index : -1;
    }
}
