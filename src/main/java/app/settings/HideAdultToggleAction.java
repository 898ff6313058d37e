/*
 * Handles a flip of the "Hide adult content" switch. Turning it on while the unlocked state is
 * false only sets the notice state to "Parental Controls". Otherwise, and every time it is turned
 * off, the password gate is asked to confirm with a title matching the new value. The
 * ActionCallback of kind 1 it receives carries the view model and the new value.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import app.dialogs.PasswordGate;
import app.settings.ActionCallback;
import app.settings.LiveTvViewModel;
import app.settings.SettingsScreensKt;
import java.util.List;

/**
 * Settings > Parental: the "Hide adult content" switch, behind the password gate (app.account.ScreenContent variant 2 before the split).
 */
public final class HideAdultToggleAction implements Function1 {
    /**
     * first is the gate, third the unlocked flag, fourth the notice text state and second the view
     * model.
     */
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object second;

    public HideAdultToggleAction(PasswordGate passwordGate, MutableState snapshotState, MutableState snapshotState2, LiveTvViewModel liveTvViewModel) {
        this.first = passwordGate;
        this.third = snapshotState;
        this.fourth = snapshotState2;
        this.second = liveTvViewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object first = this.first;
        Object fourth = this.fourth;
        Object second = this.second;
            {
        boolean booleanValue = (Boolean) p0;
        // Only switching on checks the unlocked state; switching off goes straight to the gate.
        if (booleanValue) {
            MutableState unlockedState = (MutableState) (MutableState) third;
            List list = SettingsScreensKt.STREAM_FORMATS;
            if (!(Boolean) unlockedState.getValue()) {
                ((MutableState) fourth).setValue("Parental Controls");
                return unit;
            }
        }
        String str = booleanValue ? "Hide Adult Content" : "Show Adult Content";
        // The gate's third argument is the inverse of the new value: false when hiding and true
        // when showing.
        boolean zBooleanValue = !booleanValue;
        LiveTvViewModel liveTvViewModel = (LiveTvViewModel) second;
        // The new value reaches the view model only through this callback; nothing is changed
        // directly in this method.
        final ActionCallback actionCallback = new ActionCallback(1, liveTvViewModel, booleanValue);
        ((PasswordGate) first).showConfirm(actionCallback, str, zBooleanValue);
        return unit;
            }
    }
}
