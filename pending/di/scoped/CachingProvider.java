/*
 * Memoizing provider that calls its wrapped provider at most once and returns the same instance
 * after that, using double-checked locking over volatile fields.
 */
package di.scoped;

import dagger.internal.Provider;

public final class CachingProvider implements Provider {
    /**
     * The sentinel marks a value not yet computed, so a null result from the wrapped provider can
     * still be cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider provider;
    public volatile Object instance;

    public static Provider wrap(Provider scopedProvider) {
        // Wrapping is idempotent: an already caching provider is returned as is.
        if (scopedProvider instanceof CachingProvider) {
            return scopedProvider;
        }
        CachingProvider cachingProvider = new CachingProvider();
        cachingProvider.instance = UNINITIALIZED;
        cachingProvider.provider = scopedProvider;
        return cachingProvider;
    }

    @Override
    public final Object get() {
        Object result = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                result = this.instance;
                if (result == uninitialized) {
                    result = this.provider.get();
                    Object current = this.instance;
                    // A reentrant call from the same thread during provider.get() may already have
                    // stored a value; a differing second result throws IllegalStateException.
                    if (current != uninitialized && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // The wrapped provider is dropped after the first result so it can be garbage
                    // collected.
                    this.provider = null;
                }
            }
        }
        return result;
    }
}
