/* Stand-in for the host (Minecraft 1.19.4): bone meal makes bonemealable blocks grow. */
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;

public class BoneMealItem extends Item {
    public BoneMealItem(Item.Properties properties) {
        super(properties);
    }

    /** Used only when the block accepts it; growth then still has to succeed. */
    @Override public InteractionResult useOn(Level level, BlockPos pos, Player player, ItemStack stack) {
        BlockState state = level.m_8055_(pos);
        if (!(state.m_60734_() instanceof BonemealableBlock block) || !block.m_7370_(level, pos, state, level.f_46443_))
            return InteractionResult.PASS;
        if (level instanceof ServerLevel server && block.m_214167_(level, level.f_46441_, pos, state))
            block.m_214148_(server, level.f_46441_, pos, state);
        stack.shrink(1);
        return InteractionResult.SUCCESS;
    }
}
