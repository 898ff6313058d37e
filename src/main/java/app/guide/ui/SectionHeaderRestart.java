/*
 * Replays GuideUtils.SectionHeader with its title and loading flag when Compose restarts its
 * scope.
 */
package app.guide.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of GuideUtils.SectionHeader: recomposes it with the captured arguments.
 */
public final class SectionHeaderRestart implements Function2 {
    public final boolean loading;
    public final String title;
    public final int changed;
    public SectionHeaderRestart(boolean loading, String title, int changed) {
        this.loading = loading;
        this.title = title;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The constructor takes loading before title, but SectionHeader is called with title
        // first; keep this order in step when either signature changes.
        GuideUtils.SectionHeader(this.title, this.loading, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
