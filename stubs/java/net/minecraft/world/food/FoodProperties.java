/* Stand-in for the host (Minecraft 1.19.4, Forge 45): what eating an item gives. */
package net.minecraft.world.food;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffectInstance;

public class FoodProperties {
    /** An effect and the chance that eating gives it. */
    public record Effect(Supplier<MobEffectInstance> effect, float probability) {}

    private final int nutrition;
    private final float saturationModifier;
    private final boolean canAlwaysEat;
    private final List<Effect> effects;

    private FoodProperties(Builder builder) {
        this.nutrition = builder.nutrition;
        this.saturationModifier = builder.saturationModifier;
        this.canAlwaysEat = builder.canAlwaysEat;
        this.effects = List.copyOf(builder.effects);
    }

    public List<Effect> getEffects() { return effects; }

    public static class Builder {
        private int nutrition;
        private float saturationModifier;
        private boolean canAlwaysEat;
        private final List<Effect> effects = new ArrayList<>();

        public Builder m_38760_(int nutrition) { this.nutrition = nutrition; return this; }
        public Builder m_38758_(float saturationModifier) { this.saturationModifier = saturationModifier; return this; }
        public Builder m_38765_() { this.canAlwaysEat = true; return this; }

        /** Forge's form: the supplier makes a fresh instance each time the food is eaten. */
        public Builder effect(Supplier<MobEffectInstance> effect, float probability) {
            effects.add(new Effect(effect, probability));
            return this;
        }

        public FoodProperties m_38767_() { return new FoodProperties(this); }
    }
}
