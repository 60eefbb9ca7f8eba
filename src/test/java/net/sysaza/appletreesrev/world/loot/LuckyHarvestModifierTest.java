/*
 * Checks the emerald apple item and the appletreesrev:lucky_harvest loot modifier, with level and
 * player set up again before every test. coalCounts calls player.breakBlock on POS 200 times and
 * collects the count of each break's first spilled stack, so luck amplifier and tool enchantment
 * show up as the set of counts seen. apply skips breaking and hands the registered modifier a
 * built LootContext and a loot list, so the totals show which items and which contexts it leaves
 * unchanged.
 */
package net.sysaza.appletreesrev.world.loot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.sysaza.appletreesrev.TestMod;
import net.sysaza.appletreesrev.init.ItemInit;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The emerald apple's effects and the lucky harvest loot modifier. */
class LuckyHarvestModifierTest {
    private static final BlockPos POS = new BlockPos(3, 64, 3);
    private ServerLevel level;
    private Player player;

    @BeforeEach
    void world() {
        level = TestMod.level();
        player = new Player(level);
    }

    @Test
    void eatingTheEmeraldAppleGivesLuckAndHaste() {
        ItemStack apple = new ItemStack(ItemInit.EMERALD_APPLE.get(), 2);
        player.setItemInHand(InteractionHand.MAIN_HAND, apple);
        player.eatHeld();
        assertEquals(3600, player.m_21124_(MobEffects.f_19621_).getDuration());
        assertEquals(0, player.m_21124_(MobEffects.f_19621_).m_19564_());
        assertEquals(1600, player.m_21124_(MobEffects.f_19598_).getDuration());
        // The stack started at 2, so this expects eatHeld to use up exactly one apple.
        assertEquals(1, apple.m_41613_());
        assertEquals(Rarity.EPIC, apple.m_41720_().getRarity());
        assertTrue(apple.m_41720_().m_5812_(apple));
    }

    /** The coal counts seen when the player breaks coal ore 200 times. */
    private Set<Integer> coalCounts() {
        Set<Integer> counts = new TreeSet<>();
        for (int i = 0; i < 200; i++) {
            // The block is set again and the spill list cleared before every break, so get(0) is
            // this break's drop alone.
            level.m_46597_(POS, Blocks.f_49997_.m_49966_());
            level.getSpilled().clear();
            player.breakBlock(POS);
            counts.add(level.getSpilled().get(0).m_41613_());
        }
        return counts;
    }

    @Test
    void luckGivesExtraDropsBelowAmplifierPlusFortunePlusTwo() {
        assertEquals(Set.of(1), coalCounts(), "no luck");
        player.m_7292_(new MobEffectInstance(MobEffects.f_19621_, 3600, 0));
        // With amplifier 0 and no enchanted tool the test name's bound is 0 + 0 + 2, so extras are
        // 0 or 1 and counts 1 or 2.
        assertEquals(Set.of(1, 2), coalCounts());
        player.m_7292_(new MobEffectInstance(MobEffects.f_19621_, 3600, 1));
        ItemStack tool = new ItemStack(Items.WOODEN_AXE);
        tool.enchant(Enchantments.f_44987_, 2);
        player.setItemInHand(InteractionHand.MAIN_HAND, tool);
        // Amplifier 1 plus the level 2 enchantment gives 1 + 2 + 2 = 5, so extras 0 to 4 and
        // counts 1 to 5, each of which must show up in 200 breaks.
        assertEquals(Set.of(1, 2, 3, 4, 5), coalCounts());

        level.m_46597_(POS, Blocks.f_49997_.m_49966_());
        level.getSpilled().clear();
        for (int i = 0; i < 20; i++) {
            level.m_46597_(POS, Blocks.f_49997_.m_49966_());
            level.m_46961_(POS, true);
        }
        assertTrue(level.getSpilled().stream().allMatch(s -> s.m_41613_() == 1), "no player, no bonus");
    }

    /**
     * Each loot stack becomes 50 single copies, so a stack the modifier leaves alone totals 50;
     * null reaches withOptionalParameter for the no-state and no-block-entity cases.
     */
    private ObjectArrayList<ItemStack> apply(BlockPos at, BlockState state, boolean withBlockEntity, ItemStack... loot) {
        IGlobalLootModifier modifier = TestMod.server().getLootModifierManager().getModifiers().get(new ResourceLocation("appletreesrev", "lucky_harvest"));
        LootContext context = new LootContext.Builder(level).withParameter(LootContextParams.f_81460_, Vec3.atCenterOf(at))
                .withOptionalParameter(LootContextParams.f_81461_, state).withParameter(LootContextParams.f_81455_, player)
                .withOptionalParameter(LootContextParams.f_81462_, withBlockEntity ? new net.minecraft.world.level.block.entity.BlockEntity(at, state) : null).create();
        ObjectArrayList<ItemStack> list = new ObjectArrayList<>();
        // Copies are made from the item alone with count 1, so the counts of the given stacks do
        // not matter.
        for (int i = 0; i < 50; i++) for (ItemStack stack : loot) list.add(new ItemStack(stack.m_41720_(), 1));
        return modifier.apply(list, context);
    }

    private static int total(List<ItemStack> loot) {
        return loot.stream().mapToInt(ItemStack::m_41613_).sum();
    }

    @Test
    void blockItemsTheSkippedFoodsAndContainersKeepTheirCount() {
        player.m_7292_(new MobEffectInstance(MobEffects.f_19621_, 3600, 4));
        BlockState ore = Blocks.f_49997_.m_49966_();
        ItemStack[] skipped = {new ItemStack(Items.COAL_ORE), new ItemStack(Items.f_42405_), new ItemStack(Items.f_42732_),
                new ItemStack(Items.f_42410_), new ItemStack(Items.f_42436_), new ItemStack(ItemInit.EMERALD_APPLE.get())};
        // Six skipped kinds times 50 copies gives 300, the total when none of them gains anything.
        assertEquals(300, total(apply(POS, ore, false, skipped)));
        // Amplifier 4 must push this item's 50 copies past 100, so it is one the modifier grows.
        assertTrue(total(apply(POS, ore, false, new ItemStack(Items.f_42413_))) > 100);

        // The next three cases hand in the same item that grew just above and expect it held at
        // 50.
        assertEquals(50, total(apply(POS, ore, true, new ItemStack(Items.f_42413_))), "block entity in the context");
        assertEquals(50, total(apply(POS, null, false, new ItemStack(Items.f_42413_))), "no block state");
        // Negative x and z here check that a Blocks.CHEST at the loot position still stops the
        // gain.
        BlockPos chest = new BlockPos(-2, 64, -2);
        level.m_46597_(chest, Blocks.CHEST.m_49966_());
        assertEquals(50, total(apply(chest, ore, false, new ItemStack(Items.f_42413_))), "container in the level, at negative coordinates");
    }
}
