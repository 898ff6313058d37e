package app.dialogs;

import base.Unit;
import functions.Action;
import functions.OneArgFunction;
import intrinsics.Intrinsics;
import textfield.KeyboardActionScope;

/**
 * Keyboard action callback. Mode 0 calls `action` unconditionally, so a null action there throws.
 * Every other mode skips a null action.
 */
public final class KeyboardActionsHandler implements OneArgFunction {
    public final int mode;
    public final Action action;

    /**
     * Any mode other than 0 behaves as the null-tolerant case.
     */
    public KeyboardActionsHandler(Action action, int mode) {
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
                    Intrinsics.checkParameterNotNull(scope, "$this$KeyboardActions");
                    this.action.run();
                    return Unit.UnitInstance;
                }
            default:
                {
                    Intrinsics.checkParameterNotNull(scope, "$this$KeyboardActions");
                    Action action = this.action;
                    if (action != null) {
                        action.run();
                    }
                    return Unit.UnitInstance;
                }
        }
    }
}
