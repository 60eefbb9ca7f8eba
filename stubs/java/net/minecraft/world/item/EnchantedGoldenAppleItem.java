/* Stand-in for the host (Minecraft 1.19.4): an apple item that glints. */
package net.minecraft.world.item;

public class EnchantedGoldenAppleItem extends Item {
    public EnchantedGoldenAppleItem(Item.Properties properties) {
        super(properties);
    }

    @Override public boolean m_5812_(ItemStack stack) { return true; }
}
