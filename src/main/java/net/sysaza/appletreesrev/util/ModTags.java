/*
 * Builds two tag keys under the mod's namespace, both named apple_logs: one for blocks and one for
 * items. Each nested class has its own createTag, so the same name lands in the matching tag type.
 */
package net.sysaza.appletreesrev.util;

import net.sysaza.appletreesrev.AppleTreesRev;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ModTags {
    public static class Blocks {
        public static final TagKey<Block> APPLE_LOGS = createTag("apple_logs");

        private static TagKey<Block> createTag(String name) {
            return BlockTags.create(AppleTreesRev.getLocation(name));
        }
    }

    public static class Items {
        public static final TagKey<Item> APPLE_LOGS = createTag("apple_logs");

        private static TagKey<Item> createTag(String name) {
            return ItemTags.create(AppleTreesRev.getLocation(name));
        }
    }
}
