/*
 * Zero-argument function object whose shared INSTANCE returns SpanStyleDefaults.DEFAULT on every
 * invoke, so it fits wherever a Function0 supplier is expected.
 */
package text;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies SpanStyleDefaults.DEFAULT.
 */
public final class DefaultSpanStyleProvider extends Lambda implements Function0 {

    public static final DefaultSpanStyleProvider INSTANCE = new DefaultSpanStyleProvider(0);

    public DefaultSpanStyleProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return SpanStyleDefaults.DEFAULT;
    }
}
