/*
 * Assigns render layers to the mod's blocks when the client initializes, and the annotation limits
 * the class to the client environment. The apple, gold and emerald plants and saplings and the
 * door get the layer returned by class_1921.method_23581, while the leaves and trapdoor get the
 * one from method_23579.
 */
package net.sysaza.appletreesrev;

import net.sysaza.appletreesrev.init.block.BlockInit;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1921;

@Environment(EnvType.CLIENT)
public class AppleTreesRevClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Each putBlock call maps one block to one layer, so a block that is not listed here gets
        // no entry from this class.
        BlockRenderLayerMap.INSTANCE.putBlock(BlockInit.APPLE_PLANT, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(BlockInit.GOLD_APPLE_PLANT, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(BlockInit.EMERALD_APPLE_PLANT, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(BlockInit.APPLE_SAPLING, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(BlockInit.GOLD_APPLE_SAPLING, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(BlockInit.EMERALD_APPLE_SAPLING, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(BlockInit.APPLE_LEAVES, class_1921.method_23579());
        BlockRenderLayerMap.INSTANCE.putBlock(BlockInit.APPLE_DOOR, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(BlockInit.APPLE_TRAPDOOR, class_1921.method_23579());
    }
}
