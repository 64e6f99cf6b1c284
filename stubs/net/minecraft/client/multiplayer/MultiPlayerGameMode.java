// Stand-in for the game's MultiPlayerGameMode.
package net.minecraft.client.multiplayer;

import java.util.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.inventory.ContainerInput;

public class MultiPlayerGameMode {
    public final List<String> containerInputs = new ArrayList<>();

    public void handleContainerInput(int containerId, int slot, int button, ContainerInput input, LocalPlayer player) {
        // Records each input as text instead of sending it to the server as the game does.
        containerInputs.add(containerId + ":" + slot + ":" + button + ":" + input);
    }
}
