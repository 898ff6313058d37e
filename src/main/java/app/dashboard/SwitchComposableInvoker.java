/*
 * Keeps one set of captured arguments and, when invoked with a Composer, dispatches on kind. Kind
 * 0 casts value to String and calls UiUtils.ToggleChip with enabled, onClick and the adjusted
 * flags. Every other kind reaches the default branch, which throws IllegalStateException with the
 * kind in its message.
 */
package app.dashboard;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.settings.SettingsScreensKt;
import app.xtream.DeviceInfo2;
import app.ui.common.UiUtils;

import kotlin.Unit;

/**
 * Serves two composables, chosen by kind. Kind 0 calls UiUtils.ToggleChip with value as a String,
 * and any other kind calls SettingsScreensKt.SessionRow with value as a DeviceInfo2.
 */
public final class SwitchComposableInvoker implements Function2 {
    public final int kind;
    /**
     * Typed Object because the expected type depends on kind. A non-String value under kind 0
     * fails the cast with ClassCastException.
     */
    public final Object value;
    public final boolean enabled;
    public final Function0 onClick;
    public final int flags;

    /**
     * Of the two trailing ints, the first becomes flags and the second becomes kind, which is the
     * reverse of the field order.
     */
    public SwitchComposableInvoker(Object obj, boolean z, Function0 action, int i, int i2) {
        this.kind = i2;
        this.value = obj;
        this.enabled = z;
        this.onClick = action;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object composer, Object p2) {
        int iComputeChangedFlags;
        Function0 action;
        int i = this.kind;
        Composer composer2 = (Composer) composer;
        ((Integer) p2).intValue();
        switch (i) {
            case 0:
                String str = (String) this.value;
                boolean z = this.enabled;
                Function0 action2 = this.onClick;
                // Bit 0 is set before updateChangedFlags, so flags 2 becomes 3.
                iComputeChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                action = action2;
                UiUtils.ToggleChip(str, z, action, composer2, iComputeChangedFlags);
                return Unit.INSTANCE;
            // Kind 1 (the default branch) is app.settings.SessionRowRestart.
            default:
                throw new IllegalStateException("kind moved out: " + this.kind);
        }
    }
}
