/*
 * Re-runs a `StatusBadge` call with the text, modifier, two colors and flags it was first composed
 * with. It serves as a two-argument Compose callback for a restart scope.
 */
package app.dialogs;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import app.tvguide.ui.GuideComposablesKt;

public final class PoseLabelContent implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final long accentColor;
    public final int changed;
    public final int defaults;

    public PoseLabelContent(String text, Modifier modifier, long color, long accentColor, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.accentColor = accentColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Integer) o2).intValue();
        // The low bit is forced on, and `defaults` is passed unchanged, so parameters left at
        // their defaults stay defaulted.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        GuideComposablesKt.StatusBadge(text, modifier, color, accentColor, composer, updatedFlags, defaults);
        return Unit.INSTANCE;
    }
}
