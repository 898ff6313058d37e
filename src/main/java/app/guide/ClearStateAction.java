package app.guide;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The screens' close/dismiss actions: clears a remembered state so its sheet or dialog goes away
 * (a flag back to false, anything else back to null). [kind] is the compiled lambda's case
 * number at the call site; every case clears.
 */
public final class ClearStateAction implements Function0 {
    public final MutableState state;
    public final int kind;

    public ClearStateAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.state.getValue() instanceof Boolean ? Boolean.FALSE : null);
        return Unit.INSTANCE;
    }
}
