/*
 * Provides one shared CreationExtras with no entries; get rejects a null key, then returns null
 * for every key.
 */
package ui.extras;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyExtras
extends CreationExtras {
    public static final EmptyExtras instance = new EmptyExtras();

    @Override
    public final Object get(CreationExtras.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }
}
