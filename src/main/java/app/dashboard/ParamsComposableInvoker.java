/*
 * Captures one UiUtils.IconLabelButton call (ImageVector, title, Modifier, long color and click
 * callback) and replays it when invoked with a Composer and an Integer.
 */
package app.dashboard;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import app.ui.common.UiUtils;

import kotlin.Unit;

public final class ParamsComposableInvoker implements Function2 {
    public final ImageVector content;
    public final String title;
    public final Modifier style;
    public final long color;
    public final Function0 onClick;
    public final int flags;
    /**
     * mask goes to IconLabelButton's last argument unchanged. flags, by contrast, gets bit 0 set
     * and passes through updateChangedFlags.
     */
    public final int mask;

    public ParamsComposableInvoker(ImageVector content, String str, Modifier modifier, long j, Function0 action, int i, int i2) {
        this.content = content;
        this.title = str;
        this.style = modifier;
        this.color = j;
        this.onClick = action;
        this.flags = i;
        this.mask = i2;
    }

    @Override
    public final Object invoke(Object composer, Object p2) {
        Composer composer2 = (Composer) composer;
        ((Integer) p2).intValue();
        // For example, flags 4 becomes 5 before updateChangedFlags. The Integer argument is cast
        // and unboxed, then discarded.
        int iComputeChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        String str = this.title;
        Modifier modifier = this.style;
        Function0 action = this.onClick;
        UiUtils.IconLabelButton(this.content, str, modifier, this.color, action, composer2, iComputeChangedFlags, this.mask);
        return Unit.INSTANCE;
    }
}
