/*
 * Replays DialogsKt.PinDialog with the title, creating flag, error text and both callbacks
 * captured at construction, so a restarted PIN prompt keeps the same handlers.
 */
package app.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of DialogsKt.PinDialog: re-runs it with the captured arguments. */
public final class PinDialogRestart implements Function2 {
    public final String title;
    public final boolean creating;
    /**
     * error is replayed as stored, so the restarted dialog shows whatever error text was current
     * when this lambda was built.
     */
    public final String error;
    public final Function0 onDismiss;
    public final Function1 onSubmit;
    public final int changed;

    public PinDialogRestart(String title, boolean creating, String error, Function0 onDismiss, Function1 onSubmit, int changed) {
        this.title = title;
        this.creating = creating;
        this.error = error;
        this.onDismiss = onDismiss;
        this.onSubmit = onSubmit;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Sets the low flag bit so the re-run is forced rather than skipped.
        DialogsKt.PinDialog(this.title, this.creating, this.error, this.onDismiss, this.onSubmit, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
