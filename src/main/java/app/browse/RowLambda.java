package app.browse;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import app.playback.SnackbarController;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The lazy row of the browse screen's "Continue watching" section (HomeRowsItem): one poster card
 * per item of itemsState (MediaItemContent mode 2: its width follows the window size, a tap opens
 * the item, a long press selects it into selectedState, progress from progressState).
 */
public final class RowLambda implements Function1 {
    public final MutableState itemsState;
    public final SnackbarController shell;
    public final VodDetailViewModel viewModel;
    public final HapticFeedback haptics;
    public final MutableState progressState;
    public final MutableState selectedState;

    public RowLambda(MutableState itemsState, SnackbarController shell, VodDetailViewModel viewModel, HapticFeedback haptics, MutableState progressState, MutableState selectedState) {
        this.itemsState = itemsState;
        this.shell = shell;
        this.viewModel = viewModel;
        this.haptics = haptics;
        this.progressState = progressState;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        List items = (List) this.itemsState.getValue();
        MediaItemContent content = new MediaItemContent(items, this.shell, this.viewModel, this.haptics, this.selectedState, this.progressState, 2);
        scope.items(items.size(), null, (Function1) index -> null,
                (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1294217340, true, content));
        return Unit.INSTANCE;
    }
}
