/*
 * Re-runs one of two button composables with stored arguments, as a two-argument Compose callback.
 * The constructor whose first parameter is the icon sets mode 0 and leads to `SecondaryButton`.
 * The one whose first parameter is the text sets mode 1 and leads to `TextActionButton`. Both pass
 * the same fields in the same order, plus the stored flags with the low bit set and the unchanged
 * defaults mask.
 */
package app.dialogs;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import app.tvguide.ui.GuideComposablesKt;

public final class PoseScreenHost implements Function2 {
    /**
     * Any value other than 0 runs `TextActionButton`; only the two constructors set it.
     */
    public final int mode;
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final ImageVector icon;
    public final long color;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final int changed;
    public final int defaults;

    public PoseScreenHost(String text, Function0 onClick, Modifier modifier, ImageVector icon, long color, boolean primaryFlag, boolean secondaryFlag, int changed, int defaults) {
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
    public final Object invoke(Object o1, Object o2) {
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) o1;
                    ((Integer) o2).intValue();
                    // Bit 0 marks the re-run as forced, and the incoming integer is only unboxed,
                    // which throws on null, and is not used.
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ImageVector icon = this.icon;
                    String text = this.text;
                    Function0 onClick = this.onClick;
                    Modifier modifier = this.modifier;
                    long color = this.color;
                    boolean primaryFlag = this.primaryFlag;
                    boolean secondaryFlag = this.secondaryFlag;
                    // The icon is passed fourth even though the mode 0 constructor takes it first.
                    GuideComposablesKt.SecondaryButton(text, onClick, modifier, icon, color, primaryFlag, secondaryFlag, composer, updatedFlags, defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o1;
                    ((Integer) o2).intValue();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    String text = this.text;
                    Function0 onClick = this.onClick;
                    Modifier modifier = this.modifier;
                    ImageVector icon = this.icon;
                    long color = this.color;
                    boolean primaryFlag = this.primaryFlag;
                    boolean secondaryFlag = this.secondaryFlag;
                    // Identical argument list to mode 0; only the callee differs.
                    GuideComposablesKt.TextActionButton(text, onClick, modifier, icon, color, primaryFlag, secondaryFlag, composer, updatedFlags, defaults);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The icon-first parameter order is what selects mode 0 and hence `SecondaryButton`.
     */
    public PoseScreenHost(ImageVector icon, String text, Function0 onClick, Modifier modifier, long color, boolean primaryFlag, boolean secondaryFlag, int changed, int defaults) {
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
