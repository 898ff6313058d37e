/*
 * Supplies composable content for a text button whose click runs onDismiss. invoke takes the
 * Composer and the change flags, then either skips the group or wraps a ButtonLabel in a
 * remembered composable lambda and passes it as the content of a Material3 TextButton. All three
 * fields are final and are read on each composition.
 */
package app.dialogs;

import kotlin.jvm.functions.Function3;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * onDismiss goes to ButtonKt.TextButton as its first argument. message and cancelable reach only ButtonLabel.
 */
public final class AlertDialogHost implements Function2 {

    public final Function0 onDismiss;
    public final String $message;
    public final boolean $cancelable;

    public AlertDialogHost(Function0 onDismiss, String message, boolean cancelable) {
        this.onDismiss = onDismiss;
        $message = message;
        $cancelable = cancelable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips the button when the low two change bits equal 2 and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1823908148, true, new ButtonLabel($message, $cancelable), composer, 54);
            ButtonKt.TextButton(onDismiss, null, false, null, null, null, null, null, null, (Function3) content, composer, 805306368, 510);
        }
        return kotlin.Unit.INSTANCE;
    }
}
