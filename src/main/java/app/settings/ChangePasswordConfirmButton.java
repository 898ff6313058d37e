/*
 * Draws the Change text button of the change-password dialog. Its click action, remembered in a
 * replace group, hands the current and new password values to the submit callback. The button is
 * enabled only while the current password is not blank and the new one has at least six
 * characters.
 */
package app.settings;

import androidx.compose.runtime.State;

/**
 * The Change button of the change-password dialog (SettingsScreensKt.TwoFieldInputDialog): enabled for a current password and a new one of 6+ characters (SignInContent kind 4 before the split).
 */
public final class ChangePasswordConfirmButton implements kotlin.jvm.functions.Function2 {
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The submit callback takes (current, new); both passwords are MutableState<String> values
     * read when the button is clicked, not at construction.
     */
    public ChangePasswordConfirmButton(Object onSubmit, Object currentPassword, Object newPassword) {
        this.first = onSubmit;
        this.second = currentPassword;
        this.third = newPassword;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
            if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                composer.startReplaceGroup(869679813);
                kotlin.jvm.functions.Function2 onSubmit = (kotlin.jvm.functions.Function2) first;
                boolean submitChanged = composer.changed(onSubmit);
                Object onClick = composer.rememberedValue();
                State passwordState = (androidx.compose.runtime.MutableState) third;
                State usernameState = (androidx.compose.runtime.MutableState) this.second;
                // A new action is built only on first composition or when the callback changed;
                // edits to the fields need no rebuild because the action reads the states when
                // clicked.
                if (submitChanged || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onClick = new ChangePasswordConfirmAction(onSubmit, usernameState, passwordState);
                    composer.updateRememberedValue(onClick);
                }
                kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) onClick;
                composer.endReplaceGroup();
                // Enabled example: current "abc" with new "secret" (6 characters) passes; new
                // "12345" keeps the button disabled, as does a current password of spaces only.
                androidx.compose.material3.ButtonKt.TextButton(clickAction, null, !kotlin.text.StringsKt.isBlank((String) usernameState.getValue()) && ((String) passwordState.getValue()).length() >= 6, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) app.settings.ComposableSingletons.ComposableLambda15, composer, 805306368, 506);
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
