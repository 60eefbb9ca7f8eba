/* Stand-in for the host (Minecraft 1.19.4): the vanilla blocks the mod and the stand-in use. */
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = register("air", new Block(Properties.m_60939_(Material.AIR).m_60910_()));
    public static final Block f_50083_ = register("fire", new FireBlock(Properties.m_60939_(Material.FIRE).m_60910_()));
    public static final Block f_50493_ = register("dirt", new Block(Properties.m_60939_(Material.DIRT).m_60913_(0.5F, 0.5F)));
    /**
     * A plain block in this stub, so its random ticks do nothing, whereas Minecraft's grass block
     * spreads to nearby dirt and turns back to dirt when covered.
     */
    public static final Block f_50440_ = register("grass_block", new Block(Properties.m_60939_(Material.DIRT).m_60913_(0.6F, 0.6F).m_60977_()));
    /**
     * A plain block in this stub with no tool requirement or experience, whereas Minecraft's coal
     * ore drops nothing unless mined with a pickaxe and gives 0 to 2 experience.
     */
    public static final Block f_49997_ = register("coal_ore", new Block(Properties.m_60939_(Material.STONE).m_60913_(3.0F, 3.0F)));
    public static final Block f_49999_ = register("oak_log", new RotatedPillarBlock(wood()));
    public static final Block f_50011_ = register("oak_wood", new RotatedPillarBlock(wood()));
    public static final Block f_50010_ = register("stripped_oak_log", new RotatedPillarBlock(wood()));
    public static final Block f_50044_ = register("stripped_oak_wood", new RotatedPillarBlock(wood()));
    public static final Block f_50705_ = register("oak_planks", new Block(wood()));
    public static final Block f_50398_ = register("oak_slab", new SlabBlock(wood()));
    public static final Block f_50086_ = register("oak_stairs", new StairBlock(() -> Blocks.f_50705_.m_49966_(), wood()));
    public static final Block f_50132_ = register("oak_fence", new FenceBlock(wood()));
    public static final Block f_50192_ = register("oak_fence_gate", new FenceGateBlock(wood()));
    public static final Block f_50050_ = register("oak_leaves", new LeavesBlock(Properties.m_60939_(Material.f_76274_).m_60913_(0.2F, 0.2F).m_60977_().m_60918_(SoundType.f_56740_).m_60955_()));
    /** The stand-in has no vanilla tree features, so the oak sapling's grower names none. */
    public static final Block f_50746_ = register("oak_sapling", new SaplingBlock(new AbstractTreeGrower() {
        @Override protected net.minecraft.resources.ResourceKey<net.minecraft.world.level.levelgen.feature.ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean hasFlowers) {
            return null;
        }
    }, Properties.m_60939_(Material.f_76300_).m_60910_().m_60977_().m_60918_(SoundType.f_56740_)));
    public static final Block CHEST = register("chest", new ChestBlock(wood()));
    public static final Block BEE_NEST = register("bee_nest", new Block(wood()));

    private static Properties wood() {
        return Properties.m_60939_(Material.f_76320_).m_60913_(2.0F, 3.0F).m_60918_(SoundType.WOOD);
    }

    private static Block register(String name, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
        return block;
    }
}
