/* Stand-in for the host (Minecraft 1.19.4): the enchantments the mod reads. */
package net.minecraft.world.item.enchantment;

public class Enchantments {
    public static final Enchantment f_44987_ = new Enchantment("fortune");
}
