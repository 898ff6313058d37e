package random;

import platform.SecureRandomProvider;

import sdk.SdkInfo;

/**
 * Picks the default random source: ThreadLocalRandomProvider when the SDK version is known and
 * below 34, SecureRandomProvider otherwise.
 */
public abstract class RandomProvider {
    public static final RandomSource provider;
    public static final RandomHolder emptyInstance = new RandomHolder();

    static {
        boolean useThreadLocalRandom = false;
        Integer currentSdk = SdkInfo.sdkInt;
        // An unknown SDK version leaves the flag false and selects SecureRandomProvider. SDK 33
        // picks the thread-local source, while 34 and above pick the secure one.
        if (currentSdk != null) {
            useThreadLocalRandom = currentSdk.intValue() < 34;
        }
        // The choice is made once, when the class is initialized, and is never revisited.
        provider = (useThreadLocalRandom) ? new ThreadLocalRandomProvider() : new SecureRandomProvider();
    }
}
