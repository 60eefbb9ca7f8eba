/* Stand-in for the host (Minecraft 1.19.4, Forge 45): a block type with its states. */
package net.minecraft.world.level.block;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        this.m_7926_(builder);
        this.f_49792_ = builder.create(BlockState::new);
        this.m_49959_(this.f_49792_.m_61090_());
    }

    /** A box given in 1/16-block units. */
    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new VoxelShape(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
    }

    public final BlockState m_49966_() { return defaultState; }

    protected final void m_49959_(BlockState state) { this.defaultState = state; }

    public BlockBehaviour.Properties properties() { return properties; }

    public StateDefinition<Block, BlockState> m_49965_() { return f_49792_; }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
    }

    /**
     * Decided by the occlusion property alone in this stub, whereas Minecraft lets skylight down
     * only when the block's shape is not a full cube and the state holds no fluid.
     */
    public boolean m_7420_(BlockState state, BlockGetter level, BlockPos pos) { return !properties.canOcclude; }

    public boolean m_6724_(BlockState state) { return properties.isRandomlyTicking; }

    public String getDescriptionId() {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(this);
        return "block." + id.m_135827_() + "." + id.m_135815_();
    }

    public MutableComponent m_49954_() { return Component.m_237115_(getDescriptionId()); }

    @Override public Item m_5456_() { return Item.BY_BLOCK.getOrDefault(this, Items.f_41852_); }

    /** Forge's pick-block hook: the item a player picks for this block. */
    public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter level, BlockPos pos, Player player) {
        return new ItemStack(this);
    }

    /** What the block's loot table gives, after the global loot modifiers. */
    public static ObjectArrayList<ItemStack> getDrops(BlockState state, ServerLevel level, BlockPos pos, BlockEntity blockEntity, Entity entity, ItemStack tool) {
        LootContext context = new LootContext.Builder(level)
                .withParameter(LootContextParams.f_81460_, Vec3.atCenterOf(pos))
                .withParameter(LootContextParams.f_81461_, state)
                .withParameter(LootContextParams.TOOL, tool)
                .withOptionalParameter(LootContextParams.f_81462_, blockEntity)
                .withOptionalParameter(LootContextParams.f_81455_, entity)
                .create();
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(state.m_60734_());
        return level.getServer().getLootTables().get(new ResourceLocation(id.m_135827_(), "blocks/" + id.m_135815_())).getRandomItems(context);
    }

    /** Spills the drops into the level, where they are recorded. */
    public static void dropResources(BlockState state, Level level, BlockPos pos, BlockEntity blockEntity, Entity entity, ItemStack tool) {
        // Drops are only recorded in this stub and no after-break step runs, whereas Minecraft
        // pops each stack into the world as an item entity and then calls the state's after-break
        // hook, which can drop experience.
        if (level instanceof ServerLevel server) getDrops(state, server, pos, blockEntity, entity, tool).forEach(stack -> level.spill(pos, stack));
    }

    @Override public String toString() { return "Block{" + ForgeRegistries.BLOCKS.getKey(this) + "}"; }
}
