/* Stand-in for the host (Minecraft 1.19.4): a SlabBlock, plain: the stand-in gives it no shape or state of its own. */
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class SlabBlock extends Block {
    public SlabBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
