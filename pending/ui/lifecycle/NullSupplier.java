package ui.lifecycle;

import G3.Lambda;

/**
 * Supplier that ignores everything and always returns null.
 */
public final class NullSupplier extends Lambda implements F3.a_2 {
    public static final NullSupplier instance = new NullSupplier(0);

    public NullSupplier(int arity) {
        super(arity);
    }

    @Override
    public final Object a() {
        return null;
    }
}
