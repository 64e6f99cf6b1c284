// Stand-in for the game's Attributes.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.Identifier;

public final class Attributes {
    /**
     * An Identifier, not Holder.
     */
    public static final Identifier ATTACK_DAMAGE = Identifier.fromNamespaceAndPath("minecraft", "attack_damage");
}
