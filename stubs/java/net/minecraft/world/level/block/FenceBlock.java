/* Stand-in for the host (Minecraft 1.19.4): a FenceBlock, plain: the stand-in gives it no shape or state of its own. */
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class FenceBlock extends Block {
    public FenceBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
