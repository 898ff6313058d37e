package app.dashboard;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import app.browse.VodDetailViewModel;
import app.dialogs.PasswordGate;
import app.iptv.model.Category;
import app.iptv.model.EpisodeSeason;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click actions of list chips and rows, chosen by kind. Kinds 3 and 4 (the first Live TV screen's
 * channel chip and channel row) give the long-press haptic, then hand the item to the callback;
 * kind 6 selects a season chip; kind 8, a movie or series category chip's tap (MovieRowItem), selects
 * it, a locked one after its PIN.
 */
public final class ActionLambda implements Function0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ActionLambda(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
            case 4:
                app.interop.ComposeInterop.performHapticFeedback((HapticFeedback) this.first, 0 /* HapticFeedbackType.LongPress */);
                ((Function1) this.second).invoke(this.third);
                return Unit.INSTANCE;
            case 6:
                {
                    EpisodeSeason season = (EpisodeSeason) this.first;
                    ((MutableIntState) this.third).setIntValue(season.season);
                    ((Function1) this.second).invoke(Integer.valueOf(season.season));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Category category = (Category) this.first;
                    VodDetailViewModel viewModel = (VodDetailViewModel) this.second;
                    Function0 select = () -> { viewModel.selectedItemState.setValue(category.id); return Unit.INSTANCE; };
                    if (category.isLocked) ((PasswordGate) this.third).showConfirm(select, "Unlock " + category.name, false);
                    else select.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
