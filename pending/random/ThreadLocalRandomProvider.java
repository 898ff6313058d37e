package random;

import concurrent.ThreadLocalHolder;

import intrinsics.Intrinsics;

import java.util.Random;

public final class ThreadLocalRandomProvider extends RandomSource {
    public final ThreadLocalHolder threadLocalRandom = new ThreadLocalHolder(1);

    @Override
    public final Random currentRandom() {
        // Each thread gets its own Random from the holder. A null value fails the check with the
        // message "get(...)".
        Object value = threadLocalRandom.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        return (Random) value;
    }
}
