package ui.extras;

import functional.Checks;

public final class MutableExtras
extends Extras {
    /**
     * Copies every entry of the given extras into this instance's map.
     */
    public MutableExtras(Extras extras) {
        Checks.checkNotNullParameter(extras, "initialExtras");
        super();
        this.map.putAll(extras.map);
    }

    @Override
    public final Object get(ExtrasKey key) {
        Checks.checkNotNullParameter(key, "key");
        return this.map.get(key);
    }

    /**
     * Overwrites any value already stored for the key.
     */
    public final void set(ExtrasKey key, Object object) {
        Checks.checkNotNullParameter(key, "key");
        this.map.put(key, object);
    }
}
