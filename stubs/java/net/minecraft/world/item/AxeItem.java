/* Stand-in for the host (Minecraft 1.19.4): an axe strips logs. STRIPPABLES is public and not final, as the mod's access transformer makes it. */
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class AxeItem extends Item {
    public static Map<Block, Block> f_150683_ = ImmutableMap.of(Blocks.f_49999_, Blocks.f_50010_, Blocks.f_50011_, Blocks.f_50044_);

    public AxeItem(Item.Properties properties) {
        super(properties);
    }

    /** Strips the block, keeping its axis. */
    @Override public InteractionResult useOn(Level level, BlockPos pos, Player player, ItemStack stack) {
        BlockState state = level.m_8055_(pos);
        Block stripped = f_150683_.get(state.m_60734_());
        if (stripped == null) return InteractionResult.PASS;
        level.m_7731_(pos, stripped.m_49966_().m_61124_(BlockStateProperties.f_61365_, state.m_61143_(BlockStateProperties.f_61365_)), 11);
        return InteractionResult.SUCCESS;
    }
}
