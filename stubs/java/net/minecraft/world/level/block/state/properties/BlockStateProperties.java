/* Stand-in for the host (Minecraft 1.19.4): the shared block state properties. */
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class BlockStateProperties {
    public static final IntegerProperty f_61409_ = IntegerProperty.create("age", 0, 7);
    public static final EnumProperty<Direction.Axis> f_61365_ = EnumProperty.create("axis", Direction.Axis.class);
    public static final IntegerProperty STAGE = IntegerProperty.create("stage", 0, 1);
}
