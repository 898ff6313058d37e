/*
 * Click handler for locking and hiding a category. Depending on a Boolean State, it either asks
 * PasswordGate to confirm and then runs a CategoryVisibilityAction, or writes a message into
 * messageState. The constructor used decides the mode. The two constructors take the same
 * parameter types in a different order, so passing the category first gives the lock action and
 * passing the gate first gives the hide action.
 */
package app.browse;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.dialogs.PasswordGate;
import app.iptv.model.Category;

public final class CategoryLockAction implements Function0 {
    public final int mode;
    public final PasswordGate actions;
    public final Category category;
    /**
     * Holds a Boolean that must be true for a free category to be locked or for any category to be
     * hidden; when it is false, invoke only sets a message.
     */
    public final State lockedFlow;
    public final MutableState messageState;
    public final VodDetailViewModel viewModel;

    public CategoryLockAction(PasswordGate passwordGate, MutableState mutableState, MutableState mutableState2, VodDetailViewModel vodDetailViewModel, Category category) {
        this.mode = 1;
        this.actions = passwordGate;
        this.lockedFlow = mutableState;
        this.messageState = mutableState2;
        this.viewModel = vodDetailViewModel;
        this.category = category;
    }

    public CategoryLockAction(Category category, PasswordGate passwordGate, MutableState mutableState, MutableState mutableState2, VodDetailViewModel vodDetailViewModel) {
        this.mode = 0;
        this.category = category;
        this.actions = passwordGate;
        this.lockedFlow = mutableState;
        this.messageState = mutableState2;
        this.viewModel = vodDetailViewModel;
    }

    @Override
    public final Object invoke() {
        MutableState message = this.messageState;
        State lockedState = this.lockedFlow;
        Category category = this.category;
        VodDetailViewModel vodDetailViewModel = this.viewModel;
        PasswordGate passwordGate = this.actions;
        switch (this.mode) {
            case 0:
                // An already locked category always reaches the confirm step, so it can be
                // unlocked while the flag is false. Example: isLocked false with the flag false
                // shows "Parental Controls" instead.
                if (category.isLocked || ((Boolean) lockedState.getValue()).booleanValue()) {
                    boolean z = category.isLocked;
                    // The current lock state is passed through as the last argument, and mode 1 of
                    // CategoryVisibilityAction flips it once the user confirms.
                    passwordGate.showConfirm(new CategoryVisibilityAction(vodDetailViewModel, category, 1), z ? "Unlock Category" : "Lock Category", z);
                    break;
                } else {
                    message.setValue("Parental Controls");
                    break;
                }
            default:
                if (((Boolean) lockedState.getValue()).booleanValue()) {
                    // Hiding passes false and uses mode 0 of CategoryVisibilityAction, which
                    // launches ItemFetcher for the category.
                    passwordGate.showConfirm(new CategoryVisibilityAction(vodDetailViewModel, category, 0), "Hide Category", false);
                    break;
                } else {
                    message.setValue("Hiding categories");
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
