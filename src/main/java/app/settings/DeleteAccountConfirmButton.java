/*
 * Draws the Delete button of the delete-account dialog. A click action, remembered in a replace
 * group, passes the typed password to the one-argument callback, reading it from the state at
 * click time. The button is enabled only while that text is not blank.
 */
package app.settings;

import androidx.compose.material3.ButtonKt;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import app.settings.ComposableSingletons;

/**
 * The Delete button of the delete-account dialog (SettingsScreensKt.TextInputDialog): enabled once a password is typed, it submits the typed text (app.account.AccountContent variant 2 before the split).
 */
public final class DeleteAccountConfirmButton implements Function2 {
    /**
     * The callback that receives the typed text.
     */
    public final Object first;
    /**
     * MutableState<String> holding the password field's text.
     */
    public final Object second;

    public DeleteAccountConfirmButton(Object onSelect, Object inputState) {
        this.first = onSelect;
        this.second = inputState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i8 = ((Number) obj2).intValue();
        Modifier modifier = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.first;
        Object obj4 = this.second;
            {
        Composer composer3 = (Composer) obj;
        if ((i8 & 3) == 2 && composer3.getSkipping()) {
            composer3.skipToGroupEnd();
        } else {
            composer3.startReplaceGroup(-277130258);
            Function1 oneArgFunction = (Function1) obj3;
            boolean changed = composer3.changed(oneArgFunction);
            Object next3 = composer3.rememberedValue();
            MutableState mutableState = (MutableState) obj4;
            // The action is rebuilt on first composition or when the callback changes; typing
            // needs no rebuild, since the action reads the state when clicked.
            if (changed || next3 == empty) {
                next3 = new DeleteAccountConfirmAction(oneArgFunction, mutableState);
                composer3.updateRememberedValue(next3);
            }
            Function0 action2 = (Function0) next3;
            composer3.endReplaceGroup();
            // Enable check: "" or "   " keeps the button disabled; any text with a non-space
            // character enables it.
            ButtonKt.Button(action2, null, !StringsKt.isBlank((String) mutableState.getValue()), null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ComposableSingletons.ComposableLambda18, composer3, 805306368, 506);
        }
        return unit;
            }
    }
}
