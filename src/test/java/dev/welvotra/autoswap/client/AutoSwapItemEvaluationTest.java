/*
 * Tests the scoring and rule helpers of AutoSwapItemEvaluation on item stacks, and tests
 * AutoSwapMcAccess through McAccess. Item components are bound when the class loads, so stacks
 * carry defaults such as max damage before any test builds one.
 */
package dev.welvotra.autoswap.client;

import static dev.welvotra.autoswap.client.AutoSwapItemEvaluation.*;
import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import org.junit.jupiter.api.Test;

class AutoSwapItemEvaluationTest {
    static {
        BuiltInRegistries.ITEM.bindComponents();
    }

    private static ItemStack stack(Item item, int damage) {
        ItemStack stack = new ItemStack(item);
        stack.setDamageValue(damage);
        return stack;
    }

    private static float tool(Item item, Block block) {
        return getToolScore(new ItemStack(item), block.defaultBlockState());
    }

    @Test
    void toolScore() {
        // Expects a sword to get no tool score on stone, and shears to score on cobweb but not on
        // wool. It also expects the iron pickaxe to beat the golden one on iron ore, even though
        // gold mines faster.
        assertEquals(0, tool(IRON_SWORD, Blocks.STONE));
        assertTrue(tool(GOLDEN_PICKAXE, Blocks.IRON_ORE) > 0);
        assertTrue(tool(IRON_PICKAXE, Blocks.IRON_ORE) > tool(GOLDEN_PICKAXE, Blocks.IRON_ORE));
        assertTrue(tool(SHEARS, Blocks.COBWEB) > 0);
        assertEquals(0, tool(SHEARS, Blocks.WHITE_WOOL));
        // 200 damage must lower the score of the same pickaxe, so wear breaks ties between
        // otherwise equal tools.
        assertTrue(tool(IRON_PICKAXE, Blocks.STONE) > getToolScore(stack(IRON_PICKAXE, 200), Blocks.STONE.defaultBlockState()));
    }

    @Test
    void weaponScore() {
        assertTrue(getWeaponScore(stack(DIAMOND_SWORD, 0)) > getWeaponScore(stack(IRON_SWORD, 0)));
        assertTrue(getWeaponScore(stack(IRON_SWORD, 0)) > 0);
        assertEquals(0, getWeaponScore(stack(IRON_PICKAXE, 0)));
        assertEquals(0, getWeaponScore(ItemStack.EMPTY));
    }

    @Test
    void sameFamily() {
        // Family is broader than tool kind: a pickaxe and an axe match, as do stone and a torch,
        // but an emptied slot matches nothing.
        assertTrue(isSameFamily(stack(IRON_PICKAXE, 0), stack(IRON_AXE, 0)));
        assertTrue(isSameFamily(stack(IRON_SWORD, 0), stack(DIAMOND_SWORD, 0)));
        assertTrue(isSameFamily(stack(STONE, 0), stack(TORCH, 0)));
        assertFalse(isSameFamily(stack(ELYTRA, 0), ItemStack.EMPTY));
    }

    @Test
    void itemRules() {
        // The elytra's 432 durability leaves two points at 430 damage and one point at 431, and
        // one point must not count as usable.
        assertTrue(isUsableElytra(stack(ELYTRA, 430)));
        assertFalse(isUsableElytra(stack(ELYTRA, 431)));
        assertFalse(isRefillBlock(stack(TORCH, 0)));
        assertTrue(isRefillBlock(stack(STONE, 0)));
        assertFalse(isReplaceableMainhand(stack(BOW, 0)));
        assertTrue(isReplaceableMainhand(stack(IRON_PICKAXE, 0)));
        assertEquals(1.0, getRemainingDurabilityRatio(stack(STONE, 0)));
        // Iron's 250 durability at 125 damage gives (250 - 125) / 250 = 0.5, and stone, which has
        // no durability, reports 1.0.
        assertEquals(0.5, getRemainingDurabilityRatio(stack(IRON_PICKAXE, 125)));
    }

    @Test
    void mcAccess() {
        McAccess access = new AutoSwapMcAccess();
        Inventory inventory = new Inventory();
        access.setSelectedSlot(inventory, 4);
        // Slot 9 lies past the hotbar's 0 to 8, so the earlier 4 must remain.
        access.setSelectedSlot(inventory, 9);
        assertEquals(4, access.getSelectedSlot(inventory));
        assertNull(access.getItemId(ItemStack.EMPTY));
        assertEquals("minecraft:torch", access.getItemId(stack(TORCH, 0)));
        assertEquals(EquipmentSlot.CHEST, access.getEquipmentSlot(stack(ELYTRA, 0)));
        assertNull(access.getEquipmentSlot(stack(STONE, 0)));
        MultiPlayerGameMode gameMode = new MultiPlayerGameMode();
        // The click must reach the game mode as a single pickup input on container 3, slot 36.
        access.clickSlot(gameMode, 3, 36, null);
        assertEquals(List.of("3:36:0:PICKUP"), gameMode.containerInputs);
        KeyMapping first = access.createKeyMapping("key.a");
        // Key mappings share one category, which is already registered, since registering its id
        // again throws.
        assertSame(first.getCategory(), access.createKeyMapping("key.b").getCategory());
        assertThrows(IllegalArgumentException.class, () -> KeyMapping.Category.register(first.getCategory().id()));
    }
}
