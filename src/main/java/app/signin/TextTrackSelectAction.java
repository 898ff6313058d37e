package app.signin;

import app.playback2.SharedPlayer;
import app.playback2.TextTrack;

/**
 * A subtitle row of the player's Subtitles / CC sheet (ActionDispatcher kind 14 before the
 * split): selects that text track.
 */
public final class TextTrackSelectAction implements kotlin.jvm.functions.Function0 {
    public final Object target;
    public final Object arg;

    public TextTrackSelectAction(Object target, Object arg) {
        this.target = target;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
                ((SharedPlayer) target).selectTextTrack((TextTrack) arg);
                return kotlin.Unit.INSTANCE;
    }
}
