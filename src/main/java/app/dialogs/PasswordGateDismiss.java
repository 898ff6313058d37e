package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The password gate's dismiss callback (cut from DeferredAction kind 0): closes the pending prompt.
 */
public final class PasswordGateDismiss implements Function0 {
    public final Object payload;

    public PasswordGateDismiss(Object payload) {
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        Unit unit = kotlin.Unit.INSTANCE;
        Object receiver = this.payload;
        {
                    PasswordGate gate = (PasswordGate) receiver;
                    // Clearing pendingSheet is the dismiss path: PasswordGate.Content draws
                    // nothing while it is null.
                    gate.pendingSheet.setValue(null);
                    return unit;
        }
    }
}
