/*
 * Declares the mod's block register under "appletreesrev": the apple wood set, the three saplings
 * and the three fruit plants. Every block but the plants also gets a block item in ItemInit.ITEMS.
 * register(bus) must be called on the mod event bus to attach the register.
 */
package net.sysaza.appletreesrev.init;

import java.util.function.Supplier;

import net.sysaza.appletreesrev.objects.blocks.tree.ApplePlantBlock;
import net.sysaza.appletreesrev.util.EnumHandler;
import net.sysaza.appletreesrev.world.gen.grower.AppleTreeGrower;
import net.sysaza.appletreesrev.world.gen.grower.EmeraldTreeGrower;
import net.sysaza.appletreesrev.world.gen.grower.GoldTreeGrower;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockInit {

    /**
     * The entries here add up to 16 blocks: 10 wood blocks, 3 saplings and 3 plants. StartTest
     * counts exactly 16 keys in this namespace, so adding a block changes that number. Each field
     * is a handle whose get() yields a block only after registration has run.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "appletreesrev");

    /**
     * Each wood block builds its properties from a vanilla Blocks constant through m_60926_.
     * Because it goes through registerBlock, it also gets an item of the same name.
     */
    public static final RegistryObject<Block> APPLE_LOG = registerBlock("apple_log", () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_49999_)));
    public static final RegistryObject<Block> APPLE_WOOD = registerBlock("apple_wood", () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_)));
    public static final RegistryObject<Block> STRIPPED_APPLE_LOG = registerBlock("stripped_apple_log", () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50010_)));
    public static final RegistryObject<Block> STRIPPED_APPLE_WOOD = registerBlock("stripped_apple_wood", () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50044_)));
    /**
     * These leaves are what a fruit plant hangs from. In StartTest they compost at 0.3 and burn
     * with odds 30 and 60.
     */
    public static final RegistryObject<Block> APPLE_LEAVES = registerBlock("apple_leaves", () -> new LeavesBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50050_)));
    public static final RegistryObject<Block> APPLE_PLANKS = registerBlock("apple_planks", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_)));
    public static final RegistryObject<Block> APPLE_SLAB = registerBlock("apple_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50398_)));
    /**
     * The base state is supplied lazily from APPLE_PLANKS. The planks are registered earlier in
     * this same register, so they exist by the time either supplier runs.
     */
    public static final RegistryObject<Block> APPLE_STAIRS = registerBlock("apple_stairs", () -> new StairBlock(() -> APPLE_PLANKS.get().m_49966_(), BlockBehaviour.Properties.m_60926_(Blocks.f_50086_)));
    public static final RegistryObject<Block> APPLE_FENCE = registerBlock("apple_fence", () -> new FenceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50132_)));
    public static final RegistryObject<Block> APPLE_FENCE_GATE = registerBlock("apple_fence_gate", () -> new FenceGateBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50192_)));

    /**
     * Each sapling gets its own grower instance, the only difference between the three. Their
     * compost chances in StartTest rise from 0.3 to 0.7 to 1.0.
     */
    public static final RegistryObject<Block> APPLE_SAPLING = registerBlock("apple_sapling", () -> new SaplingBlock(new AppleTreeGrower(), BlockBehaviour.Properties.m_60926_(Blocks.f_50746_)));
    public static final RegistryObject<Block> GOLD_APPLE_SAPLING = registerBlock("gold_apple_sapling", () -> new SaplingBlock(new GoldTreeGrower(), BlockBehaviour.Properties.m_60926_(Blocks.f_50746_)));
    public static final RegistryObject<Block> EMERALD_APPLE_SAPLING = registerBlock("emerald_apple_sapling", () -> new SaplingBlock(new EmeraldTreeGrower(), BlockBehaviour.Properties.m_60926_(Blocks.f_50746_)));

    /**
     * The plants have no block item: they are only placed by the trees and harvested for their fruit.
     */
    public static final RegistryObject<Block> APPLE_PLANT = BLOCKS.register("apple_plant", () -> new ApplePlantBlock(BlockBehaviour.Properties.m_60939_(Material.f_76300_), EnumHandler.TreeType.APPLE));
    /**
     * Only the TreeType argument differs between the plants. ApplePlantBlockTest shows it chooses
     * the item given by pick-block.
     */
    public static final RegistryObject<Block> GOLD_APPLE_PLANT = BLOCKS.register("gold_apple_plant", () -> new ApplePlantBlock(BlockBehaviour.Properties.m_60939_(Material.f_76300_), EnumHandler.TreeType.GOLDEN));
    public static final RegistryObject<Block> EMERALD_APPLE_PLANT = BLOCKS.register("emerald_apple_plant", () -> new ApplePlantBlock(BlockBehaviour.Properties.m_60939_(Material.f_76300_), EnumHandler.TreeType.EMERALD));

    /**
     * Used for 13 of the 16 blocks, giving 13 block items; StartTest expects 14 ITEMS entries, so
     * ItemInit adds one more of its own. The item supplier calls registered.get(), which relies on
     * blocks being registered before items.
     */
    private static RegistryObject<Block> registerBlock(String name, Supplier<Block> block) {
        RegistryObject<Block> registered = BLOCKS.register(name, block);
        ItemInit.ITEMS.register(name, () -> new BlockItem(registered.get(), new Item.Properties()));
        return registered;
    }

    /**
     * Called once from the mod constructor, before ItemInit.register, so the block items are
     * already queued in ITEMS by then.
     */
    public static void register(IEventBus ModEventBus) {
        BLOCKS.register(ModEventBus);
    }
}
