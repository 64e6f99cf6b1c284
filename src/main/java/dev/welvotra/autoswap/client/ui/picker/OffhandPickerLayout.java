/*
 * Computes the positions of the picker's search field, footer buttons and item grid from the
 * window size; it holds no other state.
 */
package dev.welvotra.autoswap.client.ui.picker;

public final class OffhandPickerLayout {
    public static final int CELL_SIZE = 18;

    private final int width;
    private final int height;

    public OffhandPickerLayout(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getSearchX() {
        return width / 2 - 110;
    }

    public int getSearchY() {
        return 22;
    }

    public int getTypeIdButtonX() {
        return width / 2 - 114;
    }

    public int getCancelButtonX() {
        return width / 2 + 4;
    }

    public int getFooterButtonY() {
        return height - 28;
    }

    public int getColumns() {
        // Keeps between 1 and 12 columns: a width of 400 gives (400 - 20) / 18 = 21, which is
        // capped to 12, and the grid is centered from x 92.
        return Math.max(1, Math.min(12, (width - 20) / CELL_SIZE));
    }

    public int getRows() {
        // Keeps at least one row; a height of 240 gives (212 - 4 - 48) / 18 = 8.
        return Math.max(1, (getFooterButtonY() - 4 - getGridTop()) / CELL_SIZE);
    }

    public int getGridLeft() {
        return (width - getColumns() * CELL_SIZE) / 2;
    }

    public int getGridTop() {
        return 48;
    }
}
