/*
 * Puts McAccess onto the live Minecraft client: each method either calls the matching game API or
 * forwards to AutoSwapItemEvaluation. Hotbar selection, player state, slot clicks, messages,
 * screens and key mappings go straight to the game objects passed in. Item questions go through
 * the shared evaluation class. The only state is the static key category. It is registered lazily
 * the first time createKeyMapping runs, and every mapping made here is then placed in it.
 */
package dev.welvotra.autoswap.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.ContainerInput;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.level.block.state.BlockState;

public final class AutoSwapMcAccess implements McAccess {
    /**
     * Holds the registered category for this mod's key mappings. It stays null until the first key
     * mapping is created.
     */
    static KeyMapping.Category keyCategory;
    
    @Override
    public int getSelectedSlot(Inventory inventory) {
        return inventory.getSelectedSlot();
    }
    
    @Override
    public void setSelectedSlot(Inventory inventory, int slot) {
        // Only hotbar indices 0 to 8 are applied. Any other value, such as -1 or 9, leaves the
        // selection unchanged instead of reaching the inventory.
        if (slot < 0 || slot > 8) {
            return;
        }
        
        inventory.setSelectedSlot(slot);
    }
    
    @Override
    public boolean isOnGround(LocalPlayer player) {
        return player.onGround();
    }
    
    @Override
    public boolean isInWater(LocalPlayer player) {
        return player.isInWater();
    }
    
    @Override
    public boolean isSameItem(ItemStack left, ItemStack right) {
        return ItemStack.isSameItem(left, right);
    }
    
    @Override
    public float getToolScore(ItemStack toolStack, BlockState state) {
        return AutoSwapItemEvaluation.getToolScore(toolStack, state);
    }
    
    @Override
    public float getWeaponScore(ItemStack weaponStack) {
        return AutoSwapItemEvaluation.getWeaponScore(weaponStack);
    }
    
    @Override
    public boolean isSameFamily(ItemStack previousStack, ItemStack currentStack) {
        return AutoSwapItemEvaluation.isSameFamily(previousStack, currentStack);
    }
    
    @Override
    public boolean isUsableElytra(ItemStack stack) {
        return AutoSwapItemEvaluation.isUsableElytra(stack);
    }
    
    @Override
    public boolean isTorch(ItemStack stack) {
        return AutoSwapItemEvaluation.isTorch(stack);
    }
    
    @Override
    public boolean isRefillBlock(ItemStack stack) {
        return AutoSwapItemEvaluation.isRefillBlock(stack);
    }
    
    @Override
    public boolean isReplaceableMainhand(ItemStack stack) {
        return AutoSwapItemEvaluation.isReplaceableMainhand(stack);
    }
    
    @Override
    public EquipmentSlot getEquipmentSlot(ItemStack stack) {
        // Returns null both for an empty stack and for a stack with no equippable component. A
        // null result therefore means "not wearable" either way.
        if (stack.isEmpty()) {
            return null;
        }
        
        Equippable equippable = stack.get(DataComponents.EQUIPPABLE);
        return equippable == null ? null : equippable.slot();
    }
    
    @Override
    public double getRemainingDurabilityRatio(ItemStack stack) {
        return AutoSwapItemEvaluation.getRemainingDurabilityRatio(stack);
    }
    
    @Override
    public String getItemId(ItemStack stack) {
        // Returns null for a null or empty stack, and also when the registry has no key for the
        // item. Otherwise it returns the id text in namespace:path form.
        if (stack != null && !stack.isEmpty()) {
            Identifier itemId = BuiltInRegistries.ITEM.getKey(stack.getItem());
            return itemId == null ? null : itemId.toString();
        }
        return null;
    }
    
    @Override
    public void clickSlot(MultiPlayerGameMode gameMode, int containerId, int menuSlot, LocalPlayer player) {
        // Sends one primary-button pickup click on the given menu slot, the same input as a left
        // click. Callers chain these clicks to move stacks between slots.
        gameMode.handleContainerInput(containerId, menuSlot, ClickAction.PRIMARY.ordinal(), ContainerInput.PICKUP, player);
    }
    
    @Override
    public void sendActionBar(LocalPlayer player, Component message) {
        player.sendOverlayMessage(message);
    }
    
    @Override
    public void sendChat(LocalPlayer player, Component component) {
        player.sendSystemMessage(component);
    }
    
    @Override
    public Screen getCurrentScreen(Minecraft client) {
        // Reads the screen currently shown by the client's GUI, which may be null when no screen
        // is open.
        return client.gui.screen();
    }
    
    @Override
    public void openScreen(Minecraft client, Screen screen) {
        client.gui.setScreen(screen);
    }
    
    @Override
    public KeyMapping createKeyMapping(String translationKey) {
        // New mappings start unbound, using the unknown key, so players choose the keys
        // themselves. Every mapping shares the one lazily registered category.
        return new KeyMapping(translationKey, InputConstants.UNKNOWN.getType(), InputConstants.UNKNOWN.getValue(), getKeyCategory());
    }
    
    private static KeyMapping.Category getKeyCategory() {
        // The category is registered only on the first call. Later calls return the stored value,
        // so the same identifier is never registered twice.
        if (keyCategory == null) {
            keyCategory = KeyMapping.Category.register(Identifier.fromNamespaceAndPath("autoswap", "autoswap"));
        }
        
        return keyCategory;
    }
}
