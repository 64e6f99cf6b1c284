// Stand-in for the game's Blocks.
package net.minecraft.world.level.block;

import java.util.List;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.state.BlockState;

public final class Blocks {
    public static final Block STONE = block(BlockTags.MINEABLE_WITH_PICKAXE), WHITE_WOOL = block(BlockTags.WOOL),
        IRON_ORE = block(BlockTags.MINEABLE_WITH_PICKAXE, BlockTags.INCORRECT_FOR_GOLD_TOOL), COBWEB = block(BlockTags.COBWEB);
    @SafeVarargs
    private static Block block(TagKey<Block>... tags) { return new Block(new BlockState(List.of(tags))); }
}
