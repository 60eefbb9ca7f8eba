/*
 * Checks the mod after TestMod.server() has started it: the registered entries, the vanilla tables
 * filled at setup, and the creative tab. Every test calls TestMod.server() first, so the shared
 * server exists whichever test runs first; later calls reuse it.
 */
package net.sysaza.appletreesrev;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraft.world.level.block.FireBlock;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.common.CreativeModeTabRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.sysaza.appletreesrev.init.BlockInit;
import net.sysaza.appletreesrev.init.ItemInit;

import org.junit.jupiter.api.Test;

/** The mod loads, common setup fills the vanilla tables, the creative tab lists the items. */
class StartTest {
    /**
     * Spells the namespace as a literal, matching AppleTreesRev.getLocation.
     */
    private static ResourceLocation id(String path) {
        return new ResourceLocation("appletreesrev", path);
    }

    @Test
    void startRegistersBlocksItemsDecoratorAndLootModifier() {
        TestMod.server();
        // 16 = 10 wood blocks + 3 saplings + 3 plants from BlockInit.
        assertEquals(16, ForgeRegistries.BLOCKS.getKeys().stream().filter(k -> k.m_135827_().equals("appletreesrev")).count());
        assertTrue(ForgeRegistries.BLOCKS.getValue(id("emerald_apple_plant")) != null);
        assertTrue(ForgeRegistries.ITEMS.getValue(id("emerald_apple")) != null);
        assertTrue(ForgeRegistries.ITEMS.getValue(id("apple_sapling")) != null);
        // apple_plant has no item because it is registered straight on BLOCKS rather than through
        // registerBlock.
        assertEquals(null, ForgeRegistries.ITEMS.getValue(id("apple_plant")));
        assertTrue(ForgeRegistries.TREE_DECORATOR_TYPES.getValue(id("apple_decorator")) != null);
        assertTrue(ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getValue(id("lucky_harvest")) != null);
    }

    @Test
    void commonSetupFillsStripFireAndCompostTables() {
        TestMod.server();
        // Both apple logs map to their stripped forms.
        assertEquals(BlockInit.STRIPPED_APPLE_LOG.get(), AxeItem.f_150683_.get(BlockInit.APPLE_LOG.get()));
        assertEquals(BlockInit.STRIPPED_APPLE_WOOD.get(), AxeItem.f_150683_.get(BlockInit.APPLE_WOOD.get()));
        // This entry checks that the vanilla mapping is still present, so the mod's entries are
        // added beside the existing ones.
        assertEquals(Blocks.f_50010_, AxeItem.f_150683_.get(Blocks.f_49999_));

        ServerLevel level = TestMod.level();
        Player player = new Player(level);
        BlockPos pos = new BlockPos(0, 64, 0);
        // The log is placed on the X axis so the check below can show that stripping keeps the
        // axis.
        level.m_46597_(pos, BlockInit.APPLE_LOG.get().m_49966_().m_61124_(BlockStateProperties.f_61365_, Direction.Axis.X));
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.WOODEN_AXE));
        player.useItemOn(pos);
        assertEquals(BlockInit.STRIPPED_APPLE_LOG.get(), level.m_8055_(pos).m_60734_());
        assertEquals(Direction.Axis.X, level.m_8055_(pos).m_61143_(BlockStateProperties.f_61365_));

        FireBlock fire = (FireBlock) Blocks.f_50083_;
        // The expected ignite and burn odds are 30 and 60 for leaves, 5 and 5 for logs and wood,
        // and 5 and 20 for planks, slab, stairs, fence and gate.
        assertFlammable(fire, BlockInit.APPLE_LEAVES.get(), 30, 60);
        for (var log : List.of(BlockInit.APPLE_LOG, BlockInit.STRIPPED_APPLE_LOG, BlockInit.APPLE_WOOD, BlockInit.STRIPPED_APPLE_WOOD))
            assertFlammable(fire, log.get(), 5, 5);
        for (var wood : List.of(BlockInit.APPLE_PLANKS, BlockInit.APPLE_SLAB, BlockInit.APPLE_STAIRS, BlockInit.APPLE_FENCE, BlockInit.APPLE_FENCE_GATE))
            assertFlammable(fire, wood.get(), 5, 20);

        // The expected compost chances are 0.3 for leaves and the plain sapling, 0.7 for the gold
        // sapling and 1.0 for the emerald sapling.
        assertEquals(0.3F, ComposterBlock.f_51914_.getFloat(BlockInit.APPLE_LEAVES.get().m_5456_()));
        assertEquals(0.3F, ComposterBlock.f_51914_.getFloat(BlockInit.APPLE_SAPLING.get().m_5456_()));
        assertEquals(0.7F, ComposterBlock.f_51914_.getFloat(BlockInit.GOLD_APPLE_SAPLING.get().m_5456_()));
        assertEquals(1.0F, ComposterBlock.f_51914_.getFloat(BlockInit.EMERALD_APPLE_SAPLING.get().m_5456_()));
    }

    private static void assertFlammable(FireBlock fire, Block block, int spread, int burn) {
        assertEquals(spread, fire.getIgniteOdds(block), block + " spread");
        assertEquals(burn, fire.getBurnOdds(block), block + " burn");
    }

    @Test
    void creativeTabHasIconTitleAndTheModsItems() {
        TestMod.server();
        CreativeModeTab tab = CreativeModeTabRegistry.getTab(id("apple_tab"));
        assertEquals(BlockInit.APPLE_SAPLING.get().m_5456_(), tab.getIconItem().m_41720_());
        assertEquals("creative_tab.appletreesrev.apple_tab", tab.getDisplayName().getString());
        // Order matters here, since both sides are lists.
        assertEquals(ItemInit.ITEMS.getEntries().stream().map(o -> o.get()).toList(), tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList());
        // 14 = the 13 block items from registerBlock plus one item added by ItemInit.
        assertEquals(14, tab.getDisplayItems().size());
    }
}
