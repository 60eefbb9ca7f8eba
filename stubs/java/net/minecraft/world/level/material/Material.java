/* Stand-in for the host (Minecraft 1.19.4): block materials. */
package net.minecraft.world.level.material;

public class Material {
    public static final Material AIR = new Material(true);
    public static final Material FIRE = new Material(true);
    public static final Material STONE = new Material(false);
    public static final Material DIRT = new Material(false);
    public static final Material f_76300_ = new Material(false);
    public static final Material f_76320_ = new Material(false);
    public static final Material f_76274_ = new Material(false);

    /**
     * Minecraft materials also carry color, solidity, flammability and push reaction; this stub
     * keeps only replaceability.
     */
    private final boolean replaceable;

    private Material(boolean replaceable) {
        this.replaceable = replaceable;
    }

    public boolean isReplaceable() { return replaceable; }
}
