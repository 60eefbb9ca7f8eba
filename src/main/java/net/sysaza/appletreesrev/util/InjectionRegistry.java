/*
 * Adds the mod's apple blocks to shared vanilla tables at run time: the axe stripping map, the
 * fire block's burn settings and the composter chance map. injectRegistries is the entry point
 * that makes every call, and it calls get() on BlockInit entries as it runs. Stripping entries are
 * checked first and skipped with an error log when a block lacks the required property. Fire and
 * composter entries are written without checks.
 */
package net.sysaza.appletreesrev.util;

import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.Map;

import net.sysaza.appletreesrev.AppleTreesRev;
import net.sysaza.appletreesrev.init.BlockInit;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraft.world.level.block.FireBlock;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class InjectionRegistry {
    public static void injectRegistries() {
        injectStrippableWoodEntry(BlockInit.APPLE_LOG.get(), BlockInit.STRIPPED_APPLE_LOG.get());
        injectStrippableWoodEntry(BlockInit.APPLE_WOOD.get(), BlockInit.STRIPPED_APPLE_WOOD.get());

        // Leaves get 60 and 30, logs and wood get 5 and 5, and the plank-based blocks get 20 and
        // 5. See injectFlammableBlock for the order in which these reach the fire block.
        injectFlammableBlock(BlockInit.APPLE_LEAVES.get(), 60, 30);
        injectFlammableBlock(BlockInit.APPLE_LOG.get(), 5, 5);
        injectFlammableBlock(BlockInit.STRIPPED_APPLE_LOG.get(), 5, 5);
        injectFlammableBlock(BlockInit.APPLE_WOOD.get(), 5, 5);
        injectFlammableBlock(BlockInit.STRIPPED_APPLE_WOOD.get(), 5, 5);
        injectFlammableBlock(BlockInit.APPLE_FENCE.get(), 20, 5);
        injectFlammableBlock(BlockInit.APPLE_FENCE_GATE.get(), 20, 5);
        injectFlammableBlock(BlockInit.APPLE_PLANKS.get(), 20, 5);
        injectFlammableBlock(BlockInit.APPLE_SLAB.get(), 20, 5);
        injectFlammableBlock(BlockInit.APPLE_STAIRS.get(), 20, 5);

        // Chances rise from 0.3 for leaves and the plain sapling, to 0.7 for the gold sapling, to
        // 1.0 for the emerald sapling.
        injectCompostableInfo(0.3F, BlockInit.APPLE_LEAVES.get());
        injectCompostableInfo(0.3F, BlockInit.APPLE_SAPLING.get());
        injectCompostableInfo(0.7F, BlockInit.GOLD_APPLE_SAPLING.get());
        injectCompostableInfo(1.0F, BlockInit.EMERALD_APPLE_SAPLING.get());
    }

    /**
     * Both blocks must carry the property tested by hasAxisProperty. Otherwise nothing is changed
     * and only an error is logged.
     */
    public static void injectStrippableWoodEntry(Block logInput, Block logOutput) {
        if (hasAxisProperty(logInput) && hasAxisProperty(logOutput)) {
            Map<Block, Block> stripMap = AxeItem.f_150683_;
            // A map of any other type is copied into a new HashMap and written back to the field,
            // so the put below always goes into a HashMap. Later calls find the HashMap and skip
            // the copy.
            if (!(stripMap instanceof HashMap)) {
                stripMap = Maps.newHashMap(stripMap);
                AxeItem.f_150683_ = stripMap;
            }

            // Adding the same input again replaces its earlier output.
            stripMap.put(logInput, logOutput);
            AppleTreesRev.LOGGER.info("Strippable entry added: {}", logInput.m_49954_().getString());
        } else {
            AppleTreesRev.LOGGER.error("Invalid strippable entry, skipping");
        }
    }

    /**
     * The fire block's method receives fireSpread before flammability, the reverse of this
     * method's own parameter order.
     */
    public static void injectFlammableBlock(Block blockIn, int flammability, int fireSpread) {
        ((FireBlock)Blocks.f_50083_).m_53444_(blockIn, fireSpread, flammability);
    }

    public static void injectCompostableInfo(float chance, ItemLike compostable) {
        // Keyed by the result of m_5456_ on the given ItemLike, so registering the same item twice
        // keeps only the last chance.
        ComposterBlock.f_51914_.put(compostable.m_5456_(), chance);
    }

    /**
     * True only when the block's state definition, reached through m_49965_ and m_61092_, includes
     * BlockStateProperties.f_61365_.
     */
    private static boolean hasAxisProperty(Block blockIn) {
        return blockIn.m_49965_().m_61092_().contains(BlockStateProperties.f_61365_);
    }
}
