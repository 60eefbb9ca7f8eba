/* Stand-in for the host (Minecraft 1.19.4): a block's sound set; the stand-in plays no sound. */
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType STONE = new SoundType();
    public static final SoundType WOOD = new SoundType();
    public static final SoundType f_56740_ = new SoundType();
}
