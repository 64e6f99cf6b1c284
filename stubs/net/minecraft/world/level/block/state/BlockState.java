// Stand-in for the game's BlockState.
package net.minecraft.world.level.block.state;

import java.util.List;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public record BlockState(List<TagKey<Block>> tags) {
    public boolean is(TagKey<Block> tag) { return tags.contains(tag); }
}
