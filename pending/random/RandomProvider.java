package random;

import kotlin.random.jdk8.PlatformThreadLocalRandom;

import kotlin.internal.jdk8.JDK8PlatformImplementations;
import kotlin.random.AbstractPlatformRandom;
import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

/**
 * Picks the default random source: FallbackThreadLocalRandom when the SDK version is known and
 * below 34, PlatformThreadLocalRandom otherwise.
 */
public abstract class RandomProvider {
    public static final AbstractPlatformRandom provider;
    public static final Random.Default emptyInstance = new Random.Default(null);

    static {
        boolean useThreadLocalRandom = false;
        Integer currentSdk = JDK8PlatformImplementations.ReflectSdkVersion.sdkVersion;
        // An unknown SDK version leaves the flag false and selects PlatformThreadLocalRandom. SDK 33
        // picks the thread-local source, while 34 and above pick the secure one.
        if (currentSdk != null) {
            useThreadLocalRandom = currentSdk.intValue() < 34;
        }
        // The choice is made once, when the class is initialized, and is never revisited.
        provider = (useThreadLocalRandom) ? new FallbackThreadLocalRandom() : new PlatformThreadLocalRandom();
    }
}
