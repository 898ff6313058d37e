/*
 * Re-runs either `SearchBar` or `ConfirmDialog` with stored arguments, as a two-argument Compose
 * callback. The constructor taking a change callback sets mode 0. The one taking three strings and
 * two callbacks sets mode 1. The untyped fields hold different types per mode, so `invoke` must
 * cast them to the types that mode's constructor stored.
 */
package app.dialogs;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import app.tvguide.ui.GuideComposablesKt;

public final class TextFieldContent implements Function2 {
    /**
     * 0 runs `SearchBar`; any other value runs `ConfirmDialog`.
     */
    public final int mode;
    public final String text;
    public final Object secondary;
    public final String hint;
    public final Object modifierSlot;
    public final Object trailingSlot;
    public final Function0 onAction;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public TextFieldContent(String text, Function1 onValueChange, String hint, Modifier modifier, Function2 trailing, Function0 onAction, boolean enabled, int changed, int defaults) {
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
    public final Object invoke(Object o, Object o1) {
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // In mode 0, `secondary` holds the value-change callback, `modifierSlot` the
                    // modifier and `trailingSlot` a composable lambda.
                    GuideComposablesKt.SearchBar(text, (Function1) secondary, hint, (Modifier) modifierSlot, (Function2) trailingSlot, onAction, enabled, composer, updatedFlags, this.defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // In mode 1, `secondary` and `trailingSlot` hold strings and `modifierSlot`
                    // holds the dismiss callback; the low flag bit is forced on as in mode 0.
                    DialogsKt.ConfirmDialog(text, hint, (String) secondary, onAction, (Function0) modifierSlot, enabled, (String) trailingSlot, composer, updatedFlags, this.defaults);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The dismiss callback and button text are stored in the fields that mode 0 uses for its
     * modifier and trailing content.
     */
    public TextFieldContent(String text, String hint, String message, Function0 onAction, Function0 onDismiss, boolean enabled, String buttonText, int changed, int defaults) {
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
