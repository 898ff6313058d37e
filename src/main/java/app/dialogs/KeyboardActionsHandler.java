/*
 * Runs a stored callback when Compose fires a keyboard action, receiving the `KeyboardActionScope`
 * as its only argument. Mode 0 invokes the callback directly and so expects a non-null one. Every
 * other mode checks for null first and does nothing without a callback. Both modes return `Unit`.
 */
package app.dialogs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.foundation.text.KeyboardActionScope;

public final class KeyboardActionsHandler implements Function1 {
    public final int mode;
    public final Function0 action;

    public KeyboardActionsHandler(Function0 action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke(Object o) {
        int mode = this.mode;
        KeyboardActionScope scope = (KeyboardActionScope) o;
        switch (mode) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$KeyboardActions");
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$KeyboardActions");
                    Function0 action = this.action;
                    // Only modes other than 0 reach here, so a null callback is allowed only for
                    // those modes.
                    if (action != null) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
