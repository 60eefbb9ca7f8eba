/*
 * Checks the common config file written on first start, and the recipe flags read from it. The
 * @AfterEach reset deletes the config folder and reloads the defaults, so each test starts clean
 * whatever the previous one wrote.
 */
package net.sysaza.appletreesrev.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import net.sysaza.appletreesrev.TestMod;
import net.minecraftforge.fml.loading.Launcher;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The config file and the recipe flags. */
class ConfigBuilderTest {
    private static final Path FILE = TestMod.GAME_DIR.resolve("config/appletreesrev-common.toml");

    @AfterEach
    void defaults() {
        TestMod.resetConfig();
    }

    @Test
    void firstStartWritesTheThreeSectionsWithDefaultsAndComments() throws IOException {
        TestMod.server();
        try (CommentedFileConfig config = CommentedFileConfig.of(FILE)) {
            config.load();
            // The three top-level section names must match exactly, including their spaces.
            assertEquals(Set.of("Recipes", "Plants Config", "World loot config"), config.valueMap().keySet());
            assertEquals(false, config.get("Recipes.enchantedAppleRecipe"));
            assertEquals(true, config.get(List.of("Plants Config", "allowEmeraldBonemeal")));
            assertEquals(true, config.get(List.of("World loot config", "allowWorldLoot")));
            assertEquals("[Enable/Disable] Right Click Harvest on Any Apple Plant [true/false] | [Default: true]",
                    config.getComment(List.of("Plants Config", "useEasyHarvest")).trim());
        }
        // Writes a partial file with a single key. The reload must keep that true value, fill in
        // the missing useEasyHarvest with its default of true, and write that key back to the
        // file.
        Files.writeString(FILE, "[Recipes]\ngoldAppleSaplingRecipe = true\n");
        Launcher.loadConfigs(TestMod.GAME_DIR);
        assertEquals(true, ConfigBuilder.RECIPES.goldAppleSaplingRecipe.get());
        assertEquals(true, ConfigBuilder.PLANTS.useEasyHarvest.get());
        assertTrue(Files.readString(FILE).contains("useEasyHarvest = true"), "missing keys are written back");
    }

    @Test
    void eachRecipeFlagLoadsOnlyItsOwnRecipe() throws Exception {
        // All three recipe flags default to false, so the shared server loads no recipes.
        assertEquals(0, TestMod.server().getRecipeManager().getRecipes().size(), "all three flags are off by default");
        // A separate game folder and a new JVM are used because each condition keeps the flag
        // value it was built with at setup. The flags therefore have to be in the file before the
        // start.
        Path gameDir = Path.of("target", "test-game-flags");
        TestMod.delete(gameDir);
        Files.createDirectories(gameDir.resolve("config"));
        Files.writeString(gameDir.resolve("config/appletreesrev-common.toml"), "[Recipes]\ngoldAppleSaplingRecipe = true\nenchantedAppleRecipe = true\n");
        Process start = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp", System.getProperty("java.class.path"),
                "-DgameDir=" + gameDir, Launcher.class.getName()).redirectErrorStream(true).start();
        String output = new String(start.getInputStream().readAllBytes());
        assertEquals(0, start.waitFor(), output);
        // The emerald flag stays false, so exactly these two recipes are expected.
        assertTrue(output.contains("Recipes: [appletreesrev:enchanted_golden_apple, appletreesrev:gold_apple_sapling]\n"), output);
    }
}
