/*
 * Replays DialogsKt.MessageDialog after an invalidation, using the title, body, OK callback and
 * label captured at construction.
 */
package app.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of DialogsKt.MessageDialog: re-runs it with the captured arguments. */
public final class MessageDialogRestart implements Function2 {
    public final String title;
    public final String body;
    public final Function0 onOk;
    public final String okLabel;
    public final int changed;

    public MessageDialogRestart(String title, String body, Function0 onOk, String okLabel, int changed) {
        this.title = title;
        this.body = body;
        this.onOk = onOk;
        this.okLabel = okLabel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // MessageDialog takes the flags and callback ahead of the composer and strings, so the
        // argument order differs from the field order; the flags get their low bit set to force
        // the re-run.
        DialogsKt.MessageDialog(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.onOk, (Composer) obj, this.title, this.body, this.okLabel);
        return kotlin.Unit.INSTANCE;
    }
}
