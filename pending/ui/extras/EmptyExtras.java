package ui.extras;

import functional.Checks;

public final class EmptyExtras
extends Extras {
    /**
     * Shared instance. get rejects a null key and otherwise always returns null.
     */
    public static final EmptyExtras instance = new EmptyExtras();

    @Override
    public final Object get(ExtrasKey key) {
        Checks.checkNotNullParameter(key, "key");
        return null;
    }
}
