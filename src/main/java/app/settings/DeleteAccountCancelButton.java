/*
 * Draws the delete-account dialog's Cancel text button, with the stored callback as onClick and a
 * shared label from ComposableSingletons as content.
 */
package app.settings;

import kotlin.jvm.functions.Function3;
import androidx.compose.material3.ButtonKt;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The Cancel button of the delete-account dialog (SettingsScreensKt.TextInputDialog; PinContentLambda kind 3 before the split).
 */
public final class DeleteAccountCancelButton implements Function2 {
	public final Function0 content;

    public DeleteAccountCancelButton(Function0 action) {
        this.content = action;
    }

    @Override
	public final Object invoke(Object composerValue, Object changedValue) {
		Composer composer = (Composer) composerValue;
				// Redrawn unless the low two changed bits equal 2 and the composer may skip.
				if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					ComposableLambda composableLambda = ComposableSingletons.ComposableLambda16;
					// The callback is used as given, so dismissing the dialog is left to whoever
					// supplied it.
					ButtonKt.TextButton(this.content, null, false, null, null, null, null, null, null, (Function3) composableLambda, composer, 805306368, 510);
				}
        return Unit.INSTANCE;
	}
}
