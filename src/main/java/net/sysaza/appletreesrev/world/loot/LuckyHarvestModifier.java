/*
 * Loot modifier that adds a random bonus to the count of dropped stacks when the context's
 * f_81455_ entity is a Player with the f_19621_ effect and the loot origin is not a container or
 * block entity. doApply checks those two gates, derives a bound from the effect and from f_44987_,
 * then grows the eligible stacks in place. Block items and nonApp matches are left alone. CODEC
 * builds the serializer once from the loot conditions, and codec() hands it out.
 */
package net.sysaza.appletreesrev.world.loot;

import com.google.common.base.Suppliers;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.sysaza.appletreesrev.init.ItemInit;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;

import org.jetbrains.annotations.NotNull;

public class LuckyHarvestModifier extends LootModifier {
    /**
     * Memoized, so the codec is built once on the first get(). It carries only the conditions read
     * by codecStart, which are passed to the constructor.
     */
    public static final Supplier<Codec<LuckyHarvestModifier>> CODEC = Suppliers.memoize(() -> RecordCodecBuilder.create(inst -> codecStart(inst).apply(inst, LuckyHarvestModifier::new)));
    /**
     * Uses exact equality against four vanilla Items fields and the EMERALD_APPLE registry entry,
     * so a matching stack never receives a bonus.
     */
    private static final Predicate<ItemLike> nonApp = obj -> obj.equals(Items.f_42405_) || obj.equals(Items.f_42732_) || obj.equals(Items.f_42410_) || obj.equals(Items.f_42436_) || obj.equals(ItemInit.EMERALD_APPLE.get());

    protected LuckyHarvestModifier(LootItemCondition[] conditionsIn) {
        super(conditionsIn);
    }

    @NotNull
    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        Entity entityIn = context.m_78953_(LootContextParams.f_81455_);
        // A missing entity or one that is not a Player fails the instanceof check, so the loot
        // comes back unchanged.
        if (entityIn instanceof Player playerIn) {
            if (!isContainerBlockEntityOrEntity(context) && playerIn.m_21023_(MobEffects.f_19621_)) {
                RandomSource random = context.m_230907_();
                // Example: if m_19564_ on the effect instance gives 1 and EnchantmentHelper
                // returns 2 for f_44987_, fortuneVal is 1 + 2 + 2 = 5, so each eligible stack
                // gains 0 to 4.
                int fortuneVal = playerIn.m_21124_(MobEffects.f_19621_).m_19564_() + EnchantmentHelper.m_44836_(Enchantments.f_44987_, playerIn) + 2;
                // Clamped so the random bound is at least 1 even when the sum is zero or negative;
                // a bound of 1 always gives a bonus of 0.
                int bonusBound = Math.max(fortuneVal, 1);
                generatedLoot.forEach(stackInstance -> {
                    ItemLike itemIn = stackInstance.m_41720_();
                    if (!(itemIn instanceof BlockItem) && !nonApp.test(itemIn)){
                        // Block items and the stacks matched by nonApp keep their count; every
                        // other stack grows by a bonus in [0, bonusBound), applied in place to the
                        // list that is returned.
                        stackInstance.m_41764_(stackInstance.m_41613_() + random.m_188503_(bonusBound));
                    }
                });
            }
        }
        return generatedLoot;
    }

    /**
     * Returns true, which suppresses the bonus, when a block entity parameter is present, the
     * block state parameter is absent, or the level reports a non-null m_7702_ or an m_155947_
     * state at the origin block. With no origin it returns false, so the bonus can still apply.
     */
    private static boolean isContainerBlockEntityOrEntity(LootContext context) {
        Vec3 pos = context.m_78953_(LootContextParams.f_81460_);
        if (pos == null)
            return false;
        BlockEntity tileEntity = context.m_78953_(LootContextParams.f_81462_);
        BlockState currentState = context.m_78953_(LootContextParams.f_81461_);
        // Rounded down, so a negative coordinate such as -0.5 maps to block -1.
        BlockPos currentPos = new BlockPos((int) Math.floor(pos.f_82479_),(int) Math.floor(pos.f_82480_),(int) Math.floor(pos.f_82481_));
        ServerLevel worldIn = context.m_78952_();
        return tileEntity != null || currentState == null || worldIn.m_7702_(currentPos) != null || worldIn.m_8055_(currentPos).m_155947_();
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        // Returns the memoized instance, so every call yields the same codec object.
        return CODEC.get();
    }
}
