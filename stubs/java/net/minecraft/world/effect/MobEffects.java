/* Stand-in for the host (Minecraft 1.19.4): the status effects the mod uses. */
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19598_ = new MobEffect("haste");
    public static final MobEffect f_19621_ = new MobEffect("luck");
}
