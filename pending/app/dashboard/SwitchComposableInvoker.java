package app.dashboard;

import app.components.UiKt;
import app.devices.DeviceInfo;
import app.ui.common.UiUtils;

import kotlin.Unit;

/**
 * Serves two composables, chosen by kind. Kind 0 calls UiUtils.ToggleChip with value as a String,
 * and any other kind calls UiKt.DeviceItem with value as a DeviceInfo.
 */
public final class SwitchComposableInvoker implements F3.e_2 {
    public final int kind;
    public final Object value;
    public final boolean enabled;
    public final F3.a_2 onClick;
    public final int flags;

    /**
     * The last constructor argument is kind and the one before it is flags. The type of value must
     * match kind, or the cast throws ClassCastException.
     */
    public SwitchComposableInvoker(Object obj, boolean z, F3.a_2 action, int i, int i2) {
        this.kind = i2;
        this.value = obj;
        this.enabled = z;
        this.onClick = action;
        this.flags = i;
    }

    @Override
    public final Object d(Object composer, Object p2) {
        int iComputeChangedFlags;
        F3.a_2 action;
        int i = this.kind;
        Q.q_2 composer2 = (Q.q_2) composer;
        ((Integer) p2).intValue();
        switch (i) {
            case 0:
                String str = (String) this.value;
                boolean z = this.enabled;
                F3.a_2 action2 = this.onClick;
                iComputeChangedFlags = Q.d_2.e0(this.flags | 1);
                action = action2;
                UiUtils.ToggleChip(str, z, action, composer2, iComputeChangedFlags);
                return Unit.INSTANCE;
            default:
                iComputeChangedFlags = Q.d_2.e0(this.flags | 1);
                UiKt.DeviceItem((DeviceInfo) this.value, this.enabled, this.onClick, composer2, iComputeChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
