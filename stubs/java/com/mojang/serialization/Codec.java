/* Stand-in for DataFixerUpper (the host's library): reads and writes a value as JSON. */
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.util.function.Function;

public interface Codec<A> {
    Codec<Boolean> BOOL = of(JsonPrimitive::new, json -> {
        if (!json.isJsonPrimitive() || !json.getAsJsonPrimitive().isBoolean()) throw new JsonParseException("Not a boolean: " + json);
        return json.getAsBoolean();
    });
    Codec<Integer> INT = of(JsonPrimitive::new, json -> number(json).intValue());
    Codec<Float> FLOAT = of(JsonPrimitive::new, json -> number(json).floatValue());
    Codec<String> STRING = of(JsonPrimitive::new, JsonElement::getAsString);

    /** Writes a value; throws when it cannot. */
    JsonElement write(A value);

    /** Reads a value; throws when the JSON does not hold one. */
    A read(JsonElement json);

    static <A> Codec<A> of(Function<A, JsonElement> writer, Function<JsonElement, A> reader) {
        return new Codec<>() {
            @Override public JsonElement write(A value) { return writer.apply(value); }
            @Override public A read(JsonElement json) { return reader.apply(json); }
        };
    }

    private static Number number(JsonElement json) {
        if (!json.isJsonPrimitive() || !json.getAsJsonPrimitive().isNumber()) throw new JsonParseException("Not a number: " + json);
        return json.getAsNumber();
    }

    static Codec<Integer> intRange(int min, int max) {
        Function<Integer, Integer> check = value -> {
            if (value < min || value > max) throw new JsonParseException("Value " + value + " outside of range [" + min + ":" + max + "]");
            return value;
        };
        return of(value -> INT.write(check.apply(value)), json -> check.apply(INT.read(json)));
    }

    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(name, this);
    }

    /**
     * ops is ignored and the Gson tree is cast to T; DataFixerUpper encodes through the given ops.
     */
    @SuppressWarnings("unchecked")
    default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) {
        try {
            return DataResult.success((T) write(input));
        } catch (RuntimeException e) {
            return DataResult.error(e.getMessage());
        }
    }

    /**
     * ops is ignored here too: input is cast to JsonElement, and a ClassCastException turns into
     * an error result.
     */
    default <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
        try {
            return DataResult.success(read((JsonElement) input));
        } catch (RuntimeException e) {
            return DataResult.error(e.getMessage());
        }
    }
}
