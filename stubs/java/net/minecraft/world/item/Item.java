/* Stand-in for the host (Minecraft 1.19.4): an item type. */
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    /** The block item of each block. */
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final FoodProperties food;
    private final Rarity rarity;

    public Item(Properties properties) {
        this.food = properties.food;
        this.rarity = properties.rarity;
    }

    @Override public Item m_5456_() { return this; }

    public String m_5524_() {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
        return "item." + id.m_135827_() + "." + id.m_135815_();
    }

    /**
     * Always false in this stub, whereas in Minecraft an item glints whenever its stack is
     * enchanted.
     */
    public boolean m_5812_(ItemStack stack) { return false; }

    public FoodProperties getFoodProperties() { return food; }

    public boolean isEdible() { return food != null; }

    /**
     * Returns the set rarity even for an enchanted stack in this stub, whereas Minecraft raises
     * common and uncommon to rare, and rare to epic, once the stack is enchanted.
     */
    public Rarity getRarity() { return rarity; }

    /** The player uses this item on a block that did not take the use itself. */
    public InteractionResult useOn(Level level, BlockPos pos, Player player, ItemStack stack) {
        return InteractionResult.PASS;
    }

    /** The entity has eaten or drunk the item. */
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        return isEdible() ? entity.eat(level, stack) : stack;
    }

    @Override public String toString() { return String.valueOf(ForgeRegistries.ITEMS.getKey(this)); }

    public static class Properties {
        FoodProperties food;
        Rarity rarity = Rarity.COMMON;

        public Properties m_41489_(FoodProperties food) { this.food = food; return this; }
        public Properties m_41497_(Rarity rarity) { this.rarity = rarity; return this; }
    }
}
