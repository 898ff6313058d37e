/*
 * Restartable body of a composable call that re-renders one episode item through
 * MediaComposables.EpisodeItem, using the arguments captured when it was created.
 */
package app.browse;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.iptv.model.Episode;
import app.ui.common2.MediaComposables;

public final class ScreenContentLambda2 implements Function2 {
    public final Episode pageInfo;
    public final int count;
    public final String name;
    public final boolean enabled;
    public final Function0 onStart;
    public final Function0 onStop;
    /**
     * Changed flags recorded from the original call site, reused on every restart.
     */
    public final int flags;

    public ScreenContentLambda2(Episode pageInfo, int count, String name, boolean enabled, Function0 onStart, Function0 onStop, int flags) {
        this.pageInfo = pageInfo;
        this.count = count;
        this.name = name;
        this.enabled = enabled;
        this.onStart = onStart;
        this.onStop = onStop;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Bit 0 is set on the stored flags before updateChangedFlags. Example: stored flags of 6
        // become 7 before the update.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        MediaComposables.EpisodeItem(this.pageInfo, this.count, this.name, this.enabled, this.onStart, this.onStop, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
