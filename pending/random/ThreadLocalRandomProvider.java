/*
 * Supplies AbstractPlatformRandom with its java.util.Random: getImpl reads whatever
 * threadLocalRandom currently holds, throws through Kotlin's null check if that is null, and casts
 * the value.
 */
package random;

import kotlin.random.AbstractPlatformRandom;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class ThreadLocalRandomProvider extends AbstractPlatformRandom {
    public final kotlin.random.FallbackThreadLocalRandom$implStorage$1 threadLocalRandom = new kotlin.random.FallbackThreadLocalRandom$implStorage$1();

    @Override
    public final Random getImpl() {
        Object value = threadLocalRandom.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        return (Random) value;
    }
}
