/*
 * Composes one text button of the update prompt: kind chooses which shared label content from
 * MenuItemDefsA is drawn, and content is the click action passed to Material3's TextButton.
 */
package app.update;

import kotlin.jvm.functions.Function3;

import androidx.compose.material3.ButtonKt;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.dialogs.MenuItemDefsA;

/**
 * The update prompt's buttons (UiHelpers.DownloadDialog; cut from app.dialogs.PinContentLambda
 * kinds 1 and 2): kind 1 "Update now" (MenuItemDefsA.firstButtonContent), kind 2 "Later"
 * (secondButtonContent); the Function0 is the button's click handler.
 */
public final class UpdateDialogButton implements Function2 {
	/**
	 * Kind 1 picks the first button content; any other value takes the default branch and the
	 * second.
	 */
	public final int kind;
	public final Function0 content;

	public UpdateDialogButton(Function0 action, int kind) {
        this.kind = kind;
		this.content = action;
	}

	@Override
	public final Object invoke(Object composerValue, Object changedValue) {
		Composer composer = (Composer) composerValue;
		switch (this.kind) {
			case 1:
				// When the change bits of the second argument equal 2 and the composer is
				// skipping, nothing passed in has changed, so skipToGroupEnd keeps the previous
				// output.
				if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					ComposableLambda firstContent = MenuItemDefsA.firstButtonContent;
					ButtonKt.TextButton(this.content, null, false, null, null, null, null, null, null, (Function3) firstContent, composer, 805306368, 510);
				}
				break;
			default:
				if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					ComposableLambda content = MenuItemDefsA.secondButtonContent;
					ButtonKt.TextButton(this.content, null, false, null, null, null, null, null, null, (Function3) content, composer, 805306368, 510);
				}
				break;
		}
        // Returns Unit because Function2 requires an Object result.
        return Unit.INSTANCE;
	}
}
