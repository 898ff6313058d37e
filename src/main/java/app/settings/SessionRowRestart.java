/*
 * Re-runs SettingsScreensKt.SessionRow when Compose restarts its scope, replaying the captured
 * DeviceInfo2, current-device flag, sign-out action and incoming changed flags.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.settings.SettingsScreensKt;
import app.xtream.DeviceInfo2;
import kotlin.Unit;

/**
 * Restart lambda of SettingsScreensKt.SessionRow (SwitchComposableInvoker kind 1, its default branch, before the split).
 */
public final class SessionRowRestart implements Function2 {
    public final Object value;
    public final boolean enabled;
    public final Function0 onClick;
    public final int flags;

    /**
     * The session goes into value, isCurrentDevice into enabled and onSignOut into onClick; invoke
     * reads them back in this same order.
     */
    public SessionRowRestart(Object session, boolean isCurrentDevice, Function0 onSignOut, int flags) {
        this.value = session;
        this.enabled = isCurrentDevice;
        this.onClick = onSignOut;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object p2) {
        int iComputeChangedFlags;
        Function0 action;
        Composer composer2 = (Composer) composer;
        ((Integer) p2).intValue();
        // Bit 1 is always set before adjustment, so captured flags 0 become 1.
        iComputeChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The value field is typed Object, so a capture that is not a DeviceInfo2 fails here with
        // a ClassCastException.
        SettingsScreensKt.SessionRow((DeviceInfo2) this.value, this.enabled, this.onClick, composer2, iComputeChangedFlags);
        return Unit.INSTANCE;
    }
}
