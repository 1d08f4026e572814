// Stand-in for DataFixerUpper's Codec: decodes plain Java data; no encoding.
package com.mojang.serialization;

import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public interface Codec<A> {
    Codec<String> STRING = data -> (String) data;
    Codec<Float> FLOAT = data -> ((Number) data).floatValue();
    Codec<Integer> INT = data -> ((Number) data).intValue();

    A decode(Object data);

    default Field<A> fieldOf(String name) {
        // A missing key throws here, where DataFixerUpper returns an error result.
        return map -> decode(Objects.requireNonNull(map.get(name), "No key " + name));
    }

    default Field<A> optionalFieldOf(String name, A fallback) {
        return map -> map.containsKey(name) ? decode(map.get(name)) : fallback;
    }

    interface Field<A> {
        A read(Map<?, ?> map);

        default <O> Field<A> forGetter(Function<O, A> getter) {
            return this;
        }
    }
}
