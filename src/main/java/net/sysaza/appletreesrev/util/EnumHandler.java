/*
 * Maps each of the three tree variants to the item its trees drop and to the config switch for
 * bonemeal growth, with both answers chosen by a switch on the constant itself.
 */
package net.sysaza.appletreesrev.util;

import net.sysaza.appletreesrev.config.ConfigBuilder;
import net.sysaza.appletreesrev.init.ItemInit;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;

public class EnumHandler {
    public enum TreeType {
        APPLE,
        GOLDEN,
        EMERALD,;

        /**
         * APPLE and GOLDEN return fields of the vanilla Items class, while EMERALD calls get() on
         * the mod's item entry each time. The default branch is only reached if a constant is
         * added without its own case.
         */
        public ItemLike getDrop() {
            switch (this) {
                case APPLE -> {
                    return Items.f_42410_;
                }
                case GOLDEN -> {
                    return Items.f_42436_;
                }
                case EMERALD -> {
                    return ItemInit.EMERALD_APPLE.get();
                }
                default -> {
                    return Items.f_41852_;
                }
            }
        }

        /**
         * The config value is read on every call, so a changed setting takes effect at once; an
         * unmatched constant falls back to false.
         */
        public boolean canGrow() {
            switch (this) {
                case APPLE -> {
                    return ConfigBuilder.PLANTS.allowAppleBonemeal.get();
                }
                case GOLDEN -> {
                    return ConfigBuilder.PLANTS.allowGoldenBonemeal.get();
                }
                case EMERALD -> {
                    return ConfigBuilder.PLANTS.allowEmeraldBonemeal.get();
                }
                default -> {
                    return false;
                }
            }
        }
    }
}
