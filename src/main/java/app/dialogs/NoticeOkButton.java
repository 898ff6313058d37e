/*
 * A two-argument composable lambda that either skips or emits a TextButton; the label comes from a
 * shared singleton, so only the click action varies between instances.
 */
package app.dialogs;

import kotlin.jvm.functions.Function3;

import androidx.compose.material3.ButtonKt;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * NoticeDialog's confirm button: a text button with MenuItemDefsA.buttonContent that runs the
 * given action (cut from PinContentLambda kind 0).
 */
public final class NoticeOkButton implements Function2 {
	public final Function0 content;

	public NoticeOkButton(Function0 action) {
		this.content = action;
	}

	@Override
	public final Object invoke(Object composerValue, Object changedValue) {
		Composer composer = (Composer) composerValue;
                // Skips only when the flags' low two bits equal 2 and the composer permits it;
                // flags of 3 or 0 always redraw.
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposableLambda mainContent = MenuItemDefsA.buttonContent;
                    // The label lambda is cast to the three-argument form that TextButton takes
                    // for its content; the nulls fill the remaining positions.
                    ButtonKt.TextButton(this.content, null, false, null, null, null, null, null, null, (Function3) mainContent, composer, 805306368, 510);
                }
        return Unit.INSTANCE;
	}
}
