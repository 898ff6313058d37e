/*
 * Replays one captured UiUtils.SettingRow call whenever it is invoked as a two-argument function
 * with a Composer and an Integer.
 */
package app.dashboard;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.Modifier;
import app.ui.common.UiUtils;

import kotlin.Unit;

/**
 * Captures one UiUtils.SettingRow call. IconKt, label and style pass through as given, and flags
 * gets its low bit set before androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags.
 */
public final class IntComposableInvoker implements Function2 {
    public final int icon;
    public final String label;
    public final Modifier style;
    public final int flags;

    public IntComposableInvoker(int i, String str, Modifier modifier, int i2) {
        this.icon = i;
        this.label = str;
        this.style = modifier;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object composer, Object p2) {
        Composer composer2 = (Composer) composer;
        ((Integer) p2).intValue();
        // Bit 0 is forced on before updateChangedFlags, so flags 6 becomes 7. The Integer argument
        // is unboxed but its value is ignored; only the captured flags reach SettingRow.
        int iComputeChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int i = this.icon;
        String str = this.label;
        Modifier modifier = this.style;
        UiUtils.SettingRow(i, str, modifier, composer2, iComputeChangedFlags);
        return Unit.INSTANCE;
    }
}
