/*
 * Hangs plant blocks off a tree's leaves during generation. The placement method first gathers
 * leaf positions whose m_7495_() neighbour is not itself in the leaf list and passes the level
 * check. It then places a guaranteed minimum at random among them and sweeps the rest with a
 * one-in-five chance each until a cap is reached. getPlantWithNaturalAge picks the block from the
 * plant field and, for natural trees, a random age.
 */
package net.sysaza.appletreesrev.world.gen.decorator;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.stream.Collectors;

import net.sysaza.appletreesrev.init.BlockInit;
import net.sysaza.appletreesrev.init.TreeDecoratorTypeInit;
import net.sysaza.appletreesrev.objects.blocks.tree.ApplePlantBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;

public class AppleDecorator extends TreeDecorator {

    /**
     * Decoding rejects a plant value outside 0 to 2. The constructor accepts any int, and
     * getPlantWithNaturalAge treats unknown values as apple.
     */
    public static final Codec<AppleDecorator> CODEC = RecordCodecBuilder.create((instance) ->
            instance.group(
                    Codec.intRange(0,2).fieldOf("plant").forGetter(decorator -> decorator.plant),
                    Codec.BOOL.fieldOf("isnatural").forGetter(decorator -> decorator.isNatural),
                    Codec.BOOL.fieldOf("isfancy").forGetter(decorator -> decorator.isFancy))
                    .apply(instance, AppleDecorator :: new));

    private final int plant;
    private final boolean isNatural;
    private final boolean isFancy;

    /**
     * A tree decorator that decorates a tree with apples/gold/emeralds/etc hanging below leaves.
     * @param plant The type of plant (0=apple, 1=gold, 2=emerald).
     * @param isNatural Whether or not the plants should have various states of age.
     * @param isFancy Whether or not this tree is a "fancy" type.
     */
    public AppleDecorator(int plant, boolean isNatural, boolean isFancy) {
        this.plant = plant;
        this.isNatural = isNatural;
        this.isFancy = isFancy;
    }

    @Override
    protected TreeDecoratorType<?> m_6663_() {
        return TreeDecoratorTypeInit.APPLE_DECORATOR.get();
    }

    @Override
    public void m_214187_(Context context) {
        RandomSource rand = context.m_226067_();
        List<BlockPos> leavesPos = context.m_226069_();

        // Excluding positions whose neighbour is in the list keeps plants out of the tree's own
        // leaves. The m_7433_ test requires that neighbour to match Blocks.f_50016_.
        List<BlockPos> spots = leavesPos.stream().filter(pos ->
                !leavesPos.contains(pos.m_7495_()) && context.m_226058_().m_7433_(pos.m_7495_(),
                        state -> state.m_60713_(Blocks.f_50016_))
        ).collect(Collectors.toList());

        if (!spots.isEmpty()) {
            int count = 0;
            // Fancy trees get 6 to 15 plants and others 3 to 8, fewer when there are not enough
            // spots.
            int minCount = isFancy ? 6 : 3;
            int maxCount = isFancy ? 15 : 8;

            // First, place the minimum amount at random free spots.
            for (int j = 0; j < minCount && !spots.isEmpty(); ++j) {
                int index = rand.m_188503_(spots.size());
                context.m_226061_(spots.get(index).m_7495_(), getPlantWithNaturalAge(rand));
                // Removing the used spot keeps the first loop from picking it twice and leaves
                // only unpicked spots for the second loop.
                spots.remove(index);
                count++;
            }
            // Then run through non-selected choices with a random chance to place up to maxCount.
            for (int j = 0; j < spots.size() && count < maxCount; ++j) {
                // Example: a plain tree with 10 spots places 3 first, then gives each of the
                // remaining 7 a one-in-five chance, stopping once 8 are placed.
                if(rand.m_188503_(5) == 0) {
                    context.m_226061_(spots.get(j).m_7495_(), getPlantWithNaturalAge(rand));
                    count++;
                }
            }
        }
    }

    private BlockState getPlantWithNaturalAge(RandomSource rand) {
        BlockState plant;
        switch (this.plant) {
            case 1:
                plant = BlockInit.GOLD_APPLE_PLANT.get().m_49966_();
                break;
            case 2:
                plant = BlockInit.EMERALD_APPLE_PLANT.get().m_49966_();
                break;
            case 0:
            default:
                plant = BlockInit.APPLE_PLANT.get().m_49966_();
                break;
        }

        if (isNatural) {
            // Age becomes 2 plus a draw below 4, so 2 to 5. Without isNatural, the default state
            // from m_49966_() is kept.
            plant = plant.m_61124_(ApplePlantBlock.AGE, 2 + rand.m_188503_(4));
        }

        return plant;
    }
}
