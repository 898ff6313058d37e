package app.dialogs;

import app.cache.ComposedModifier;
import app.tvguide.ui.GuideComposablesKt;
import base.Unit;
import functions.SuspendFunction2;
import runtime.ComposeRuntime;
import runtime.Composer;

/**
 * Restart lambda that reruns ColoredLabel with the captured arguments.
 */
public final class PoseLabelContent implements SuspendFunction2 {
    public final String text;
    public final ComposedModifier modifier;
    public final long color;
    public final long accentColor;
    public final int changed;
    public final int defaults;

    public PoseLabelContent(String text, ComposedModifier modifier, long color, long accentColor, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.accentColor = accentColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object call(Object o1, Object o2) {
        // The second argument must be a non-null Integer. It is unboxed and ignored.
        Composer composer = (Composer) o1;
        ((Integer) o2).intValue();
        // The stored flags with bit 0 set go through updateChangedFlags, as in the other restart
        // lambdas.
        int updatedFlags = ComposeRuntime.updateChangedFlags(changed | 1);
        GuideComposablesKt.ColoredLabel(text, modifier, color, accentColor, composer, updatedFlags, defaults);
        return Unit.UnitInstance;
    }
}
