package dev.welvotra.autoswap.logic;

import lombok.experimental.UtilityClass;

@UtilityClass
public final class ItemRules {
    /**
     * previousKey must not be null unless currentEmpty is true.
     */
    public static boolean isSameFamily(Object previousKey, Object currentKey, boolean currentEmpty) {
        // An emptied slot is no family: air's key would otherwise match any plain item.
        return !currentEmpty && previousKey.equals(currentKey);
    }

    /**
     * With the elytra's 432 maximum, damage 430 still glides and 431 does not.
     */
    public static boolean isUsableElytra(boolean elytra, int damage, int maxDamage) {
        // The game does not glide on the last durability point.
        return elytra && damage < maxDamage - 1;
    }

    /**
     * Torches are left out of block refills.
     */
    public static boolean isRefillBlock(boolean blockItem, boolean torch) {
        return blockItem && !torch;
    }

    public static boolean isReplaceableMainhand(boolean bow, boolean crossbow, boolean trident, boolean fishingRod, boolean shield,
        boolean shears, boolean flintAndSteel, boolean damageable) {
        // Only damageable items count, and the listed ranged and utility items never do.
        return damageable && !(bow || crossbow || trident || fishingRod || shield || shears || flintAndSteel);
    }
}
