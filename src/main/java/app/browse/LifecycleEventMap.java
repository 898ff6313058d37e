/*
 * Lookup table from a Lifecycle.Event ordinal to a case number: 1 for ON_PAUSE, 2 for ON_RESUME
 * and 0 for every other event.
 */
package app.browse;

import androidx.lifecycle.Lifecycle;
public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$androidx$lifecycle$n_2;

    static {
        int[] iArr = new int[Lifecycle.Event.values().length];
        try {
            // Each entry is guarded, so a NoSuchFieldError leaves that slot at 0 and the table
            // still loads.
            iArr[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$androidx$lifecycle$n_2 = iArr;
    }
}
