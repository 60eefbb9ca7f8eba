/* Stand-in for DataFixerUpper (the host's library): builds a codec for a record from its fields. */
package com.mojang.serialization.codecs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.List;
import java.util.function.Function;

import com.mojang.datafixers.Products;
import com.mojang.datafixers.kinds.App;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

public final class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {
    private final MapCodec<F> field;
    private final Function<O, F> getter;

    public RecordCodecBuilder(MapCodec<F> field, Function<O, F> getter) {
        this.field = field;
        this.getter = getter;
    }

    public static final class Mu<O> {
    }

    /** The fields and the constructor, once applied. */
    public record Built<O, R>(List<RecordCodecBuilder<?, ?>> fields, Function<Object[], R> factory) implements App<Mu<O>, R> {
    }

    public static final class Instance<O> implements App<Mu<O>, O> {
        /**
         * At most three fields can be grouped, where DataFixerUpper's group takes up to sixteen.
         */
        public <T1> Products.P1<Mu<O>, T1> group(App<Mu<O>, T1> t1) {
            return new Products.P1<>(List.of((RecordCodecBuilder<?, ?>) t1));
        }

        public <T1, T2> Products.P2<Mu<O>, T1, T2> group(App<Mu<O>, T1> t1, App<Mu<O>, T2> t2) {
            return new Products.P2<>(List.of((RecordCodecBuilder<?, ?>) t1, (RecordCodecBuilder<?, ?>) t2));
        }

        public <T1, T2, T3> Products.P3<Mu<O>, T1, T2, T3> group(App<Mu<O>, T1> t1, App<Mu<O>, T2> t2, App<Mu<O>, T3> t3) {
            return new Products.P3<>(List.of((RecordCodecBuilder<?, ?>) t1, (RecordCodecBuilder<?, ?>) t2, (RecordCodecBuilder<?, ?>) t3));
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <O> Codec<O> create(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
        Built<O, O> built = (Built<O, O>) builder.apply(new Instance<>());
        return Codec.of(value -> {
            JsonObject json = new JsonObject();
            for (RecordCodecBuilder field : built.fields()) json.add(field.field.name(), field.field.codec().write(field.getter.apply(value)));
            return json;
        }, json -> {
            if (!json.isJsonObject()) throw new JsonParseException("Not a JSON object: " + json);
            Object[] args = new Object[built.fields().size()];
            for (int i = 0; i < args.length; i++) {
                MapCodec<?> field = built.fields().get(i).field;
                JsonElement value = json.getAsJsonObject().get(field.name());
                if (value == null) throw new JsonParseException("No key " + field.name() + " in " + json);
                args[i] = field.codec().read(value);
            }
            return built.factory().apply(args);
        });
    }
}
