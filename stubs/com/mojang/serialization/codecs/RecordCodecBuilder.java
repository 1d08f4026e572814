// Stand-in for DataFixerUpper's RecordCodecBuilder: records of three fields, decoded from a Map.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;

import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class RecordCodecBuilder {
    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    public static final class Instance<O> {
        public <A, B, C> BiFunction<Instance<O>, Function3<A, B, C, O>, Codec<O>> group(Codec.Field<A> a,
                Codec.Field<B> b, Codec.Field<C> c) {
            return (instance, constructor) -> data -> {
                Map<?, ?> map = (Map<?, ?>) data;
                // A failing field throws here instead of giving DataFixerUpper's error result.
                return constructor.apply(a.read(map), b.read(map), c.read(map));
            };
        }
    }

    public interface Function3<A, B, C, R> {
        R apply(A a, B b, C c);
    }
}
