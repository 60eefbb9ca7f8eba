/* Stand-in for the host (Minecraft 1.19.4): a player, with the game's actions on blocks. */
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class Player extends LivingEntity {
    public Player(Level level) {
        super(level);
    }

    private static BlockHitResult hit(BlockPos pos) {
        return new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false);
    }

    /** Right click on a block: the block takes the use first, else the held item does. */
    public InteractionResult useItemOn(BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        InteractionResult result = state.m_60734_().m_6227_(state, level, pos, this, InteractionHand.MAIN_HAND, hit(pos));
        if (result.consumesAction()) return result;
        ItemStack held = getMainHandItem();
        return held.m_41619_() ? InteractionResult.PASS : held.m_41720_().useOn(level, pos, this, held);
    }

    /** Breaks a block by hand or with the held tool; its drops are spilled into the level. */
    public boolean breakBlock(BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        BlockEntity blockEntity = level.m_7702_(pos);
        if (!level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3)) return false;
        Block.dropResources(state, level, pos, blockEntity, this, getMainHandItem());
        return true;
    }

    /** Pick-block (middle click): the stack the block gives. */
    public ItemStack pickBlock(BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        return state.m_60734_().getCloneItemStack(state, hit(pos), level, pos, this);
    }

    /** Finishes eating the held item. */
    public ItemStack eatHeld() {
        ItemStack held = getMainHandItem();
        return held.m_41720_().finishUsingItem(held, level, this);
    }
}
