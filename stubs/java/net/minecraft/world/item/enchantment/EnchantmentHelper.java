/* Stand-in for the host (Minecraft 1.19.4): reads enchantment levels. */
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.LivingEntity;

public class EnchantmentHelper {
    /** The level on the item the entity holds in its main hand. */
    public static int m_44836_(Enchantment enchantment, LivingEntity entity) {
        return entity.getMainHandItem().getEnchantmentLevel(enchantment);
    }
}
