/*
 * Runs GuideScreens.ProgramListItem again with the channel, recording flag and two click handlers
 * captured at creation, drawing into the Composer it is given.
 */
package app.guide;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.iptv.model.ChannelInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of GuideScreens.ProgramListItem (case 0 of the R8-merged MenuContent, whose other
 * cases are settings composables).
 */
public final class ProgramListItemRestart implements Function2 {
    /**
     * The fields hold the first call's arguments unchanged, so each rerun repeats them.
     */
    public final ChannelInfo channel;
    public final boolean isRecording;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int changed;

    public ProgramListItemRestart(ChannelInfo channel, boolean isRecording, Function0 onClick, Function0 onLongClick, int changed) {
        this.channel = channel;
        this.isRecording = isRecording;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // OR-ing 1 into the stored mask sets its lowest bit, which forces this call to run rather
        // than skip; updateChangedFlags then adjusts the mask before it is passed on.
        GuideScreens.ProgramListItem(this.channel, this.isRecording, this.onClick, this.onLongClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
