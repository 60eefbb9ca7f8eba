/* Stand-in for the host (Minecraft 1.19.4): adds blocks to a tree once its logs and leaves are placed. */
package net.minecraft.world.level.levelgen.feature.treedecorators;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.mojang.serialization.Codec;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class TreeDecorator {
    /** Any decorator, written through its type's codec with the type's id under "type". */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Codec<TreeDecorator> CODEC = Codec.of(decorator -> {
        TreeDecoratorType<?> type = decorator.m_6663_();
        JsonObject json = new JsonObject();
        json.addProperty("type", ForgeRegistries.TREE_DECORATOR_TYPES.getKey(type).toString());
        ((Codec<TreeDecorator>) (Codec) type.codec()).write(decorator).getAsJsonObject().entrySet().forEach(e -> json.add(e.getKey(), e.getValue()));
        return json;
    }, json -> {
        TreeDecoratorType<?> type = ForgeRegistries.TREE_DECORATOR_TYPES.getValue(new ResourceLocation(json.getAsJsonObject().get("type").getAsString()));
        // An unknown type id throws here at once, while the game's dispatch codec reports it as a
        // failed result.
        if (type == null) throw new JsonParseException("Unknown tree decorator type " + json.getAsJsonObject().get("type"));
        return type.codec().read(json);
    });

    protected abstract TreeDecoratorType<?> m_6663_();

    public abstract void m_214187_(Context context);

    public static final class Context {
        private final LevelSimulatedReader level;
        private final BiConsumer<BlockPos, BlockState> decorationSetter;
        private final RandomSource random;
        private final ObjectArrayList<BlockPos> logs;
        private final ObjectArrayList<BlockPos> leaves;

        /**
         * The lists are kept as given and no roots are held; the game's context also takes the
         * tree's roots and sorts each list by height itself.
         */
        public Context(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> decorationSetter, RandomSource random, ObjectArrayList<BlockPos> logs, ObjectArrayList<BlockPos> leaves) {
            this.level = level;
            this.decorationSetter = decorationSetter;
            this.random = random;
            this.logs = logs;
            this.leaves = leaves;
        }

        public LevelSimulatedReader m_226058_() { return level; }
        public RandomSource m_226067_() { return random; }
        public ObjectArrayList<BlockPos> m_226069_() { return leaves; }
        public ObjectArrayList<BlockPos> m_226068_() { return logs; }
        public void m_226061_(BlockPos pos, BlockState state) { decorationSetter.accept(pos, state); }
        public boolean m_226059_(BlockPos pos) { return level.m_7433_(pos, BlockState::m_60795_); }
    }
}
