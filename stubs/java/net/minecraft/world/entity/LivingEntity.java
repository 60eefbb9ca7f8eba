/* Stand-in for the host (Minecraft 1.19.4): an entity with status effects, a held item and food. */
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private ItemStack mainHand = ItemStack.EMPTY;
    private ItemStack offHand = ItemStack.EMPTY;

    public LivingEntity(Level level) {
        super(level);
    }

    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }

    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }

    public final boolean m_7292_(MobEffectInstance effect) { return m_147207_(effect, null); }

    /** A weaker effect does not replace a stronger one. */
    public boolean m_147207_(MobEffectInstance effect, Entity source) {
        // Refuses or replaces whole instances, whereas Minecraft merges them through update and
        // can keep a weaker, longer effect hidden.
        MobEffectInstance current = effects.get(effect.getEffect());
        if (current != null && (current.m_19564_() > effect.m_19564_() || current.m_19564_() == effect.m_19564_() && current.getDuration() >= effect.getDuration()))
            return false;
        effects.put(effect.getEffect(), effect);
        return true;
    }

    public ItemStack getMainHandItem() { return mainHand; }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) mainHand = stack;
        else offHand = stack;
    }

    /** Each food effect is given with its probability; one item is eaten. */
    public ItemStack eat(Level level, ItemStack food) {
        FoodProperties properties = food.m_41720_().getFoodProperties();
        for (FoodProperties.Effect effect : properties.getEffects()) {
            if (!level.f_46443_ && level.f_46441_.m_188501_() < effect.probability()) m_7292_(effect.effect().get());
        }
        // Always shrinks, whereas Minecraft leaves the stack whole for a player in creative mode.
        food.shrink(1);
        return food;
    }
}
