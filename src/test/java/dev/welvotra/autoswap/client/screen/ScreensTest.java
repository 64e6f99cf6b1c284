/*
 * Drives the config, picker and typed-id screens with simulated left clicks, typing and Enter,
 * then reads back the stored config. Each test starts on a new config screen with a fresh
 * temporary game directory and player, so saved files never leak between tests.
 */
package dev.welvotra.autoswap.client.screen;

import static org.junit.jupiter.api.Assertions.*;

import dev.welvotra.autoswap.client.ui.picker.OffhandItemEntry;
import dev.welvotra.autoswap.config.*;
import java.io.IOException;
import java.nio.file.*;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.input.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

// Clicks where the views lay out a 400x240 window; config rows are 22 high from y 24.
class ScreensTest {
    private final Minecraft minecraft = Minecraft.getInstance();
    @TempDir
    Path gameDirectory;

    @BeforeEach
    void openConfigScreen() {
        minecraft.gameDirectory = gameDirectory.toFile();
        minecraft.player = new LocalPlayer();
        minecraft.gui.setScreen(new AutoSwapConfigScreen(null));
    }

    private void click(double x, double y) {
        minecraft.gui.screen().mouseClicked(new MouseButtonEvent(x, y, 0), false);
    }

    private void type(String text) {
        text.chars().forEach(character -> minecraft.gui.screen().charTyped((char) character));
    }

    private boolean enter() {
        // 257 is the GLFW key code for Enter.
        return minecraft.gui.screen().keyPressed(new KeyEvent(257));
    }

    private List<String> clickDoneAndLoad() {
        click(210, 215);
        return AutoSwapConfigStore.loadConfig().getOffhandItems();
    }

    @Test
    void configScreenAddsRemovesAndSaves() {
        // With the list empty, row 0 is the add row; 93,49 is the first grid cell, since the grid
        // starts at 92,48.
        click(100, 29);
        type("torch");
        click(93, 49);
        // With one id listed, y 51 falls in row 1, which is now the add row.
        click(100, 51);
        type("bow");
        click(93, 49);
        // x 345 falls in row 0's remove zone, 300 to 349, so the torch pick is removed and only
        // bow remains.
        click(345, 29);
        assertEquals(List.of("minecraft:bow"), clickDoneAndLoad());
        assertEquals(List.of(Component.translatable("autoswap.message.saved")), minecraft.player.overlayMessages);
    }

    @Test
    void cancelKeepsTheStoredConfigAndResetShowsTheDefault() {
        click(100, 29);
        type("stone");
        click(93, 49);
        clickDoneAndLoad();
        minecraft.gui.setScreen(new AutoSwapConfigScreen(null));
        // Removes stone, then leaves by the footer button at x 285, after which the file must
        // still hold stone. On a fresh screen the button at x 55 is pressed, and Done then saves
        // the empty default.
        click(345, 29);
        click(285, 215);
        minecraft.gui.setScreen(new AutoSwapConfigScreen(null));
        click(55, 215);
        assertEquals(List.of("minecraft:stone"), AutoSwapConfigStore.loadConfig().getOffhandItems());
        assertEquals(List.of(), clickDoneAndLoad());
    }

    @Test
    void pickerEnterPicksOnlyASingleMatch() {
        click(100, 29);
        type("s");
        // "s" matches several ids, so Enter does nothing; "soul" leaves one match, which Enter
        // picks.
        assertFalse(enter());
        type("oul");
        assertTrue(enter());
        assertEquals(List.of("minecraft:soul_torch"), clickDoneAndLoad());
    }

    @Test
    void typedIdScreenDeliversOnlyValidIds() {
        click(100, 29);
        // x 90 hits the typed-id button, which starts at x 86. At y 133, the input screen's
        // Confirm starts at x 116 and Cancel at x 204.
        click(90, 215);
        enter();
        type("Bad Id");
        // "Bad Id" contains a space and does not parse, so neither this click nor the next Enter
        // adds an id.
        click(120, 133);
        enter();
        click(210, 133);
        click(100, 29);
        click(90, 215);
        type(" Bow ");
        click(120, 133);
        assertEquals(List.of("minecraft:bow"), clickDoneAndLoad());
    }

    @Test
    void pickerShowsPreviewStacksUntilComponentsAreBound() {
        OffhandItemPickerScreen picker = new OffhandItemPickerScreen(null, itemId -> { });
        OffhandItemEntry elytra = picker.getAllPickableItems().get(4);
        assertEquals("minecraft:elytra", elytra.itemId());
        assertEquals(Component.translatable("item.minecraft.elytra"), elytra.displayStack().get(DataComponents.ITEM_NAME));
        assertNull(elytra.displayStack().get(DataComponents.EQUIPPABLE));
        // The list is fetched again after binding, so its stacks must reflect the newly bound
        // components.
        BuiltInRegistries.ITEM.bindComponents();
        assertNotNull(picker.getAllPickableItems().get(4).displayStack().get(DataComponents.EQUIPPABLE));
    }

    @Test
    void malformedFileLoadsTheDefault() throws IOException {
        Files.createDirectories(gameDirectory.resolve("config"));
        // A truncated array makes Gson fail to parse, which must give the empty default.
        Files.writeString(gameDirectory.resolve("config/autoswap.json"), "{\"offhandItems\": [");
        assertEquals(List.of(), AutoSwapConfigStore.loadConfig().getOffhandItems());
    }
}
