// Stand-in for the game's InputConstants.
package com.mojang.blaze3d.platform;

public final class InputConstants {
    public static final Key UNKNOWN = new Key(Type.KEYSYM, -1);
    /**
     * Only KEYSYM here; the game also has SCANCODE and MOUSE.
     */
    public enum Type { KEYSYM }
    public record Key(Type getType, int getValue) { }
}
