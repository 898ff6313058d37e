/*
 * Handles the entered PIN. It starts a ClearAfterDelay coroutine in the view model's scope with
 * that PIN, then sets the dialog state to DialogType.None and shows "Parental PIN saved" in the
 * snackbar.
 */
package app.settings;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import app.playback.SnackbarController;
import app.settings.DialogType;
import app.settings.LiveTvViewModel;
import app.settings.ClearAfterDelay;
import androidx.lifecycle.ViewModelKt;

/**
 * Settings > Parental PIN dialog: saves the entered PIN, closes the dialog and confirms (ParentalScreenLambda kind 8 before the split).
 */
public final class SaveParentalPinAction implements Function1 {
    public final Object primary;
    public final Object tertiary;
    public final Object secondary;

    /**
     * The parameter order does not follow the field names: model goes to secondary, snackbar goes
     * to primary and dialogState goes to tertiary.
     */
    public SaveParentalPinAction(Object model, Object snackbar, Object dialogState) {
        this.secondary = model;
        this.primary = snackbar;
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
            String pin = (String) obj;
            // A null PIN throws here, before any coroutine is launched or the dialog state is
            // changed.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pin, "it");
            LiveTvViewModel viewModel = (LiveTvViewModel) secondary;
            // launch returns its Job without waiting for the coroutine to finish. The dialog
            // therefore closes and the message shows whatever the coroutine's outcome, and no
            // failure inside it reaches this method.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ClearAfterDelay(viewModel, pin, null));
            ((MutableState) tertiary).setValue(dialogType);
            ((SnackbarController) primary).showMessage("Parental PIN saved");
            return unit;
        }
    }
}
