/*
 * Receives the password typed into the delete-account dialog, starts a DeleteAccountAction
 * coroutine in the view model's scope with it, and then sets the dialog state to DialogType.None.
 * The launch returns at once, so the dialog closes without waiting for the deletion to finish.
 */
package app.settings;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import app.settings.DeleteAccountAction;
import app.settings.DialogType;
import app.settings.LiveTvViewModel;
import androidx.lifecycle.ViewModelKt;

/**
 * Settings > Delete account dialog: deletes the account with the entered password, then closes the dialog (ParentalScreenLambda kind 9 before the split).
 */
public final class DeleteAccountSubmit implements Function1 {
    /**
     * The callback for a finished deletion. It is not called here but wrapped in an
     * AccountDeletedCallback and handed to the coroutine.
     */
    public final Object primary;
    public final Object tertiary;
    public final Object secondary;

    public DeleteAccountSubmit(Object model, Object onDeleted, Object dialogState) {
        this.secondary = model;
        this.primary = onDeleted;
        this.tertiary = dialogState;
    }

    @Override
    public final Object invoke(Object obj) {
        DialogType dialogType = DialogType.None;
        Unit unit = kotlin.Unit.INSTANCE;
        Object tertiary = this.tertiary;
        Object primary = this.primary;
        Object secondary = this.secondary;
        {
            String password = (String) obj;
            // A null password throws here, reported under the name "pw", before anything is
            // launched.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "pw");
            Function0 onDeleted = (Function0) primary;
            AccountDeletedCallback callback = new AccountDeletedCallback(onDeleted);
            LiveTvViewModel viewModel = (LiveTvViewModel) secondary;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteAccountAction(viewModel, callback, password, null));
            ((MutableState) tertiary).setValue(dialogType);
            return unit;
        }
    }
}
