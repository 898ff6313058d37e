/*
 * Replays GuideUtils.MainMenuScreen with its four navigation callbacks, the profiles view model
 * and its change flags whenever Compose restarts that screen's scope, so the menu redraws from the
 * same inputs it was first called with.
 */
package app.guide.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Restart lambda of GuideUtils.MainMenuScreen: recomposes it with the captured arguments.
 */
public final class MainMenuRestart implements Function2 {
    public final Function0 onBack;
    public final Function1 onNavigate;
    public final Function0 onOpenSettings;
    public final Function0 onOpenProfiles;
    /**
     * The same view model instance is handed back on each restart, so its activeProfileName flow
     * and the scope that shares it are not created again.
     */
    public final ProfilesViewModel profilesViewModel;
    public final int changed;
    public MainMenuRestart(Function0 onBack, Function1 onNavigate, Function0 onOpenSettings, Function0 onOpenProfiles, ProfilesViewModel profilesViewModel, int changed) {
        this.onBack = onBack;
        this.onNavigate = onNavigate;
        this.onOpenSettings = onOpenSettings;
        this.onOpenProfiles = onOpenProfiles;
        this.profilesViewModel = profilesViewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The second argument, the runtime's own Int, is ignored; the captured changed value gets
        // its lowest bit set so the screen recomposes instead of skipping.
        GuideUtils.MainMenuScreen(this.onBack, this.onNavigate, this.onOpenSettings, this.onOpenProfiles, this.profilesViewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
