/*
 * A zero-argument Kotlin function whose single shared instance always returns null, used as a
 * default-value factory.
 */
package ui.lifecycle;

import kotlin.jvm.internal.Lambda;

public final class NullSupplier extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final NullSupplier instance = new NullSupplier(0);

    public NullSupplier(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
