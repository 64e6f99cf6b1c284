// Stand-in for the game's ItemTags.
package net.minecraft.tags;

import net.minecraft.world.item.Item;

public final class ItemTags {
    public static final TagKey<Item> SWORDS = new TagKey<>("swords"), PICKAXES = new TagKey<>("pickaxes"),
        SHOVELS = new TagKey<>("shovels"), AXES = new TagKey<>("axes"), HOES = new TagKey<>("hoes");
}
