/* Stand-in for the host (Minecraft 1.19.4): the ravager, plain: a living entity that can be moved. */
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Ravager extends LivingEntity {
    public Ravager(Level level) {
        super(level);
    }
}
