// Stand-in for the game's LocalPlayer.
package net.minecraft.client.player;

import java.util.*;
import net.minecraft.network.chat.Component;

public class LocalPlayer {
    public final List<Component> overlayMessages = new ArrayList<>(), systemMessages = new ArrayList<>();
    public boolean onGround, inWater;
    public boolean onGround() { return onGround; }
    public boolean isInWater() { return inWater; }
    /**
     * Messages are only collected here, never shown.
     */
    public void sendOverlayMessage(Component message) { overlayMessages.add(message); }
    public void sendSystemMessage(Component message) { systemMessages.add(message); }
}
