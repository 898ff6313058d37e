/*
 * Starts as a copy of another CreationExtras' entries and then allows reads and writes by key on
 * its own map.
 */
package ui.extras;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

public final class MutableExtras
extends CreationExtras {
    public MutableExtras(CreationExtras extras) {
        super();
        Intrinsics.checkNotNullParameter(extras, "initialExtras");
        // The source's entries are copied once at construction, and later writes through set go to
        // this object's map.
        this.getMap$lifecycle_viewmodel_release().putAll(extras.getMap$lifecycle_viewmodel_release());
    }

    @Override
    public final Object get(CreationExtras.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.getMap$lifecycle_viewmodel_release().get(key);
    }

    public final void set(CreationExtras.Key key, Object object) {
        Intrinsics.checkNotNullParameter(key, "key");
        // put replaces the value of a key that is already present, including one copied from the
        // source.
        this.getMap$lifecycle_viewmodel_release().put(key, object);
    }
}
