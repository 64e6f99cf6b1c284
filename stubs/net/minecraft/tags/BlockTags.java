// Stand-in for the game's BlockTags.
package net.minecraft.tags;

import net.minecraft.world.level.block.Block;

public final class BlockTags {
    /**
     * Keys hold only a path, no namespace.
     */
    public static final TagKey<Block> MINEABLE_WITH_PICKAXE = new TagKey<>("mineable/pickaxe"),
        INCORRECT_FOR_GOLD_TOOL = new TagKey<>("incorrect_for_gold_tool"), WOOL = new TagKey<>("wool"), COBWEB = new TagKey<>("cobweb");
}
