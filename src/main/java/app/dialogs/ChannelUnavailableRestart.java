/*
 * Lets Compose re-run DialogsKt.ChannelUnavailable after an invalidation by replaying the seven
 * values captured at construction, so the restarted call sees the same channel, message and layout
 * flags.
 */
package app.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/** Restart lambda of DialogsKt.ChannelUnavailable: re-runs it with the captured arguments. */
public final class ChannelUnavailableRestart implements Function2 {
    public final String channelName;
    public final Modifier modifier;
    public final boolean isChannel;
    public final String message;
    public final boolean compact;
    /**
     * changed holds the caller's flags, and defaults records which parameters took their default
     * values; defaults is passed back untouched.
     */
    public final int changed;
    public final int defaults;

    public ChannelUnavailableRestart(String channelName, Modifier modifier, boolean isChannel, String message, boolean compact, int changed, int defaults) {
        this.channelName = channelName;
        this.modifier = modifier;
        this.isChannel = isChannel;
        this.message = message;
        this.compact = compact;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The integer argument is read and discarded, and the low bit is set so the re-run is
        // forced.
        DialogsKt.ChannelUnavailable(this.channelName, this.modifier, this.isChannel, this.message, this.compact, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
