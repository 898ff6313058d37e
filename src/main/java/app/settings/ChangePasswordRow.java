package app.settings;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import app.settings.SettingsScreensKt;
import app.settings.StateResetAction;

/**
 * Settings > Account: the "Change password" row, which opens the change-password dialog (app.dialogs.AccountContent variant 3, its default branch, before the split).
 */
public final class ChangePasswordRow implements Function2 {
    public final MutableState state;

    public ChangePasswordRow(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Compared by reference with composer.rememberedValue() to tell an empty slot from one that already
        // holds a stored callback.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = kotlin.Unit.INSTANCE;
            {
        Composer composer = (Composer) composerObject;
        if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(1645394320);
            Object remembered = composer.rememberedValue();
            if (remembered == empty) {
                // StateResetAction is stored once, like the other callbacks, so the button
                // always gets the same instance.
                remembered = new StateResetAction(state, 8);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            SettingsScreensKt.NavigationRow("Change password", null, false, false, onClick, composer, 24582, 14);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
            }
    }
}
