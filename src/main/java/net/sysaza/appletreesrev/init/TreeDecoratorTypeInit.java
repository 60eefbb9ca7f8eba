/*
 * Registers the apple tree decorator type under "appletreesrev", so that AppleDecorator.CODEC can
 * be looked up through the registry. register(bus) must be called on the mod event bus.
 */
package net.sysaza.appletreesrev.init;

import net.sysaza.appletreesrev.world.gen.decorator.AppleDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TreeDecoratorTypeInit {

    public static final DeferredRegister<TreeDecoratorType<?>> DECORATORS = DeferredRegister.create(ForgeRegistries.TREE_DECORATOR_TYPES, "appletreesrev");

    /**
     * Wraps the decorator codec in a TreeDecoratorType with the id appletreesrev:apple_decorator;
     * the supplier delays creating it until registration.
     */
    public static final RegistryObject<TreeDecoratorType<?>> APPLE_DECORATOR = DECORATORS.register("apple_decorator", () -> new TreeDecoratorType<>(AppleDecorator.CODEC));

    public static void register(IEventBus ModEventBus){
        DECORATORS.register(ModEventBus);
    }
}
