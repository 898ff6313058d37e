/*
 * Replays GuideUtils.ProvidersScreen with the profiles, the canAddMore flag, the active id and its
 * four callbacks when Compose restarts that screen's scope. The fields hold the values from the
 * call being restarted, so a restart redraws from those inputs; newer view model state reaches the
 * screen through ProvidersRoute's next composition.
 */
package app.guide.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Restart lambda of GuideUtils.ProvidersScreen: recomposes it with the captured arguments; kind is the compiled call site (0 or 1).
 */
public final class ProvidersRestart implements Function2 {
    public final java.util.List profiles;
    public final boolean canAddMore;
    public final String activeProfileId;
    public final Function1 onSelect;
    public final Function0 onShowAll;
    public final Function1 onDelete;
    public final Function0 onBack;
    public final int changed;
    public final int kind;
    public ProvidersRestart(java.util.List profiles, boolean canAddMore, String activeProfileId, Function1 onSelect, Function0 onShowAll, Function1 onDelete, Function0 onBack, int changed, int kind) {
        this.profiles = profiles;
        this.canAddMore = canAddMore;
        this.activeProfileId = activeProfileId;
        this.onSelect = onSelect;
        this.onShowAll = onShowAll;
        this.onDelete = onDelete;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Only the captured changed flags reach ProvidersScreen, with the lowest bit forced; kind
        // and the runtime's own Int argument are not passed on.
        GuideUtils.ProvidersScreen(this.profiles, this.canAddMore, this.activeProfileId, this.onSelect, this.onShowAll, this.onDelete, this.onBack, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
