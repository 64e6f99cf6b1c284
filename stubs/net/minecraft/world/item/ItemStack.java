// Stand-in for the game's ItemStack.
package net.minecraft.world.item;

import java.util.function.Predicate;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(BuiltInRegistries.ITEM.wrapAsHolder(Items.AIR), 0);
    private final Holder<Item> holder;
    private int damage;
    /**
     * The count is dropped, so a zero count leaves a stack non-empty, unlike the game's.
     */
    public ItemStack(Holder<Item> holder, int count) { this.holder = holder; }
    public ItemStack(Item item) { this(BuiltInRegistries.ITEM.wrapAsHolder(item), 1); }
    public static boolean isSameItem(ItemStack left, ItemStack right) { return left.getItem() == right.getItem(); }
    public boolean isEmpty() { return getItem() == Items.AIR; }
    public Item getItem() { return holder.value(); }
    public boolean is(Item item) { return getItem() == item; }
    public boolean is(TagKey<Item> tag) { return holder.is(tag); }
    public boolean is(Predicate<Holder<Item>> predicate) { return predicate.test(holder); }
    /**
     * Reads only the item's components; stacks carry none of their own.
     */
    public <T> T get(DataComponentType<T> type) { return holder.components().get(type); }
    public <T> T getOrDefault(DataComponentType<T> type, T fallback) { return get(type) == null ? fallback : get(type); }
    public int getDamageValue() { return damage; }
    public void setDamageValue(int damage) { this.damage = damage; }
    public int getMaxDamage() { return getItem().maxDamage; }
    public boolean isDamageableItem() { return getItem().maxDamage > 0; }
    public float getDestroySpeed(BlockState state) { return getItem().getDestroySpeed(state); }
    public boolean isCorrectToolForDrops(BlockState state) { return getItem().isCorrectToolForDrops(state); }
}
