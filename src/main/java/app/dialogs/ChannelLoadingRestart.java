/*
 * Lets Compose re-run DialogsKt.ChannelLoading when its scope is invalidated: the arguments
 * captured at construction are replayed unchanged on each invoke, with the new composer.
 */
package app.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/** Restart lambda of DialogsKt.ChannelLoading: re-runs it with the captured arguments. */
public final class ChannelLoadingRestart implements Function2 {
    public final String channelName;
    public final Modifier modifier;
    public final String status;
    public final boolean compact;
    /**
     * These are the flags of the first call; on replay only changed is adjusted, and defaults
     * passes through as stored.
     */
    public final int changed;
    public final int defaults;

    public ChannelLoadingRestart(String channelName, Modifier modifier, String status, boolean compact, int changed, int defaults) {
        this.channelName = channelName;
        this.modifier = modifier;
        this.status = status;
        this.compact = compact;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // OR-ing 1 marks the re-run as forced, so it is not skipped.
        DialogsKt.ChannelLoading(this.channelName, this.modifier, this.status, this.compact, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
