/* Stand-in for the host (Minecraft 1.19.4): the registered type of a tree decorator, with its codec. */
package net.minecraft.world.level.levelgen.feature.treedecorators;

import com.mojang.serialization.Codec;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class TreeDecoratorType<P extends TreeDecorator> {
    /**
     * Only the beehive type exists in this stub; Minecraft also registers vine, cocoa and
     * ground-altering decorator types.
     */
    public static final TreeDecoratorType<BeehiveDecorator> BEEHIVE = register("beehive", new TreeDecoratorType<>(BeehiveDecorator.CODEC));

    private final Codec<P> codec;

    public TreeDecoratorType(Codec<P> codec) {
        this.codec = codec;
    }

    private static <P extends TreeDecorator> TreeDecoratorType<P> register(String name, TreeDecoratorType<P> type) {
        ForgeRegistries.TREE_DECORATOR_TYPES.register(new ResourceLocation(name), type);
        return type;
    }

    public Codec<P> codec() { return codec; }
}
