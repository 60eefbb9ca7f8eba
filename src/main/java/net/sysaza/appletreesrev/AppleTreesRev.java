/*
 * The mod's entry point. Its constructor runs once at load: it attaches the block, item, tree
 * decorator and loot modifier registers to the mod event bus, registers the common config spec,
 * and subscribes three listeners. commonSetup queues the registry injection and turns the three
 * recipe flags into crafting conditions. addCreative fills the mod's own creative tab with every
 * item entry. gatherData adds the worldgen and biome modifier providers to a server data run.
 */
package net.sysaza.appletreesrev;

import net.sysaza.appletreesrev.config.ConfigBuilder;
import net.sysaza.appletreesrev.craft.SimpleCondition;
import net.sysaza.appletreesrev.datagen.ModWorldGenProvider;
import net.sysaza.appletreesrev.datagen.provider.ForgeBiomeModifiersProvider;
import net.sysaza.appletreesrev.init.BlockInit;
import net.sysaza.appletreesrev.init.GlobalLootModInit;
import net.sysaza.appletreesrev.init.ItemInit;
import net.sysaza.appletreesrev.init.TreeDecoratorTypeInit;
import net.sysaza.appletreesrev.objects.tab.ModCreativeTabs;
import net.sysaza.appletreesrev.util.InjectionRegistry;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(AppleTreesRev.MOD_ID)
public class AppleTreesRev {
    /**
     * The same namespace is also written out as a literal in BlockInit and in the tests, so a
     * change here must be made there too.
     */
    public static final String MOD_ID = "appletreesrev";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public AppleTreesRev() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Calling BlockInit first initialises its fields, and that also adds the block items to
        // ItemInit.ITEMS before the next line attaches that register.
        BlockInit.register(modEventBus);
        ItemInit.register(modEventBus);
        TreeDecoratorTypeInit.register(modEventBus);
        GlobalLootModInit.register(modEventBus);

        // Registered as the COMMON config, which the tests read and write as
        // config/appletreesrev-common.toml under the game folder.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ConfigBuilder.SPEC);

        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::addCreative);
        modEventBus.addListener(this::gatherData);
    }

    public static ResourceLocation getLocation(String name) {
        return new ResourceLocation(MOD_ID, name);
    }

    /**
     * Runs after the config is loaded: each condition keeps the flag's value it is built with.
     */
    private void commonSetup(FMLCommonSetupEvent event) {
        // enqueueWork defers the injection until after parallel setup. StartTest's strip, fire and
        // compost checks rely on this step having run.
        event.enqueueWork(InjectionRegistry::injectRegistries);
        // Each name pairs one flag with one recipe. With the gold and enchanted flags on and the
        // emerald flag off, ConfigBuilderTest expects only gold_apple_sapling and
        // enchanted_golden_apple to load.
        CraftingHelper.register(new SimpleCondition("gold_apple_sapling_recipe", ConfigBuilder.RECIPES.goldAppleSaplingRecipe.get()));
        CraftingHelper.register(new SimpleCondition("emerald_apple_sapling_recipe", ConfigBuilder.RECIPES.emeraldAppleSaplingRecipe.get()));
        CraftingHelper.register(new SimpleCondition("enchanted_apple_recipe", ConfigBuilder.RECIPES.enchantedAppleRecipe.get()));
    }

    private void addCreative(CreativeModeTabEvent.BuildContents event) {
        // Other tabs get nothing from this listener; the tab is matched by identity.
        if (event.getTab() == ModCreativeTabs.APPLE_TAB) {
            // The tab lists items in ITEMS entry order, and StartTest compares the two lists in
            // that order.
            ItemInit.ITEMS.getEntries().forEach(item -> event.m_246326_(item.get()));
        }
    }

    private void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        // event.includeServer() is passed as each provider's enabled flag, so both run only when
        // server data is requested.
        generator.addProvider(event.includeServer(), new ModWorldGenProvider(output, event.getLookupProvider()));
        generator.addProvider(event.includeServer(), new ForgeBiomeModifiersProvider(output, MOD_ID));
    }
}
