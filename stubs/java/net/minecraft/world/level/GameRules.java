/* Stand-in for the host (Minecraft 1.19.4): the game rules the stand-in knows, plain: just mob griefing. */
package net.minecraft.world.level;

public class GameRules {
    private boolean mobGriefing = true;

    public boolean mobGriefing() { return mobGriefing; }

    public void setMobGriefing(boolean value) { mobGriefing = value; }
}
