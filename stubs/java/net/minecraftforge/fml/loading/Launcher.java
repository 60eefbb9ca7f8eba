/* Stand-in for the host (Forge 45): starts the mod as Forge does. It finds META-INF/mods.toml and the @Mod class
 * of that id, constructs it with a mod event bus, registers the @Mod.EventBusSubscriber classes, loads the COMMON
 * configs from <game dir>/config, fires the registry, creative tab and common setup events, then loads the server's
 * data. With the argument "data" [output folder] it runs the data providers instead of starting the server. */
package net.minecraftforge.fml.loading;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraft.world.level.block.FireBlock;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraftforge.common.CreativeModeTabRegistry;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Launcher {
    private static String modId;
    private static MinecraftServer server;

    public static void main(String[] args) {
        Path gameDir = Path.of(System.getProperty("gameDir", "run"));
        if (args.length > 0 && args[0].equals("data")) {
            loadMod(gameDir);
            runData(args.length > 1 ? Path.of(args[1]) : gameDir.resolve("generated")).forEach(path -> System.out.println("Wrote " + path));
            return;
        }
        report(start(gameDir));
    }

    /** Loads the mod and starts the server, once per JVM; later calls give the same server. */
    public static synchronized MinecraftServer start(Path gameDir) {
        if (server == null) {
            loadMod(gameDir);
            server = new MinecraftServer(RegistrySetBuilder.buildAll(gatherData(gameDir.resolve("generated")).getProviders().stream()
                    .filter(p -> p instanceof DatapackBuiltinEntriesProvider).map(p -> ((DatapackBuiltinEntriesProvider) p).getBuilder()).toList()));
        }
        return server;
    }

    /** Reads the COMMON configs again, as the next start would. */
    public static void loadConfigs(Path gameDir) {
        ConfigTracker.loadConfigs(gameDir.resolve("config"));
    }

    /** Fires the gather-data event and runs the providers added for the server; gives the files written. */
    public static List<Path> runData(Path output) {
        return gatherData(output).run();
    }

    /** The server builds its worldgen registries from the builders the data providers carry, unrun. */
    private static DataGenerator gatherData(Path output) {
        DataGenerator generator = new DataGenerator(output);
        HolderLookup.Provider vanilla = new RegistrySetBuilder().build();
        modBus().post(new GatherDataEvent(generator, CompletableFuture.completedFuture(vanilla), true));
        return generator;
    }

    private static IEventBus modBus() { return FMLJavaModLoadingContext.get().getModEventBus(); }

    private static synchronized void loadMod(Path gameDir) {
        if (modId != null) return;
        URL modsToml = Launcher.class.getClassLoader().getResource("META-INF/mods.toml");
        if (modsToml == null) throw new IllegalStateException("No META-INF/mods.toml on the classpath");
        try (InputStream in = modsToml.openStream()) {
            List<Config> mods = new TomlParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).get("mods");
            // Only the first mods entry is loaded; Forge loads every mod the file lists.
            modId = mods.get(0).get("modId");
            URL root = new URL(modsToml, "..");
            Class<?> modClass = null;
            ClassLoader loader = Launcher.class.getClassLoader();
            // The game's bootstrap: vanilla entries are registered before any mod's.
            Blocks.f_50016_.m_5456_();
            Items.f_41852_.m_5456_();
            Feature.f_65760_.getClass();
            TreeDecoratorType.BEEHIVE.codec();
            ModLoadingContext.get().setActiveMod(modId);
            List<Class<?>> subscribers = new java.util.ArrayList<>();
            for (String file : ResourceManager.listFiles(root)) {
                if (!file.endsWith(".class")) continue;
                Class<?> type = Class.forName(file.substring(0, file.length() - 6).replace('/', '.'), false, loader);
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(modId)) modClass = type;
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                // A subscriber whose modid is left empty is skipped; Forge gives it the mod whose
                // file holds it.
                if (subscriber != null && subscriber.modid().equals(modId)) subscribers.add(type);
            }
            if (modClass == null) throw new IllegalStateException("No @Mod(\"" + modId + "\") class");
            modClass.getDeclaredConstructor().newInstance();
            for (Class<?> subscriber : subscribers)
                (subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus() : MinecraftForge.EVENT_BUS).register(subscriber);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not construct mod " + modId, e);
        }
        loadConfigs(gameDir);
        for (ForgeRegistry<?> registry : List.copyOf(ForgeRegistry.all())) modBus().post(new RegisterEvent(registry));
        modBus().post(new CreativeModeTabEvent.Register());
        for (CreativeModeTab tab : CreativeModeTabRegistry.getTabs().values())
            modBus().post(new CreativeModeTabEvent.BuildContents(tab, tab.buildContents()));
        // Only common setup follows; later Forge lifecycle events, such as InterModEnqueueEvent
        // and FMLLoadCompleteEvent, are never fired here.
        FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
        modBus().post(setup);
        setup.runEnqueuedWork();
    }

    private static <T> String ids(IForgeRegistry<T> registry) {
        return registry.getKeys().stream().filter(id -> id.m_135827_().equals(modId)).map(ResourceLocation::toString).collect(Collectors.joining(", "));
    }

    private static void report(MinecraftServer server) {
        System.out.println("Loaded mod " + modId);
        System.out.println("Blocks: " + ids(ForgeRegistries.BLOCKS));
        System.out.println("Items: " + ids(ForgeRegistries.ITEMS));
        System.out.println("Tree decorator types: " + ids(ForgeRegistries.TREE_DECORATOR_TYPES));
        System.out.println("Loot modifier codecs: " + ids(ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS));
        CreativeModeTabRegistry.getTabs().forEach((id, tab) -> System.out.println("Creative tab " + id + " \"" + tab.getDisplayName().getString()
                + "\", icon " + tab.getIconItem().m_41720_() + ": " + tab.getDisplayItems().stream().map(s -> s.m_41720_().toString()).collect(Collectors.joining(", "))));
        AxeItem.f_150683_.forEach((log, stripped) -> System.out.println("Strippable: " + log + " -> " + stripped));
        FireBlock fire = (FireBlock) Blocks.f_50083_;
        for (Block block : ForgeRegistries.BLOCKS.getValues()) {
            if (fire.getBurnOdds(block) > 0) System.out.println("Flammable: " + block + " spread " + fire.getIgniteOdds(block) + ", burn " + fire.getBurnOdds(block));
        }
        ComposterBlock.f_51914_.forEach((item, chance) -> System.out.println("Compostable: " + item + " " + chance));
        System.out.println("Recipes: " + server.getRecipeManager().getRecipes().keySet());
        System.out.println("Loot tables: " + server.getLootTables().getIds());
        System.out.println("Global loot modifiers: " + server.getLootModifierManager().getModifiers().keySet());
        System.out.println("Configured features: " + server.registries().lookupOrThrow(Registries.f_256911_).listElements().count()
                + ", placed features: " + server.registries().lookupOrThrow(Registries.f_256988_).listElements().count());
    }
}
