/*
 * Drives ApplePlantBlock in a fresh level for each test. The fruit sits at POS, and the
 * @BeforeEach lays a 3x3 layer of apple leaves at POS.m_7494_() so that it can survive. plant sets
 * a state built by getStateForAge, and age reads AGE back. The @AfterEach reset restores the
 * default config after tests that change it. Random outcomes are checked over many tries against
 * bounds.
 */
package net.sysaza.appletreesrev.objects.blocks.tree;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.sysaza.appletreesrev.TestMod;
import net.sysaza.appletreesrev.init.BlockInit;
import net.sysaza.appletreesrev.init.ItemInit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Growth, support, easy harvest, bone meal, ravagers and pick-block, on a world from the start. */
class ApplePlantBlockTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private ServerLevel level;
    private Player player;

    @BeforeEach
    void world() {
        level = TestMod.level();
        player = new Player(level);
        TestMod.layer(level, POS.m_7494_(), BlockInit.APPLE_LEAVES.get());
    }

    @AfterEach
    void defaults() {
        TestMod.resetConfig();
    }

    private BlockState plant(Block block, int age) {
        BlockState state = ((ApplePlantBlock) block).getStateForAge(age);
        level.m_46597_(POS, state);
        return state;
    }

    private int age() {
        return level.m_8055_(POS).m_61143_(ApplePlantBlock.AGE);
    }

    @Test
    void randomTicksRipenTheFruitOnlyInLightNineOrMore() {
        plant(BlockInit.APPLE_PLANT.get(), 0);
        level.setLight(8);
        // At light 8, 200 ticks leave age 0. At light 9, at most 500 ticks must reach age 7, after
        // which the state stops ticking randomly.
        for (int i = 0; i < 200; i++) level.randomTick(POS);
        assertEquals(0, age());
        level.setLight(9);
        for (int i = 0; i < 500 && age() < 7; i++) level.randomTick(POS);
        assertEquals(7, age());
        assertFalse(level.m_8055_(POS).isRandomlyTicking());
    }

    @Test
    void growthSpeedRewardsAirAndHalvesForBlockedSides() {
        Block plant = BlockInit.APPLE_PLANT.get();
        plant(plant, 0);
        // 9.0 is the expected speed with air on every side.
        assertEquals(9.0F, ApplePlantBlock.getGrowthSpeed(plant, level, POS));
        level.m_46597_(POS.m_122012_(), Blocks.f_50493_.m_49966_());
        // Dirt on one side drops the speed to 8.0, and dirt on a second, crossing side drops it to
        // 3.5.
        assertEquals(8.0F, ApplePlantBlock.getGrowthSpeed(plant, level, POS), "one blocked pair");
        level.m_46597_(POS.m_122029_(), Blocks.f_50493_.m_49966_());
        assertEquals(3.5F, ApplePlantBlock.getGrowthSpeed(plant, level, POS), "both pairs blocked");
        level.m_46597_(POS.m_122012_(), Blocks.f_50016_.m_49966_());
        level.m_46597_(POS.m_122029_(), BlockInit.GOLD_APPLE_PLANT.get().m_49966_());
        level.m_46597_(POS.m_122024_().m_122019_(), Blocks.f_50493_.m_49966_());
        // With one side cleared and a gold plant on the other, dirt on a single diagonal still
        // gives 3.5, the same as both pairs blocked.
        assertEquals(3.5F, ApplePlantBlock.getGrowthSpeed(plant, level, POS), "a plant is a valid side, a blocked diagonal halves");
        TestMod.layer(level, POS, BlockInit.APPLE_LEAVES.get());
        // A full ring of leaves gives 1.0, and a full ring of dirt gives 0.5.
        assertEquals(1.0F, ApplePlantBlock.getGrowthSpeed(plant, level, POS), "leaves all around");
        TestMod.layer(level, POS, Blocks.f_50493_);
        assertEquals(0.5F, ApplePlantBlock.getGrowthSpeed(plant, level, POS), "dirt all around");
    }

    @Test
    void fruitNeedsLeavesAboveAndBreaksWithoutThem() {
        BlockState ripe = plant(BlockInit.APPLE_PLANT.get(), 7);
        assertTrue(ripe.canSurvive(level, POS));
        level.setLight(8);
        // Dropping the light to 8 already makes canSurvive false, even with the leaves in place.
        assertFalse(ripe.canSurvive(level, POS));
        player.breakBlock(POS.m_7494_());
        assertTrue(level.m_8055_(POS).m_60795_());
        // Breaking the leaves removes the fruit and spills exactly one item.
        assertEquals(List.of("1 minecraft:apple"), level.getSpilled().stream().map(ItemStack::toString).toList());
        assertFalse(ripe.canSurvive(level, POS));

        // An age-3 state is set with no leaves above; one random tick is enough to break it.
        level.m_7731_(POS, ((ApplePlantBlock) ripe.m_60734_()).getStateForAge(3), 2);
        level.randomTick(POS);
        assertTrue(level.m_8055_(POS).m_60795_(), "a tick without leaves above breaks it");
    }

    @Test
    void usingRipeFruitDropsItAndTwoTimesInThreeReplantsIt() {
        int replanted = 0;
        for (int i = 0; i < 300; i++) {
            plant(BlockInit.APPLE_PLANT.get(), 7);
            assertEquals(InteractionResult.SUCCESS, player.useItemOn(POS));
            if (!level.m_8055_(POS).m_60795_()) {
                assertEquals(0, age());
                replanted++;
            }
        }
        assertEquals(300, level.getSpilled().stream().filter(s -> s.m_41720_() == Items.f_42410_).count());
        // 300 ripe harvests each spill one item. Replanting two times in three gives an expected
        // 200, so 170 to 230 allows for random spread.
        assertTrue(replanted > 170 && replanted < 230, "replanted " + replanted);

        plant(BlockInit.APPLE_PLANT.get(), 6);
        // Age 6 is not ripe, so using it does nothing.
        assertEquals(InteractionResult.PASS, player.useItemOn(POS));
        TestMod.setConfig("Plants Config", "useEasyHarvest", false);
        plant(BlockInit.APPLE_PLANT.get(), 7);
        // With easy harvest off, even a ripe plant refuses, keeps age 7, and spills nothing beyond
        // the earlier 300.
        assertEquals(InteractionResult.PASS, player.useItemOn(POS));
        assertEquals(7, age());
        assertEquals(300, level.getSpilled().size());
    }

    @Test
    void boneMealAddsTwoToFourAges() {
        ItemStack boneMeal = new ItemStack(Items.f_42499_, 64);
        player.setItemInHand(InteractionHand.MAIN_HAND, boneMeal);
        Set<Integer> ages = new HashSet<>();
        for (int i = 0; i < 40; i++) {
            plant(BlockInit.GOLD_APPLE_PLANT.get(), 1);
            assertEquals(InteractionResult.SUCCESS, player.useItemOn(POS));
            ages.add(age());
        }
        // 40 uses from age 1 give only ages 3, 4 and 5, which is two to four ages added.
        assertEquals(Set.of(3, 4, 5), ages);
        plant(BlockInit.GOLD_APPLE_PLANT.get(), 6);
        player.useItemOn(POS);
        assertEquals(7, age(), "clamped to the max age");
        assertFalse(((ApplePlantBlock) BlockInit.GOLD_APPLE_PLANT.get()).m_7370_(level, POS, level.m_8055_(POS), false), "refused when ripe");
        // 64 - 40 - 1 = 23. The m_7370_ check on the ripe plant uses no bone meal.
        assertEquals(23, boneMeal.m_41613_());
    }

    @Test
    void boneMealIsGatedByTheConfig() {
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42499_, 64));
        TestMod.setConfig("Plants Config", "allowAppleBonemeal", false);
        plant(BlockInit.APPLE_PLANT.get(), 0);
        // allowAppleBonemeal off refuses the plain apple plant but still lets the emerald plant
        // grow.
        assertEquals(InteractionResult.PASS, player.useItemOn(POS));
        plant(BlockInit.EMERALD_APPLE_PLANT.get(), 0);
        assertEquals(InteractionResult.SUCCESS, player.useItemOn(POS));
        TestMod.setConfig("Plants Config", "allowBonemeal", false);
        plant(BlockInit.EMERALD_APPLE_PLANT.get(), 0);
        // Turning allowBonemeal off as well refuses the emerald plant too, leaving it at age 0.
        assertEquals(InteractionResult.PASS, player.useItemOn(POS));
        assertEquals(0, age());
    }

    @Test
    void aRavagerBreaksFruitWhileMobGriefingIsOn() {
        plant(BlockInit.APPLE_PLANT.get(), 3);
        level.getGameRules().setMobGriefing(false);
        new Ravager(level).moveTo(POS);
        player.moveTo(POS);
        // With mob griefing off, neither the ravager nor the player moving onto POS breaks the
        // fruit.
        assertEquals(3, age());
        level.getGameRules().setMobGriefing(true);
        new Ravager(level).moveTo(POS);
        assertTrue(level.m_8055_(POS).m_60795_());
    }

    @Test
    void pickBlockGivesTheFruitAndTheShapeFollowsTheAge() {
        plant(BlockInit.APPLE_PLANT.get(), 0);
        assertEquals(Items.f_42410_, player.pickBlock(POS).m_41720_());
        // The shape's bottom is at 13/16 at age 0 and 2/16 at age 7, so the fruit hangs lower as
        // it ripens.
        assertEquals(13.0 / 16, level.m_8055_(POS).getShape(level, POS).minY());
        plant(BlockInit.GOLD_APPLE_PLANT.get(), 7);
        assertEquals(Items.f_42436_, player.pickBlock(POS).m_41720_());
        assertEquals(2.0 / 16, level.m_8055_(POS).getShape(level, POS).minY());
        plant(BlockInit.EMERALD_APPLE_PLANT.get(), 3);
        assertEquals(ItemInit.EMERALD_APPLE.get(), player.pickBlock(POS).m_41720_());
    }
}
