/*
 * Recomposes GuideUtils.ProgrammeDetails for one channel when Compose restarts its scope,
 * replaying the channel and click handler it was first called with.
 */
package app.guide.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of GuideUtils.ProgrammeDetails: recomposes it with the captured arguments; kind is the compiled call site.
 */
public final class ChannelRowRestart implements Function2 {
    public final int changed;
    public final int kind;
    public final app.iptv.model.ChannelInfo channel;
    public final Function0 onClick;
    public ChannelRowRestart(int changed, int kind, app.iptv.model.ChannelInfo channel, Function0 onClick) {
        this.changed = changed;
        this.kind = kind;
        this.channel = channel;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The Int argument is not read; the captured flags are used instead, with the lowest bit
        // set so the restarted call runs its body rather than skipping, and passed through
        // updateChangedFlags.
        GuideUtils.ProgrammeDetails(this.channel, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
