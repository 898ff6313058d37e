/*
 * Replays GuideUtils.SearchScreen with its search view model when Compose restarts that screen's
 * scope.
 */
package app.guide.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of GuideUtils.SearchScreen: recomposes it with the captured arguments; kind is the compiled call site.
 */
public final class ScreenRestart implements Function2 {
    public final int changed;
    public final int kind;
    public final app.search.SearchViewModel viewModel;
    public ScreenRestart(int changed, int kind, app.search.SearchViewModel viewModel) {
        this.changed = changed;
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Only the view model and the flags go back; the same instance is reused, and the lowest
        // bit is set so the screen does not skip.
        GuideUtils.SearchScreen(this.viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
