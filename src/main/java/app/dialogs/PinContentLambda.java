package app.dialogs;

import kotlin.jvm.functions.Function3;

import androidx.compose.material3.ButtonKt;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.settings.ComposableSingletons;

/**
 * One shared composable lambda that draws a single text button. The Function0 passed in is the
 * button's click handler, and kind selects the button content.
 */
public final class PinContentLambda implements Function2 {
	public final int kind;
	public final Function0 content;

	public PinContentLambda(Function0 action, int kind) {
        this.kind = kind;
		this.content = action;
	}

	@Override
	public final Object invoke(Object composerValue, Object changedValue) {
		Composer composer = (Composer) composerValue;
		// Kinds 0 to 3 each pick their own content lambda. Any other kind, including negative
		// values, uses otherButtonContent. Every branch applies the same skip rule and the same
		// textButton call.
		switch (this.kind) {
			// Kinds 1 and 2 are app.update.UpdateDialogButton.
			// Kind 3 is app.settings.DeleteAccountCancelButton.
			// Kind 4 (the default branch) is app.settings.ChangePasswordCancelButton.
			default:
				throw new IllegalStateException("kind moved out");
		}
	}
}
