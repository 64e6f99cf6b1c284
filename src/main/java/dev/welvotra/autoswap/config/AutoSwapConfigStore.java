/*
 * Reads and writes the config as pretty-printed JSON at config/autoswap.json under the game
 * directory. The path is resolved on every call, so a changed game directory takes effect at once.
 */
package dev.welvotra.autoswap.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import lombok.experimental.UtilityClass;

import net.minecraft.client.Minecraft;

@UtilityClass
public final class AutoSwapConfigStore {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public static AutoSwapConfig loadConfig() {
        // A missing or unreadable file gives the default config.
        try (Reader reader = Files.newBufferedReader(getConfigPath())) {
            AutoSwapConfig config = GSON.fromJson(reader, AutoSwapConfig.class);
            // Gson returns null for an empty file, and that case also falls back to the default.
            return config != null ? config : AutoSwapConfig.createDefaultConfig();
        } catch (IOException | JsonParseException e) {
            return AutoSwapConfig.createDefaultConfig();
        }
    }

    public static void saveConfig(AutoSwapConfig config) {
        try {
            // Creates the config folder on the first save. A write failure is rethrown unchecked,
            // so callers see it.
            Files.createDirectories(getConfigPath().getParent());
            Files.writeString(getConfigPath(), GSON.toJson(config));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Path getConfigPath() {
        return Minecraft.getInstance().gameDirectory.toPath().resolve("config/autoswap.json");
    }
}
