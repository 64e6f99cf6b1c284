// Stand-in for the game's Item.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class Item {
    /**
     * Kept on the item, not as a stack component as in the game, so every stack of an item shares
     * it.
     */
    int maxDamage;
    final DataComponentMap components = DataComponentMap.builder();
    private final List<ToolRule> toolRules = new ArrayList<>();
    public String getDescriptionId() { return "item." + BuiltInRegistries.ITEM.getKey(this).toString().replace(':', '.'); }

    Item durability(int maxDamage) {
        this.maxDamage = maxDamage;
        return this;
    }

    <T> Item component(DataComponentType<T> type, T value) {
        components.set(type, value);
        return this;
    }

    // The first rule for the block answers; without one the item mines as a hand does.
    Item toolRule(TagKey<Block> blocks, float speed, boolean correctForDrops) {
        toolRules.add(new ToolRule(blocks, speed, correctForDrops));
        return this;
    }

    private Optional<ToolRule> getRule(BlockState state) { return toolRules.stream().filter(rule -> state.is(rule.blocks)).findFirst(); }
    float getDestroySpeed(BlockState state) { return getRule(state).map(ToolRule::speed).orElse(1.0F); }
    boolean isCorrectToolForDrops(BlockState state) { return getRule(state).map(ToolRule::correctForDrops).orElse(false); }
    record ToolRule(TagKey<Block> blocks, float speed, boolean correctForDrops) { }
}
