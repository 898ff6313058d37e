/*
 * Replays GuideUtils.ProgrammeTimeRow for one scheduled programme when Compose restarts its scope.
 */
package app.guide.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of GuideUtils.ProgrammeTimeRow: recomposes it with the captured arguments; kind is the compiled call site.
 */
public final class ScheduleRowRestart implements Function2 {
    public final app.iptv.model.ChannelProgram scheduled;
    /**
     * now is the time captured by the call being restarted; a restart draws the row against that
     * same value, not against the current clock.
     */
    public final long now;
    public final Function0 onClick;
    public final int changed;
    public final int kind;
    public ScheduleRowRestart(app.iptv.model.ChannelProgram scheduled, long now, Function0 onClick, int changed, int kind) {
        this.scheduled = scheduled;
        this.now = now;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Forces the lowest flag bit and drops the runtime's Int argument, so the row recomposes
        // from the captured inputs.
        GuideUtils.ProgrammeTimeRow(this.scheduled, this.now, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
