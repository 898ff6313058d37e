/*
 * Holds the arguments of one PlayerScreen call so invoke can compose it again on the Composer it
 * receives. Both branches of invoke make the same call with the same arguments, so the result does
 * not depend on mode.
 */
package app.player.controls;

import app.playback.RootViewModel;
import app.playback2.PlaybackRequest;

public final class OverlayRecomposer implements kotlin.jvm.functions.Function2 {

    public final int mode;
    public final boolean isPlaying;
    public final kotlin.jvm.functions.Function0 onPrevious;
    public final kotlin.jvm.functions.Function0 onNext;
    public final PlaybackRequest playerState;
    public final int flags;
    public final RootViewModel controller;

    /**
     * The int before mode is stored as flags, the changed mask for the re-call; mode comes last.
     */
    public OverlayRecomposer(final PlaybackRequest playerState, final boolean isPlaying, final kotlin.jvm.functions.Function0 onPrevious, final kotlin.jvm.functions.Function0 onNext, final RootViewModel controller, final int n, final int mode) {
        this.mode = mode;
        this.playerState = playerState;
        this.isPlaying = isPlaying;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.controller = controller;
        this.flags = n;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (mode) {
            default: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
                ((Integer)o2).getClass();
                final int n = this.flags;
                // Bit 0 is set on the stored flags before updateChangedFlags; the Integer argument
                // is only cast and otherwise ignored.
                final int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(n | 0x1);
                final kotlin.jvm.functions.Function0 onNext = this.onNext;
                final RootViewModel controller = this.controller;
                // The captured request, playing flag, previous and next callbacks and view model
                // pass through unchanged.
                PlayerUiKt.PlayerScreen(this.playerState, this.isPlaying, this.onPrevious, onNext, controller, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                final androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer)o;
                ((Integer)o2).getClass();
                final int n2 = this.flags;
                final int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(n2 | 0x1);
                final kotlin.jvm.functions.Function0 onNext2 = this.onNext;
                final RootViewModel controller2 = this.controller;
                PlayerUiKt.PlayerScreen(this.playerState, this.isPlaying, this.onPrevious, onNext2, controller2, composer2, updateChangedFlags2);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
