package app.guide.ui;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The providers screen's "Add new connection": opens the editor for a new profile while the plan
 * allows more profiles or none is saved yet (the first provider is free; GuideUtils hands the
 * profiles in and rebuilds this action for a new list), otherwise the limit notice.
 */
public final class AddConnectionAction implements Function0 {
    public final List profiles;
    public final boolean canAddMore;
    public final MutableState showLimitDialog;
    public final MutableState adding;

    public AddConnectionAction(List profiles, boolean canAddMore, MutableState showLimitDialog, MutableState adding) {
        this.profiles = profiles;
        this.canAddMore = canAddMore;
        this.showLimitDialog = showLimitDialog;
        this.adding = adding;
    }

    @Override
    public final Object invoke() {
        if (this.canAddMore || this.profiles.isEmpty()) {
            this.adding.setValue(Boolean.TRUE);
        } else {
            this.showLimitDialog.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
