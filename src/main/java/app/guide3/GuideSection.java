/*
 * Draws one labelled icon button from the captured icon, title and click action. With $type 0 it
 * calls PreviewActionButton with the full changed flags. Any other value calls IconLabelButton
 * with masked flags and two arguments left to their defaults. The composer is the only value taken
 * from the call.
 */
package app.guide3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.common.UiUtils;
import app.tvguide.ui.GuideComposablesKt;
import kotlin.Unit;

public final class GuideSection implements Function2 {
    public final int $flags;
    public final Function0 $onClick;
    public final String $title;
    public final int $type;
    public final androidx.compose.ui.graphics.vector.ImageVector $icon;

    /**
     * $type picks which button composable runs, and $flags holds the caller's changed flags.
     */
    public GuideSection(androidx.compose.ui.graphics.vector.ImageVector icon, String title, Function0 onClick, int flags, int type) {
        this.$type = type;
        this.$icon = icon;
        this.$title = title;
        this.$onClick = onClick;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed;
        switch (this.$type) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Flags of 6 enter as 7 after the lowest bit is set, and then pass through
                // updateChangedFlags.
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                GuideComposablesKt.PreviewActionButton(this.$icon, this.$title, this.$onClick, composer, changed);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                // UiUtils.IconLabelButton(icon, label, modifier, color, onClick): icon and title keep
                // their slots of changed (0x7F); modifier and color take their defaults (mask 12).
                UiUtils.IconLabelButton(this.$icon, this.$title, null, 0L, this.$onClick, composer2, changed & 0x7F, 12);
                return Unit.INSTANCE;
        }
    }
}
