// Stand-in for the game's Minecraft.
package net.minecraft.client;

import java.io.File;
import net.minecraft.client.gui.*;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Gui gui = new Gui(this);
    public final Font font = new Font();
    /**
     * Final in the game; tests reassign it here.
     */
    public File gameDirectory = new File("run");
    public LocalPlayer player;
    public static Minecraft getInstance() { return INSTANCE; }
}
