/* Stand-in for the host (Forge 45): event hooks; the stand-in fires no event for mob griefing and answers with the game rule. */
package net.minecraftforge.event;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ForgeEventFactory {
    public static boolean getMobGriefingEvent(Level level, Entity entity) {
        return level.getGameRules().mobGriefing();
    }
}
