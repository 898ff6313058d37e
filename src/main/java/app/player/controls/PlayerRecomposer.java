/*
 * Captures the request, position and changed flags of one ProgrammeInfo call so invoke can compose
 * it again on the Composer it receives.
 */
package app.player.controls;

import app.playback2.PlaybackRequest;

public final class PlayerRecomposer implements kotlin.jvm.functions.Function2 {

    public final PlaybackRequest playerState;
    public final int flags;
    public final long position;

    public PlayerRecomposer(final PlaybackRequest playerState, final long position, final int n) {
        this.playerState = playerState;
        this.position = position;
        this.flags = n;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
        ((Integer)o2).intValue();
        final int n = this.flags;
        // Bit 0 is set on flags before updateChangedFlags; the Integer argument is unboxed and
        // ignored.
        final int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(n | 0x1);
        PlayerUiKt.ProgrammeInfo(this.playerState, this.position, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
