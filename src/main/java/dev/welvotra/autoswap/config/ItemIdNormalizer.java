/*
 * Turns user input into a full item id, or null when the input is blank or cannot be parsed. For
 * example, " Bow " becomes minecraft:bow, while "Bad Id" gives null because of its space.
 */
package dev.welvotra.autoswap.config;

import java.util.Locale;

import lombok.experimental.UtilityClass;

import net.minecraft.resources.Identifier;

@UtilityClass
public final class ItemIdNormalizer {
    public static String getNormalizedItemIdOrNull(String input) {
        if (input == null || input.isBlank()) {
            return null;
        }
        Identifier id = Identifier.tryParse(input.trim().toLowerCase(Locale.ROOT));
        return id == null ? null : id.toString();
    }
}
