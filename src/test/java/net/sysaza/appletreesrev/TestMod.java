package net.sysaza.appletreesrev;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.loading.Launcher;

/** Starts the mod once per test JVM through the launcher, in a fresh game folder. */
public final class TestMod {
    public static final Path GAME_DIR = Path.of("target", "test-game");
    private static MinecraftServer server;

    public static synchronized MinecraftServer server() {
        if (server == null) {
            delete(GAME_DIR);
            server = Launcher.start(GAME_DIR);
        }
        return server;
    }

    public static ServerLevel level() {
        return server().createLevel(42);
    }

    /** Fills the 3x3 layer centred on pos with block. */
    public static void layer(ServerLevel level, BlockPos pos, Block block) {
        for (int x = -1; x <= 1; x++) for (int z = -1; z <= 1; z++) level.m_46597_(pos.m_7918_(x, 0, z), block.m_49966_());
    }

    /** Edits one value of the mod's config file and loads it, as the next start would. */
    public static void setConfig(String section, String key, boolean value) {
        Path file = GAME_DIR.resolve("config/appletreesrev-common.toml");
        try (CommentedFileConfig config = CommentedFileConfig.of(file)) {
            config.load();
            config.set(List.of(section, key), value);
            config.save();
        }
        Launcher.loadConfigs(GAME_DIR);
    }

    /** Deletes the config file and loads the defaults it is written back with. */
    public static void resetConfig() {
        delete(GAME_DIR.resolve("config"));
        Launcher.loadConfigs(GAME_DIR);
    }

    public static void delete(Path path) {
        if (!Files.exists(path)) return;
        try (Stream<Path> files = Files.walk(path)) {
            files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
