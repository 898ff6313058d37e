/*
 * Submits a password change: with the current and new password it starts PasswordChangeAction in
 * the view model's scope, then sets the dialog state to none.
 */
package app.settings;

import app.settings.DialogType;
import app.settings.LiveTvViewModel;
import app.settings.PasswordChangeAction;

/**
 * Settings > Change password dialog: changes the password (current, new) and closes the dialog (MultiActionLambda mode 1 before the split).
 */
public final class ChangePasswordSubmit implements kotlin.jvm.functions.Function2 {
    public final Object receiver;
    public final Object extra;

    public ChangePasswordSubmit(Object model, Object dialogState) {
        this.receiver = model;
        this.extra = dialogState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
            {
        String current = (String) o;
        String updated = (String) o1;
        // A null for either password throws here, before any work is launched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(current, "cur");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updated, "new");
        LiveTvViewModel liveTvViewModel = (LiveTvViewModel) receiver;
        // launch returns at once, so the dialog closes without waiting for the change to finish,
        // and the work runs in the view model's scope rather than the dialog's.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(liveTvViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PasswordChangeAction(liveTvViewModel, current, updated, null));
        DialogType dialogType = DialogType.None;
        ((androidx.compose.runtime.MutableState) this.extra).setValue(dialogType);
        return kotlin.Unit.INSTANCE;
            }
    }
}
