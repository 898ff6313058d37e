package app.dialogs;

import app.cache.ComposedModifier;
import app.tvguide.ui.GuideComposablesKt;
import base.Unit;
import functions.Action;
import functions.OneArgFunction;
import functions.SuspendFunction2;
import runtime.ComposeRuntime;
import runtime.Composer;

/**
 * Restart lambda for SearchBar (mode 0) or showConfirmDialog (mode 1). The untyped fields change
 * meaning with the mode, and their casts must match the constructor used.
 */
public final class TextFieldContent implements SuspendFunction2 {
    public final int mode;
    public final String text;
    public final Object secondary;
    public final String hint;
    public final Object modifierSlot;
    public final Object trailingSlot;
    public final Action onAction;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    /**
     * Mode 0 layout: `secondary` holds the value-change callback, `modifierSlot` the modifier and
     * `trailingSlot` the trailing content.
     */
    public TextFieldContent(String text, OneArgFunction onValueChange, String hint, ComposedModifier modifier, SuspendFunction2 trailing, Action onAction, boolean enabled, int changed, int defaults) {
        mode = 0;
        this.text = text;
        this.secondary = onValueChange;
        this.hint = hint;
        this.modifierSlot = modifier;
        this.trailingSlot = trailing;
        this.onAction = onAction;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object call(Object o, Object o1) {
        switch (mode) {
            case 0:
                {
                    // The second argument must be a non-null Integer. It is unboxed and ignored.
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    int updatedFlags = ComposeRuntime.updateChangedFlags(changed | 1);
                    GuideComposablesKt.SearchBar(text, (OneArgFunction) secondary, hint, (ComposedModifier) modifierSlot, (SuspendFunction2) trailingSlot, onAction, enabled, composer, updatedFlags, this.defaults);
                    return Unit.UnitInstance;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    int updatedFlags = ComposeRuntime.updateChangedFlags(changed | 1);
                    DialogsKt.showConfirmDialog(text, hint, (String) secondary, onAction, (Action) modifierSlot, enabled, (String) trailingSlot, composer, updatedFlags, this.defaults);
                    return Unit.UnitInstance;
                }
        }
    }

    /**
     * Mode 1 layout: `secondary` holds the message, `modifierSlot` the dismiss action and
     * `trailingSlot` the button text.
     */
    public TextFieldContent(String text, String hint, String message, Action onAction, Action onDismiss, boolean enabled, String buttonText, int changed, int defaults) {
        mode = 1;
        this.text = text;
        this.hint = hint;
        this.secondary = message;
        this.onAction = onAction;
        this.modifierSlot = onDismiss;
        this.enabled = enabled;
        this.trailingSlot = buttonText;
        this.changed = changed;
        this.defaults = defaults;
    }
}
