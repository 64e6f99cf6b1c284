// Stand-in for the game's launcher: does the host's part for the mod, then prints the screen that it opens.
package net.minecraft.client.main;

import dev.welvotra.autoswap.neoforge.AutoSwapNeoForge;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;

public final class Main {
    public static void main(String[] args) {
        IEventBus modBus = BusBuilder.builder().build();
        new AutoSwapNeoForge(modBus, new ModContainer());
        RegisterKeyMappingsEvent keys = modBus.post(new RegisterKeyMappingsEvent());
        keys.keyMappings.get(0).click();
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        Minecraft.getInstance().gui.screen().extractRenderState(new GuiGraphicsExtractor(), 0, 0, 0.0F);
    }
}
