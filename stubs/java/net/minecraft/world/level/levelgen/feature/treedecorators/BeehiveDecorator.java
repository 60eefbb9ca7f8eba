/* Stand-in for the host (Minecraft 1.19.4): by chance, a bee nest beside the trunk; plain: on the south side of
 * the second log, if that spot is air. */
package net.minecraft.world.level.levelgen.feature.treedecorators;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;

public class BeehiveDecorator extends TreeDecorator {
    public static final Codec<BeehiveDecorator> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.FLOAT.fieldOf("probability").forGetter(decorator -> decorator.probability)).apply(instance, BeehiveDecorator::new));

    private final float probability;

    public BeehiveDecorator(float probability) {
        this.probability = probability;
    }

    @Override protected TreeDecoratorType<?> m_6663_() { return TreeDecoratorType.BEEHIVE; }

    @Override public void m_214187_(Context context) {
        if (context.m_226068_().size() < 2 || context.m_226067_().m_188501_() >= probability) return;
        BlockPos nest = context.m_226068_().get(1).m_122019_();
        if (context.m_226059_(nest)) context.m_226061_(nest, Blocks.BEE_NEST.m_49966_());
    }
}
