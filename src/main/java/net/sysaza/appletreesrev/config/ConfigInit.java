/*
 * Loads the mod's settings once into public static flags that other code reads. Each flag holds
 * its initializer value until initConfig runs. initConfig then builds the JSON-backed config, asks
 * for each flag by category, description and key, and stores the result. The three recipe flags
 * default to false and the rest to true, and each default passed to the builder matches its
 * field's initializer.
 */
package net.sysaza.appletreesrev.config;

public class ConfigInit {

    /**
     * Kept across all the calls in initConfig because the builder records every category
     * requested, and cleanJson relies on that record.
     */
    private static ConfigJsonBuilder config;

    public static boolean craftGoldAppleSapling = false;
    public static boolean craftEmeraldAppleSapling = false;
    public static boolean craftEnchantedApple = false;
    public static boolean useEasyHarvest = true;
    public static boolean allowBonemeal = true;
    public static boolean allowAppleBonemeal = true;
    public static boolean allowGoldenBonemeal = true;
    public static boolean allowEmeraldBonemeal = true;
    public static boolean allowWorldLoot = true;

    /**
     * Each getBooleanProperty call rereads the file and returns the stored value, or the given
     * default. It also adds any missing entry and writes the file back, so a first run creates
     * every entry below with its description.
     */
    public static void initConfig() {
        config = new ConfigJsonBuilder("appletreesrev");

        // One variable names the category for each following setting until it is reassigned, so
        // the three groups become three top-level arrays in the file.
        String Category = "Recipes";
        craftGoldAppleSapling = config.getBooleanProperty(
                Category, "Declare if you Want to Craft Golden Apple Saplings",
                "craftGoldAppleSapling", false);
        craftEmeraldAppleSapling = config.getBooleanProperty(
                Category, "Declare if you Want to Craft Emerald Apple Saplings",
                "craftEmeraldAppleSapling", false);
        craftEnchantedApple = config.getBooleanProperty(
                Category, "Declare if you Want to Craft Notch Apples",
                "craftEnchantedApple", false);

        Category = "Plants config";
        useEasyHarvest = config.getBooleanProperty(
                Category, "Declare if you want to Allow Right Click Harvest on Any Apple plant",
                "useEasyHarvest", true);
        allowBonemeal = config.getBooleanProperty(
                Category, "Declare if you Want to Allow the use of Bonemeal on Any Apple Plant (Override Individual Options)",
                "allowBonemeal", true);
        allowAppleBonemeal = config.getBooleanProperty(
                Category, "Declare if you Want to Allow the use of Bonemeal on Apple Plants",
                "allowAppleBonemeal", true);
        allowGoldenBonemeal = config.getBooleanProperty(
                Category, "Declare if you Want to Allow the use of Bonemeal on Golden Apple Plants",
                "allowGoldenBonemeal", true);
        allowEmeraldBonemeal = config.getBooleanProperty(
                Category, "Declare if you Want to Allow the use of Bonemeal on Emerald Apple Plants",
                "allowEmeraldBonemeal", true);

        Category = "World loot config";
        allowWorldLoot = config.getBooleanProperty(
                Category, "Declare if you Want to Allow generated loot on chests",
                "allowWorldLoot", true);

        // Removes top-level categories that were not requested above
        config.cleanJson();
    }
}
