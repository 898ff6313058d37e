/*
 * A Compose restart lambda that holds every argument of one GuideScreens.ProgramCell call. When
 * the Composer invokes it with a composer and an int, it calls ProgramCell again with the same
 * values. Because all fields are final, every recomposition replays exactly the captured
 * arguments.
 */
package app.guide;

import androidx.compose.foundation.ScrollState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ChannelRowContent implements Function2 {
    public final float cellWidth;
    public final int index;
    public final ScrollState scrollState;
    public final String title;
    public final boolean isSelected;
    public final boolean isLive;
    public final boolean isRecording;
    public final boolean isPast;
    public final boolean isFocused;
    public final Function0 onClick;
    public final int changed;

    /**
     * changed is the caller's change mask at the time of the original ProgramCell call and is kept
     * unchanged for every replay.
     */
    public ChannelRowContent(float cellWidth, final int index, final ScrollState scrollState, final String title, final boolean isSelected, final boolean isLive, final boolean isRecording, final boolean isPast, final boolean isFocused, final Function0 onClick, final int changed) {
        this.cellWidth = cellWidth;
        this.index = index;
        this.scrollState = scrollState;
        this.title = title;
        this.isSelected = isSelected;
        this.isLive = isLive;
        this.isRecording = isRecording;
        this.isPast = isPast;
        this.isFocused = isFocused;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // The int argument is unboxed and ignored; instead, bit 0 is set on the captured mask,
        // which Compose uses to force recomposition. For example, 0x30 becomes 0x31 before
        // updateChangedFlags.
        final int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        GuideScreens.ProgramCell(this.cellWidth, this.index, this.scrollState, this.title, this.isSelected, this.isLive, this.isRecording, this.isPast, this.isFocused, this.onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
