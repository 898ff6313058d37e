/*
 * Holds the arguments of one AlternateVersionsDialog call so that, when Compose invalidates the
 * registered scope, invoke can recompose the dialog with the same state and callbacks.
 */
package app.guide.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Restart lambda of VersionsDialogs.AlternateVersionsDialog: recomposes it with the captured arguments; kind is the compiled call site (0 to 2).
 */
public final class VersionsDialogRestart implements Function2 {
    public final VersionsState state;
    public final Function1 onChoose;
    public final Function0 onDismiss;
    /**
     * The caller's original change flags, not the dirty bits computed inside the dialog.
     */
    public final int changed;
    /**
     * Tells which exit path registered this block; invoke ignores it.
     */
    public final int kind;
    public VersionsDialogRestart(VersionsState state, Function1 onChoose, Function0 onDismiss, int changed, int kind) {
        this.state = state;
        this.onChoose = onChoose;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Setting bit 1 forces the restarted call to recompose instead of skipping.
        VersionsDialogs.AlternateVersionsDialog(this.state, this.onChoose, this.onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
