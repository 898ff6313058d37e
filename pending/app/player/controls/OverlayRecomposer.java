package app.player.controls;

import app.playback.RootViewModel;
import app.playback2.PlaybackRequest;

/**
 * Both mode branches make the same PlayerScreen call with the captured request, playing flag,
 * callbacks and controller.
 */
public final class OverlayRecomposer implements F3.e_2 {

    public final int mode;
    public final boolean isPlaying;
    public final F3.a_2 onPrevious;
    public final F3.a_2 onNext;
    public final PlaybackRequest playerState;
    public final int flags;
    public final RootViewModel controller;

    /**
     * The n argument is stored as flags and gets bit 0x1 set before each call. mode only selects
     * the branch in d.
     */
    public OverlayRecomposer(final PlaybackRequest playerState, final boolean isPlaying, final F3.a_2 onPrevious, final F3.a_2 onNext, final RootViewModel controller, final int n, final int mode) {
        this.mode = mode;
        this.playerState = playerState;
        this.isPlaying = isPlaying;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.controller = controller;
        this.flags = n;
    }

    @Override
    public final Object d(final Object o, final Object o2) {
        switch (mode) {
            default: {
                final Q.q_2 composer = (Q.q_2)o;
                ((Integer)o2).getClass();
                final int n = this.flags;
                final int updateChangedFlags = Q.d_2.e0(n | 0x1);
                final F3.a_2 onNext = this.onNext;
                final RootViewModel controller = this.controller;
                PlayerUiKt.PlayerScreen(this.playerState, this.isPlaying, this.onPrevious, onNext, controller, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                final Q.q_2 composer2 = (Q.q_2)o;
                ((Integer)o2).getClass();
                final int n2 = this.flags;
                final int updateChangedFlags2 = Q.d_2.e0(n2 | 0x1);
                final F3.a_2 onNext2 = this.onNext;
                final RootViewModel controller2 = this.controller;
                PlayerUiKt.PlayerScreen(this.playerState, this.isPlaying, this.onPrevious, onNext2, controller2, composer2, updateChangedFlags2);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
