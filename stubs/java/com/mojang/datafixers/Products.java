/* Stand-in for DataFixerUpper (the host's library): record fields grouped before the constructor is applied. */
package com.mojang.datafixers;

import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.util.Function3;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public interface Products {
    final class P1<F, T1> {
        private final List<RecordCodecBuilder<?, ?>> fields;

        public P1(List<RecordCodecBuilder<?, ?>> fields) { this.fields = fields; }

        /**
         * instance is ignored; the stub returns a Built of fields and constructor for
         * RecordCodecBuilder.create, where DataFixerUpper combines the fields through instance.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public <R> App<F, R> apply(App<F, ?> instance, Function<T1, R> function) {
            return (App<F, R>) (App) new RecordCodecBuilder.Built<Object, R>(fields, args -> function.apply((T1) args[0]));
        }
    }

    final class P2<F, T1, T2> {
        private final List<RecordCodecBuilder<?, ?>> fields;

        public P2(List<RecordCodecBuilder<?, ?>> fields) { this.fields = fields; }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public <R> App<F, R> apply(App<F, ?> instance, BiFunction<T1, T2, R> function) {
            return (App<F, R>) (App) new RecordCodecBuilder.Built<Object, R>(fields, args -> function.apply((T1) args[0], (T2) args[1]));
        }
    }

    final class P3<F, T1, T2, T3> {
        private final List<RecordCodecBuilder<?, ?>> fields;

        public P3(List<RecordCodecBuilder<?, ?>> fields) { this.fields = fields; }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public <R> App<F, R> apply(App<F, ?> instance, Function3<T1, T2, T3, R> function) {
            return (App<F, R>) (App) new RecordCodecBuilder.Built<Object, R>(fields, args -> function.apply((T1) args[0], (T2) args[1], (T3) args[2]));
        }
    }
}
