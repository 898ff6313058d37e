package app.dashboard;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.ui.common.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The dashboard's Continue Watching row, the item under its header: the recent items (recentState,
 * a List of RecentItem with their now titles), their watch progress (progressState, the
 * ProgressSync map), the view model and the state of the entry waiting for its removal to be
 * confirmed. kind 0 is the only kind the dashboard builds.
 */
public final class ContentPanel implements Function3 {
    public final MutableState recentState;
    public final MutableState progressState;
    public final DashboardViewModel viewModel;
    public final MutableState removeState;
    public final int kind;

    public ContentPanel(MutableState recentState, MutableState progressState, DashboardViewModel viewModel, MutableState removeState, int kind) {
        this.recentState = recentState;
        this.progressState = progressState;
        this.viewModel = viewModel;
        this.removeState = removeState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            UiUtils.ContinueWatchingRow(recentState, progressState, viewModel, removeState, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
