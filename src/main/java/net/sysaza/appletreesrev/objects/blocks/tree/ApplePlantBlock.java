/*
 * A fruit block that hangs from the block above it and ages from 0 to 7. It stays only while that
 * block is in tag BlockTags.f_13035_ and m_45524_ at its position is at least 9. The tick handler
 * raises the age by one, with odds taken from getGrowthSpeed, which rewards air around the plant
 * and punishes blocked sides. Bone meal adds 2 to 4 ages when config allows it and the tree type
 * can grow. A use at max age with easy harvest on calls m_46961_ and may reset the block to age 0.
 * The hit shape is picked by age from SHAPE_BY_AGE.
 */
package net.sysaza.appletreesrev.objects.blocks.tree;

import net.sysaza.appletreesrev.config.ConfigBuilder;
import net.sysaza.appletreesrev.util.EnumHandler;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.event.ForgeEventFactory;

public class ApplePlantBlock extends Block implements BonemealableBlock {

    /**
     * The tree type supplies both the pick-block item (getDrop) and the bone-meal gate (canGrow).
     */
    private final EnumHandler.TreeType Type;


    public static final int MAX_AGE = 7;
    public static final IntegerProperty AGE = BlockStateProperties.f_61409_;

    /**
     * One shape per age 0 to 7, so the array length must stay MAX_AGE + 1. Every box reaches the
     * top face (y 16) and hangs lower as the block ages: from y 13 at age 0 down to y 2 at ages 6
     * and 7.
     */
    private static final VoxelShape[] SHAPE_BY_AGE = new VoxelShape[]{
            Block.m_49796_(6.0D, 13.0D, 6.0D, 10.0D, 16.0D, 10.0D),
            Block.m_49796_(6.0D, 11.0D, 6.0D, 10.0D, 16.0D, 10.0D),
            Block.m_49796_(4.0D, 9.5D, 4.0D, 11.0D, 16.0D, 11.0D),
            Block.m_49796_(4.0D, 6.0D, 4.0D, 12.0D, 16.0D, 12.0D),
            Block.m_49796_(4.0D, 4.0D, 4.0D, 12.0D, 16.0D, 12.0D),
            Block.m_49796_(4.0D, 3.0D, 4.0D, 12.0D, 16.0D, 12.0D),
            Block.m_49796_(4.0D, 2.0D, 4.0D, 12.0D, 16.0D, 12.0D),
            Block.m_49796_(4.0D, 2.0D, 4.0D, 12.0D, 16.0D, 12.0D)};


    /**
     * The method reference never is passed to two of the property setters, so both of those checks
     * always return false for this block.
     */
    public ApplePlantBlock(BlockBehaviour.Properties Prop, EnumHandler.TreeType Type) {
        super(Prop.m_60910_()
                .m_60977_()
                .m_60913_(0.4F, 0.0F)
                .m_60918_(SoundType.f_56740_)
                .m_60955_()
                .m_60960_(ApplePlantBlock::never)
                .m_60971_(ApplePlantBlock::never));
        // Newly placed states start at age 0, the smallest shape.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(getAgeProperty(), 0));

        this.Type = Type;
    }

    private static boolean never(BlockState State, BlockGetter World, BlockPos Pos) {
        return false;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player playerIn, InteractionHand hand, BlockHitResult hitResult) {
        // Works only when easy harvest is enabled, the block is at max age and level.f_46443_ is
        // false; otherwise PASS lets normal interaction go on.
        if (ConfigBuilder.PLANTS.useEasyHarvest.get() && this.isMaxAge(state) && !level.f_46443_) {
            level.m_46961_(pos, true);
            // After m_46961_ runs, a nonzero draw from m_188503_(3) puts back an age-0 fruit; a
            // zero draw leaves the position as m_46961_ left it.
            if (level.f_46441_.m_188503_(3) != 0) {
                level.m_46597_(pos, this.getStateForAge(0));
            }
            return InteractionResult.SUCCESS;
        } else {
            return InteractionResult.PASS;
        }
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block blockIn, BlockPos update, boolean isMoving) {
        // Same support rule as m_7898_ and the tick handler: once the block above leaves the tag,
        // the fruit gets m_46961_.
        if (!level.m_8055_(pos.m_7494_()).m_204336_(BlockTags.f_13035_)) {
            level.m_46961_(pos, true);
        }
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        return level.m_8055_(pos.m_7494_()).m_204336_(BlockTags.f_13035_) && level.m_45524_(pos, 0) >= 9;
    }

    @Override
    public boolean m_7420_(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        return true;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
        // Indexes the array directly by age, so an age above 7 would throw
        // ArrayIndexOutOfBoundsException.
        return SHAPE_BY_AGE[state.m_61143_(getAgeProperty())];
    }

    public IntegerProperty getAgeProperty() {
        return AGE;
    }

    public int getMaxAge() {
        return MAX_AGE;
    }

    protected int getAge(BlockState State) {
        return State.m_61143_(this.getAgeProperty());
    }

    public BlockState getStateForAge(int Age) {
        return this.m_49966_().m_61124_(this.getAgeProperty(), Age);
    }

    public boolean isMaxAge(BlockState State) {
        return State.m_61143_(this.getAgeProperty()) >= this.getMaxAge();
    }

    @Override
    public boolean m_6724_(BlockState state) {
        return !isMaxAge(state);
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource rand) {
        // Skips the tick unless positions within 1 block are loaded, since getGrowthSpeed reads
        // all eight horizontal neighbours.
        if (!level.isAreaLoaded(pos, 1)) return;
        if (level.m_8055_(pos.m_7494_()).m_204336_(BlockTags.f_13035_)) {
            if (level.m_45524_(pos, 0) >= 9) {
                int CurrentAge = this.getAge(state);
                if (CurrentAge < this.getMaxAge()) {
                    float Chance = getGrowthSpeed(this, level, pos);
                    // The bound is (int)(20 / speed) + 1. With all eight neighbours air, speed is
                    // 9 and the bound is 2 + 1 = 3. With no air around, speed is 1 (bound 21), or
                    // 0.5 after halving (bound 41).
                    if (rand.m_188503_((int) (20.0F / Chance) + 1) == 0) {
                        level.m_7731_(pos, this.getStateForAge(CurrentAge + 1), 2);
                    }
                }
            }
        } else {
            level.m_46961_(pos, true);
        }
    }

    /**
     * Starts at 1 and adds 1 for each of the eight horizontal neighbours whose block's default
     * state is, by identity, air's default state. The centre always adds 0, because it holds this
     * block. It then halves the result at most once: when both the north/south pair and the
     * east/west pair have an invalid side, or else when any diagonal is invalid.
     */
    protected static float getGrowthSpeed(Block BlockIn, BlockGetter World, BlockPos Pos)
    {
        float speed = 1.0F;
        BlockState AirState = Blocks.f_50016_.m_49966_();

        for (int i = -1; i <= 1; ++i) {
            for (int j = -1; j <= 1; ++j) {
                float airBonus = 0.0F;
                BlockState NeighborState = World.m_8055_(Pos.m_7918_(i, 0, j));
                // Compares default states with ==, so only the plain air block counts, not other
                // blocks that merely pass m_60795_.
                if (NeighborState.m_60734_().m_49966_() ==  AirState) {
                    airBonus = 2.0F;
                }
                // Neighbours count half (1 instead of 2); only the centre would count in full.
                if (i != 0 || j != 0) {
                    airBonus /= 2;
                }
                speed += airBonus;
            }
        }
        BlockPos PosN = Pos.m_122012_();
        BlockPos PosS = Pos.m_122019_();
        BlockPos PosW = Pos.m_122024_();
        BlockPos PosE = Pos.m_122029_();
        boolean northSouthBlocked = !isValidNeighbor(World, PosN) || !isValidNeighbor(World, PosS);
        boolean eastWestBlocked = !isValidNeighbor(World, PosE) || !isValidNeighbor(World, PosW);
        if (northSouthBlocked && eastWestBlocked) speed /= 2.0F;
        else {
            // Check the four diagonal neighbours
            boolean diagonalBlocked = !isValidNeighbor(World, PosW.m_122012_()) || !isValidNeighbor(World, PosE.m_122012_()) || !isValidNeighbor(World, PosE.m_122019_()) || !isValidNeighbor(World, PosW.m_122019_());
            if (diagonalBlocked)  speed /= 2.0F;

        }
        return speed;
    }

    private static boolean isValidNeighbor(BlockGetter World, BlockPos Pos)
    {
        BlockState State = World.m_8055_(Pos);
        // A position is acceptable if m_60795_ is true, it is in the same support tag, or it holds
        // another ApplePlantBlock, so fruits growing side by side do not slow each other.
        return State.m_60795_() || State.m_204336_(BlockTags.f_13035_) || State.m_60734_() instanceof ApplePlantBlock;
    }

    protected int getBonemealAgeIncrease(Level World)
    {
        return Mth.m_216271_(World.f_46441_, 2, 4);
    }


    public void growCrops(Level World, BlockPos Pos, BlockState State)
    {
        // Adds the bone-meal increase and clamps the result to max age; for example, age 6 plus 3
        // gives 9, which is clamped to 7.
        int age = this.getAge(State) + this.getBonemealAgeIncrease(World);
        int maxAge = this.getMaxAge();
        if (age > maxAge) age = maxAge;
        World.m_7731_(Pos, this.getStateForAge(age), 2);
    }

    @Override
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
        // Only a Ravager, and only when the mob-griefing event allows it, triggers m_46953_ here.
        if (entity instanceof Ravager && ForgeEventFactory.getMobGriefingEvent(level, entity)) {
            level.m_46953_(pos, true, entity);
        }
    }

    protected ItemLike getBaseSeedId() {
        return Type.getDrop();
    }

    @Override
    public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter level, BlockPos pos, Player player) {
        // Pick-block gives the tree type's drop item rather than an item for this block.
        return new ItemStack(this.getBaseSeedId());
    }

    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        // The reader must be a Level, since it is cast to one to reach its random source. A fully
        // grown fruit never accepts bone meal.
        return !isMaxAge(state) && m_214167_(((Level) level), ((Level) level).f_46441_, pos, state);
    }

    @Override
    public boolean m_214167_(Level level, RandomSource rand, BlockPos pos, BlockState state) {
        // Both gates must pass: the allowBonemeal config and the tree type's canGrow.
        if (ConfigBuilder.PLANTS.allowBonemeal.get()){
            return Type.canGrow();
        } else {
            return false;
        }
    }

    @Override
    public void m_214148_(ServerLevel level, RandomSource rand, BlockPos pos, BlockState state) {
        this.growCrops(level, pos, state);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> blockDef) {
        // AGE must be the only property defined here, as it is the one the constructor and
        // getAgeProperty use.
        blockDef.m_61104_(AGE);
    }
}
