/*
 * Client-only NeoForge entry point that offers the config screen in two ways: from the mods list
 * through IConfigScreenFactory, and by a key registered on the mod bus. After each client tick,
 * the key's queued presses are drained, and they open a new config screen only when no screen is
 * showing. Presses made while a screen is up are therefore dropped.
 */
package dev.welvotra.autoswap.neoforge;

import dev.welvotra.autoswap.client.AutoSwapMcAccess;
import dev.welvotra.autoswap.client.McAccess;
import dev.welvotra.autoswap.client.screen.AutoSwapConfigScreen;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;

@Mod(value = "autoswap", dist = Dist.CLIENT)
public final class AutoSwapNeoForge {
    private final McAccess mcAccess = new AutoSwapMcAccess();
    /**
     * Built during field setup, before the constructor body registers it.
     */
    private final KeyMapping openConfigKey = mcAccess.createKeyMapping("key.autoswap.open_config");

    public AutoSwapNeoForge(IEventBus modBus, ModContainer container) {
        container.registerExtensionPoint(IConfigScreenFactory.class, (mod, modListScreen) -> new AutoSwapConfigScreen(modListScreen));
        modBus.addListener(RegisterKeyMappingsEvent.class, event -> event.register(openConfigKey));
        NeoForge.EVENT_BUS.addListener(ClientTickEvent.Post.class, event -> {
            Minecraft client = Minecraft.getInstance();
            while (openConfigKey.consumeClick()) {
                if (mcAccess.getCurrentScreen(client) == null) {
                    mcAccess.openScreen(client, new AutoSwapConfigScreen(null));
                }
            }
        });
    }
}
