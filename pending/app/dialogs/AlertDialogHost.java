package app.dialogs;

import app.common.ButtonLabel;

/**
 * onDismiss goes to M.Z_2.h as its first argument. message and cancelable reach only ButtonLabel.
 */
public final class AlertDialogHost implements F3.e_2 {

    public final F3.a_2 onDismiss;
    public final String $message;
    public final boolean $cancelable;

    public AlertDialogHost(F3.a_2 onDismiss, String message, boolean cancelable) {
        this.onDismiss = onDismiss;
        $message = message;
        $cancelable = cancelable;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        Q.q_2 composer = (Q.q_2) obj;
        // When both checks hold, the body is skipped and nothing is rebuilt.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.G()) {
            composer.V();
        } else {
            Y.a_2 content = Y.f_2.b(-1823908148, new ButtonLabel($message, $cancelable), composer);
            M.Z_2.h(onDismiss, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
        }
        return kotlin.Unit.INSTANCE;
    }
}
