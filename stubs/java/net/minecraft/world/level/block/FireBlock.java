/* Stand-in for the host (Minecraft 1.19.4): fire, holding the flammability table. setFlammable is public, as the mod's access transformer makes it. */
package net.minecraft.world.level.block;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class FireBlock extends Block {
    private final Object2IntMap<Block> igniteOdds = new Object2IntOpenHashMap<>();
    private final Object2IntMap<Block> burnOdds = new Object2IntOpenHashMap<>();

    public FireBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public void m_53444_(Block block, int encouragement, int flammability) {
        igniteOdds.put(block, encouragement);
        burnOdds.put(block, flammability);
    }

    /** How readily fire spreads onto the block; 0 when it is not flammable. */
    public int getIgniteOdds(Block block) { return igniteOdds.getInt(block); }

    /** How readily the block burns away; 0 when it is not flammable. */
    public int getBurnOdds(Block block) { return burnOdds.getInt(block); }
}
