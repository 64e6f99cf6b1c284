/*
 * Turns Minecraft item stacks into the plain values that ItemScores and ItemRules score and
 * classify, so those rules never see game types. Each public method reads what it needs from the
 * stack, such as destroy speed, tags, damage values or item class, and hands the results on. Tool
 * scoring reuses getRemainingDurabilityRatio, and isRefillBlock reuses isTorch, so the same checks
 * feed more than one rule. The class keeps no state, so the methods can be called in any order.
 */
package dev.welvotra.autoswap.client;

import dev.welvotra.autoswap.logic.ItemRules;
import dev.welvotra.autoswap.logic.ItemScores;

import lombok.experimental.UtilityClass;

import net.minecraft.core.component.DataComponents;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.FishingRodItem;
import net.minecraft.world.item.FlintAndSteelItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.block.state.BlockState;

@UtilityClass
public final class AutoSwapItemEvaluation {
    /**
     * The shears flag is passed separately from destroy speed, so the scoring rule can treat
     * shears apart from a plain speed comparison.
     */
    public static float getToolScore(ItemStack toolStack, BlockState state) {
        return ItemScores.getToolScore(
            toolStack.getDestroySpeed(state),
            toolStack.getItem() instanceof ShearsItem,
            toolStack.isCorrectToolForDrops(state),
            getRemainingDurabilityRatio(toolStack)
        );
    }
    
    public static float getWeaponScore(ItemStack weaponStack) {
        // An empty stack is never a sword, so it gets rank 0 and only swords are ranked by damage.
        // For example, two swords differ only by their computed mainhand attack damage.
        boolean sword = !weaponStack.isEmpty() && weaponStack.is(holder -> holder.is(ItemTags.SWORDS));
        float swordRank = sword ? getAttackDamage(weaponStack) : 0.0F;
        return ItemScores.getWeaponScore(sword, swordRank);
    }
    
    public static boolean isSameFamily(ItemStack previousStack, ItemStack currentStack) {
        // The emptiness of the current stack is passed along, so the rule can decide how a slot
        // that has run out compares to the item that was there.
        return ItemRules.isSameFamily(getFamilyKey(previousStack), getFamilyKey(currentStack), currentStack.isEmpty());
    }
    
    public static boolean isUsableElytra(ItemStack stack) {
        // Damage and max damage go to the rule as raw numbers. For example, an elytra at 431 of
        // 432 is judged there, not here.
        return ItemRules.isUsableElytra(stack.is(Items.ELYTRA), stack.getDamageValue(), stack.getMaxDamage());
    }
    
    public static boolean isTorch(ItemStack stack) {
        return stack.is(Items.TORCH) || stack.is(Items.SOUL_TORCH) || stack.is(Items.REDSTONE_TORCH);
    }
    
    public static boolean isRefillBlock(ItemStack stack) {
        // The torch flag is passed alongside the BlockItem check, so the rule can treat torches
        // apart from other placeable blocks.
        return ItemRules.isRefillBlock(stack.getItem() instanceof BlockItem, isTorch(stack));
    }
    
    /**
     * Each item class of interest becomes its own flag, along with damageability, and the decision
     * rests entirely with ItemRules.
     */
    public static boolean isReplaceableMainhand(ItemStack stack) {
        Item item = stack.getItem();
        return ItemRules.isReplaceableMainhand(
            item instanceof BowItem,
            item instanceof CrossbowItem,
            item instanceof TridentItem,
            item instanceof FishingRodItem,
            item instanceof ShieldItem,
            item instanceof ShearsItem,
            item instanceof FlintAndSteelItem,
            stack.isDamageableItem()
        );
    }
    
    public static double getRemainingDurabilityRatio(ItemStack stack) {
        return ItemScores.getRemainingDurabilityRatio(stack.isDamageableItem(), stack.getDamageValue(), stack.getMaxDamage());
    }
    
    /**
     * Builds a key that groups items for isSameFamily. Any pickaxe, shovel, axe or hoe yields
     * "autoswap:digger", so a pickaxe and a shovel count as one family. Swords share
     * "autoswap:sword".
     */
    private static Object getFamilyKey(ItemStack stack) {
        if (stack.is(ItemTags.PICKAXES) || stack.is(ItemTags.SHOVELS) || stack.is(ItemTags.AXES) || stack.is(ItemTags.HOES)) {
            return "autoswap:digger";
        }
        
        if (stack.is(ItemTags.SWORDS)) {
            return "autoswap:sword";
        }
        
        // Any other item falls back to its Java class, so all items of one class share a key, for
        // example every plain BlockItem.
        return stack.getItem().getClass();
    }
    
    private static float getAttackDamage(ItemStack stack) {
        // Stacks without the attribute-modifier component use the empty set, so only the base
        // value applies.
        ItemAttributeModifiers modifiers = stack.getOrDefault(DataComponents.ATTRIBUTE_MODIFIERS, ItemAttributeModifiers.EMPTY);
        // Applies the mainhand attack-damage modifiers to a base of 1.0. For example, a single
        // additive +3 modifier gives 4.0.
        return (float) modifiers.compute(Attributes.ATTACK_DAMAGE, 1.0D, EquipmentSlot.MAINHAND);
    }
}
