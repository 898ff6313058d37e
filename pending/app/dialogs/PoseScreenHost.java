package app.dialogs;

import app.cache.ComposedModifier;
import app.tvguide.ui.GuideComposablesKt;
import base.Unit;
import functions.Action;
import functions.SuspendFunction2;
import runtime.ComposeRuntime;
import runtime.Composer;
import vector.GestureIcon;

/**
 * Restart lambda that reruns one of two button composables with the arguments it captured. `mode`
 * is fixed by the constructor used: 0 gives IconActionButton and 1 gives SettingsMenuView.
 */
public final class PoseScreenHost implements SuspendFunction2 {
    public final int mode;
    public final String text;
    public final Action onClick;
    public final ComposedModifier modifier;
    public final GestureIcon icon;
    public final long color;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final int changed;
    public final int defaults;

    public PoseScreenHost(String text, Action onClick, ComposedModifier modifier, GestureIcon icon, long color, boolean primaryFlag, boolean secondaryFlag, int changed, int defaults) {
        // This text-first overload selects SettingsMenuView. Every field is filled in both
        // overloads, so only `mode` tells them apart.
        mode = 1;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.icon = icon;
        this.color = color;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object call(Object o1, Object o2) {
        switch (mode) {
            case 0:
                {
                    // The second argument must be a non-null Integer. It is unboxed only as a
                    // check and its value is never used.
                    Composer composer = (Composer) o1;
                    ((Integer) o2).intValue();
                    // The stored flags with bit 0 set go through updateChangedFlags before the
                    // composable runs again. Every restart lambda in this package does the same.
                    int updatedFlags = ComposeRuntime.updateChangedFlags(changed | 1);
                    GestureIcon icon = this.icon;
                    String text = this.text;
                    Action onClick = this.onClick;
                    ComposedModifier modifier = this.modifier;
                    long color = this.color;
                    boolean primaryFlag = this.primaryFlag;
                    boolean secondaryFlag = this.secondaryFlag;
                    GuideComposablesKt.IconActionButton(updatedFlags, defaults, color, onClick, composer, modifier, text, icon, primaryFlag, secondaryFlag);
                    return Unit.UnitInstance;
                }
            default:
                {
                    Composer composer = (Composer) o1;
                    ((Integer) o2).intValue();
                    int updatedFlags = ComposeRuntime.updateChangedFlags(changed | 1);
                    String text = this.text;
                    Action onClick = this.onClick;
                    ComposedModifier modifier = this.modifier;
                    GestureIcon icon = this.icon;
                    long color = this.color;
                    boolean primaryFlag = this.primaryFlag;
                    boolean secondaryFlag = this.secondaryFlag;
                    GuideComposablesKt.SettingsMenuView(updatedFlags, defaults, color, onClick, composer, modifier, text, icon, primaryFlag, secondaryFlag);
                    return Unit.UnitInstance;
                }
        }
    }

    /**
     * This icon-first overload selects IconActionButton.
     */
    public PoseScreenHost(GestureIcon icon, String text, Action onClick, ComposedModifier modifier, long color, boolean primaryFlag, boolean secondaryFlag, int changed, int defaults) {
        mode = 0;
        this.icon = icon;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.color = color;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.changed = changed;
        this.defaults = defaults;
    }
}
