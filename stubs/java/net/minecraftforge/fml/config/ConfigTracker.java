/* Stand-in for the host (Forge 45): loads each registered config from <config dir>/<modid>-<type>.toml. */
package net.minecraftforge.fml.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.fml.ModLoadingContext;

public class ConfigTracker {
    public static void loadConfigs(Path configDir) {
        try {
            Files.createDirectories(configDir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Every registered config loads here, whatever its type; Forge loads SERVER configs per
        // world, from serverconfig.
        for (ModConfig config : ModLoadingContext.get().getConfigs()) {
            try (CommentedFileConfig file = CommentedFileConfig.builder(configDir.resolve(config.getFileName())).sync().preserveInsertionOrder().writingMode(WritingMode.REPLACE).build()) {
                file.load();
                if (config.spec().correctAndLoad(file)) file.save();
            }
        }
    }
}
