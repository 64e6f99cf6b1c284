package dev.welvotra.autoswap.logic;

import lombok.experimental.UtilityClass;

@UtilityClass
public final class ItemScores {
    // A correct tool outranks every faster wrong one.
    private static final float CORRECT_TOOL_BONUS = 1000.0F;

    public static double getRemainingDurabilityRatio(boolean damageable, int damage, int maxDamage) {
        // Undamageable items and a maxDamage of 0 count as full, so there is no division by zero;
        // 125 of 250 gives 0.5.
        return !damageable || maxDamage <= 0 ? 1.0D : (double) (maxDamage - damage) / maxDamage;
    }

    public static float getToolScore(float destroySpeed, boolean shears, boolean correctTool, double durabilityRatio) {
        // Shears, and tools no faster than a hand, only count where drops need them.
        if ((destroySpeed <= 1.0F || shears) && !correctTool) {
            return 0.0F;
        }
        // Durability only breaks ties between tools of one speed.
        return destroySpeed + (correctTool ? CORRECT_TOOL_BONUS : 0.0F) + (float) durabilityRatio * 0.1F;
    }

    public static float getWeaponScore(boolean sword, float swordRank) {
        // Any sword scores at least 1, above every non-sword; negative ranks count as 0.
        return sword ? 1.0F + Math.max(swordRank, 0.0F) : 0.0F;
    }
}
