/*
 * Grows each of three saplings with the held item in a level from TestMod.level() and checks the
 * tree found around POS, then drives AppleDecorator on its own. decorate lays a row of
 * APPLE_LEAVES from POS, passes those positions in a TreeDecorator.Context with a seeded
 * RandomSource, and reads the AGE of any ApplePlantBlock one block under each leaf, so counts and
 * ages can be gathered over many seeds. The codec test round-trips the fields plant, isnatural and
 * isfancy through JSON.
 */
package net.sysaza.appletreesrev.world.gen.decorator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.sysaza.appletreesrev.TestMod;
import net.sysaza.appletreesrev.init.BlockInit;
import net.sysaza.appletreesrev.objects.blocks.tree.ApplePlantBlock;

import org.junit.jupiter.api.Test;

/** Saplings grow into fruit trees, and the decorator that hangs the fruit. */
class AppleDecoratorTest {
    /**
     * Base of every tree and leaf row: find scans x and z from -4 to 4 and y from 0 to 20 relative
     * to it, and decorate puts leaves at x offsets 0, 1, 2 and on.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    /** The blocks around a grown tree, found by scanning its space. */
    private static List<BlockPos> find(ServerLevel level, Block block) {
        List<BlockPos> found = new ArrayList<>();
        // The box is 9 by 21 by 9, 1701 positions, and includes POS itself at y offset 0, so the
        // log there is counted too.
        for (int x = -4; x <= 4; x++) for (int y = 0; y <= 20; y++) for (int z = -4; z <= 4; z++)
            if (level.m_8055_(POS.m_7918_(x, y, z)).m_60713_(block)) found.add(POS.m_7918_(x, y, z));
        return found;
    }

    @Test
    void boneMealGrowsEachSaplingIntoATreeWithItsFruit() {
        Map<Block, Block> fruit = Map.of(BlockInit.APPLE_SAPLING.get(), BlockInit.APPLE_PLANT.get(),
                BlockInit.GOLD_APPLE_SAPLING.get(), BlockInit.GOLD_APPLE_PLANT.get(), BlockInit.EMERALD_APPLE_SAPLING.get(), BlockInit.EMERALD_APPLE_PLANT.get());
        fruit.forEach((sapling, plant) -> {
            ServerLevel level = TestMod.level();
            Player player = new Player(level);
            player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42499_, 64));
            level.m_46597_(POS.m_7495_(), Blocks.f_50440_.m_49966_());
            level.m_46597_(POS, sapling.m_49966_());
            // Stops after 60 uses or once POS no longer matches the sapling, so a sapling that
            // never grows fails the next assertion instead of looping forever.
            for (int i = 0; i < 60 && level.m_8055_(POS).m_60713_(sapling); i++) player.useItemOn(POS);
            assertTrue(level.m_8055_(POS).m_60713_(BlockInit.APPLE_LOG.get()), sapling + " grew");
            assertTrue(find(level, BlockInit.APPLE_LOG.get()).size() >= 3);
            assertTrue(find(level, BlockInit.APPLE_LEAVES.get()).size() > 20);
            List<BlockPos> plants = find(level, plant);
            // 3 to 15 covers both ranges the decorator test below expects, 3 to 8 on plain trees
            // and 6 to 15 on fancy ones.
            assertTrue(plants.size() >= 3 && plants.size() <= 15, plants.size() + " fruit");
            for (BlockPos pos : plants) {
                assertTrue(level.m_8055_(pos.m_7494_()).m_60713_(BlockInit.APPLE_LEAVES.get()), "hangs below leaves");
                assertEquals(0, level.m_8055_(pos).m_61143_(ApplePlantBlock.AGE));
            }
        });
    }

    /** The ages of the plants the decorator hangs under a row of leaves, with air below. */
    private static List<Integer> decorate(AppleDecorator decorator, int leaves, long seed) {
        ServerLevel level = TestMod.level();
        ObjectArrayList<BlockPos> positions = new ObjectArrayList<>();
        for (int x = 0; x < leaves; x++) {
            positions.add(POS.m_7918_(x, 0, 0));
            level.m_46597_(POS.m_7918_(x, 0, 0), BlockInit.APPLE_LEAVES.get().m_49966_());
        }
        // The spot under the leaf at x offset 0 is filled, so only the other leaves have a free
        // spot beneath; the last message of the next test calls it the dirt spot.
        level.m_46597_(POS.m_7495_(), Blocks.f_50493_.m_49966_());
        decorator.m_214187_(new TreeDecorator.Context(level, (pos, state) -> level.m_7731_(pos, state, 19), RandomSource.m_216335_(seed), new ObjectArrayList<>(), positions));
        List<Integer> ages = new ArrayList<>();
        for (int x = 0; x < leaves; x++) {
            BlockState below = level.m_8055_(POS.m_7918_(x, -1, 0));
            if (below.m_60734_() instanceof ApplePlantBlock) ages.add(below.m_61143_(ApplePlantBlock.AGE));
        }
        return ages;
    }

    @Test
    void placesThreeToEightFruitSixToFifteenOnFancyTrees() {
        Set<Integer> plain = new TreeSet<>();
        Set<Integer> fancy = new TreeSet<>();
        // 40 leaves leave 39 free spots, more than the 15 expected at most, so the leaf count
        // never bounds the result here.
        for (long seed = 0; seed < 300; seed++) {
            plain.add(decorate(new AppleDecorator(0, false, false), 40, seed).size());
            fancy.add(decorate(new AppleDecorator(1, false, true), 40, seed).size());
        }
        // Every count from 3 to 8 must appear across the 300 seeds, while the fancy counts are
        // checked only at their two ends.
        assertEquals(Set.of(3, 4, 5, 6, 7, 8), plain);
        assertEquals(6, ((TreeSet<Integer>) fancy).first());
        assertEquals(15, ((TreeSet<Integer>) fancy).last());
        // With 3 leaves only the spots under x offsets 1 and 2 are free, so 2 means the decorator
        // takes every free spot when there are fewer than its minimum.
        assertEquals(2, decorate(new AppleDecorator(0, false, true), 3, 1).size(), "every free spot when there are few; the dirt spot is not free");
    }

    @Test
    void naturalTreesGetFruitAgedTwoToFive() {
        Set<Integer> ages = new TreeSet<>();
        for (long seed = 0; seed < 20; seed++) ages.addAll(decorate(new AppleDecorator(2, true, false), 20, seed));
        assertEquals(Set.of(2, 3, 4, 5), ages);
        assertEquals(Set.of(0), new TreeSet<>(decorate(new AppleDecorator(2, false, false), 20, 3)));
    }

    @Test
    void codecWritesAndReadsItsFieldsAndRefusesPlantThree() {
        // Gson compares JSON objects by their entries, not by key order, so only the three names
        // and values must match.
        JsonObject json = AppleDecorator.CODEC.encodeStart(JsonOps.INSTANCE, new AppleDecorator(2, true, false)).result().orElseThrow().getAsJsonObject();
        assertEquals(JsonParser.parseString("{\"plant\":2,\"isnatural\":true,\"isfancy\":false}"), json);
        json.addProperty("isfancy", true);
        AppleDecorator read = AppleDecorator.CODEC.parse(JsonOps.INSTANCE, json).result().orElseThrow();
        assertEquals(json, AppleDecorator.CODEC.encodeStart(JsonOps.INSTANCE, read).result().orElseThrow());
        // plant 2 parses and 3 does not, so the codec bounds plant from above.
        json.addProperty("plant", 3);
        assertTrue(AppleDecorator.CODEC.parse(JsonOps.INSTANCE, json).error().isPresent());
    }
}
