/*
 * Builds the mod against a fresh mod bus and container, then checks both ways in. A key press
 * handled on the next client tick opens a config screen, and a second press while that screen is
 * showing keeps the same screen. The mods-list factory also builds a config screen.
 */
package dev.welvotra.autoswap.neoforge;

import static org.junit.jupiter.api.Assertions.*;

import dev.welvotra.autoswap.client.screen.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.Screen;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import org.junit.jupiter.api.Test;

class AutoSwapNeoForgeTest {
    @Test
    void keyAndModsListOpenTheConfigScreen() {
        IEventBus modBus = BusBuilder.builder().build();
        ModContainer container = new ModContainer();
        new AutoSwapNeoForge(modBus, container);
        // The key is taken from what the mod registers when the mod bus posts the registration
        // event.
        KeyMapping key = modBus.post(new RegisterKeyMappingsEvent()).keyMappings.get(0);
        key.click();
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        Screen opened = Minecraft.getInstance().gui.screen();
        assertInstanceOf(AutoSwapConfigScreen.class, opened);
        key.click();
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        assertSame(opened, Minecraft.getInstance().gui.screen());

        IConfigScreenFactory factory = container.getCustomExtension(IConfigScreenFactory.class).orElseThrow();
        assertInstanceOf(AutoSwapConfigScreen.class, factory.createScreen(container, opened));
    }
}
