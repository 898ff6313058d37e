/*
 * Replays one GuideUtils.MenuRow (icon, title, subtitle and click handler) when Compose restarts
 * that row's scope.
 */
package app.guide.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of GuideUtils.MenuRow: recomposes it with the captured arguments.
 */
public final class MenuRowRestart implements Function2 {
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final int changed;
    public MenuRowRestart(androidx.compose.ui.graphics.vector.ImageVector icon, String title, String subtitle, Function0 onClick, int changed) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Arguments go back in the order MenuRow declares them; the lowest bit is forced on the
        // captured flags so the row does not skip on this restart.
        GuideUtils.MenuRow(this.icon, this.title, this.subtitle, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
