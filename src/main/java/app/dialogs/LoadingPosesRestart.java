/*
 * Replays LoadingPoses.LoadingIndicator with the captured modifier when its scope restarts.
 */
package app.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/** Restart lambda of LoadingPoses.LoadingIndicator: re-runs it with the captured modifier. */
public final class LoadingPosesRestart implements Function2 {
    public final Modifier modifier;
    /**
     * changed is the indicator's original flag word; the re-run sets its low bit, so the call is
     * forced rather than skipped.
     */
    public final int changed;
    public final int kind;

    public LoadingPosesRestart(Modifier modifier, int changed, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Only the modifier, the composer and the adjusted flags go through.
        LoadingPoses.LoadingIndicator(this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
