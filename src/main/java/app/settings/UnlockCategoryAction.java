/*
 * Shows a confirmation through PasswordGate.showConfirm with a CategoryLockAction bound to the
 * same view model and category; kind 0 uses the text "Unlock Category" and lock kind 0, any other
 * kind "Unhide Category" and lock kind 1.
 */
package app.settings;

import app.dialogs.PasswordGate;
import app.iptv.model.Category;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

// Asks for confirmation before unlocking (0) or unhiding a category.
public final class UnlockCategoryAction implements Function0 {
    public final int kind;
    public final PasswordGate dialogs;
    public final LiveTvViewModel viewModel;
    public final Category category;

    public UnlockCategoryAction(PasswordGate dialogs, LiveTvViewModel viewModel,
                         Category category, int kind) {
        this.kind = kind;
        this.dialogs = dialogs;
        this.viewModel = viewModel;
        this.category = category;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Nothing is launched here; the coroutine starts only when onConfirm is invoked.
                CategoryLockAction onConfirm = new CategoryLockAction(viewModel, category, 0);
                dialogs.showConfirm(onConfirm, "Unlock Category", true);
                return Unit.INSTANCE;
            }
            default: {
                // Every non-zero kind is passed on as 1, which CategoryLockAction handles in its
                // default branch.
                CategoryLockAction onConfirm = new CategoryLockAction(viewModel, category, 1);
                dialogs.showConfirm(onConfirm, "Unhide Category", true);
                return Unit.INSTANCE;
            }
        }
    }
}
