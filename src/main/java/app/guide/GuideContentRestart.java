package app.guide;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of GuideScreens.GuideContent (case 3 of the R8-merged sign-in ComposableWrapper):
 * recomposes the TV guide with the captured back action and view model.
 */
public final class GuideContentRestart implements Function2 {
    public final Function0 onBack;
    public final GuideViewModel viewModel;
    public final int changed;

    public GuideContentRestart(Function0 onBack, GuideViewModel viewModel, int changed) {
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        GuideScreens.GuideContent(this.onBack, this.viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
