/*
 * Declares a Forge config spec with three sections of boolean switches: recipe toggles, plant
 * behaviour toggles and a world loot toggle. One shared builder is handed to each section's
 * constructor, which opens its own category, defines its values each with a comment and a default,
 * then closes that category. The finished spec is built only after all three sections exist. Each
 * section object keeps the returned value handles, so other code reads settings through RECIPES,
 * PLANTS and LOOT while SPEC is what gets registered.
 */
package net.sysaza.appletreesrev.config;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.ForgeConfigSpec.ConfigValue;

public class ConfigBuilder {

    /**
     * Shared by all three sections; static fields initialise in textual order, so this builder
     * exists before any section constructor runs.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final Recipes RECIPES = new Recipes(BUILDER);
    public static final Plants PLANTS = new Plants(BUILDER);
    public static final Loot LOOT = new Loot(BUILDER);

    /**
     * Must stay below the section fields: building earlier would produce a spec that lacks their
     * values.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();

    public static class Recipes{
        public final ConfigValue<Boolean> goldAppleSaplingRecipe;
        public final ConfigValue<Boolean> emeraldAppleSaplingRecipe;
        public final ConfigValue<Boolean> enchantedAppleRecipe;

        public Recipes(ForgeConfigSpec.Builder builder ){
            // Pushing a category nests the following keys under it, and the matching pop returns
            // the builder to the top level so the next section does not end up nested inside this
            // one.
            builder.push("Recipes");
            this.goldAppleSaplingRecipe = builder.comment("[Enable/Disable] Gold Apple Sapling Recipe [true/false] | [Default: false]").define("goldAppleSaplingRecipe", false);
            this.emeraldAppleSaplingRecipe = builder.comment("[Enable/Disable] Emerald Apple Sapling Recipe [true/false] | [Default: false]").define("emeraldAppleSaplingRecipe", false);
            this.enchantedAppleRecipe = builder.comment("[Enable/Disable] Enchanted Apple Recipe [true/false] | [Default: false]").define("enchantedAppleRecipe", false);
            builder.pop();
        }
    }

    public static class Plants {
        public final ConfigValue<Boolean> useEasyHarvest;
        public final ConfigValue<Boolean> allowBonemeal;
        public final ConfigValue<Boolean> allowAppleBonemeal;
        public final ConfigValue<Boolean> allowGoldenBonemeal;
        public final ConfigValue<Boolean> allowEmeraldBonemeal;

        /**
         * Unlike the recipe switches, which all default to false, every plant switch here defaults
         * to true.
         */
        public Plants(ForgeConfigSpec.Builder builder){
            builder.push("Plants Config");
            this.useEasyHarvest = builder.comment("[Enable/Disable] Right Click Harvest on Any Apple Plant [true/false] | [Default: true]").define("useEasyHarvest", true);
            this.allowBonemeal = builder.comment("[Enable/Disable] Bonemeal use on Any Apple Plant (Override Individual Options) [true/false] | [Default: true]").define("allowBonemeal", true);
            this.allowAppleBonemeal = builder.comment("[Enable/Disable] Bonemeal use on Apple Plants [true/false] | [Default: true]").define("allowAppleBonemeal", true);
            this.allowGoldenBonemeal = builder.comment("[Enable/Disable] Bonemeal use on Golden Apple Plants [true/false] | [Default: true]").define("allowGoldenBonemeal", true);
            this.allowEmeraldBonemeal = builder.comment("[Enable/Disable] Bonemeal use on Emerald Apple Plants [true/false] | [Default: true]").define("allowEmeraldBonemeal", true);
            builder.pop();
        }
    }

    public static class Loot{
        public final ConfigValue<Boolean> allowWorldLoot;

        public Loot(ForgeConfigSpec.Builder builder){
            // The category name contains spaces and becomes the section heading in the config
            // file.
            builder.push("World loot config");
            this.allowWorldLoot = builder.comment("[Enable/Disable] Allow to generate loot on chests [true/false] | [Default: true]").define("allowWorldLoot", true);
            builder.pop();
        }
    }
}
