/*
 * Selects one audio track when its row is clicked. It copies the player's current track selection
 * parameters, re-enables the audio track type and overrides it with the chosen track's group and
 * index, then applies the result to the player.
 */
package app.signin;

import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import app.playback2.AudioTrack;
import app.playback2.SharedPlayer;

/**
 * An audio row of the player's Audio sheet (ActionDispatcher kind 15 before the split):
 * re-enables the audio track type and overrides it with that track.
 */
public final class AudioTrackOverrideAction implements kotlin.jvm.functions.Function0 {
    public final Object target;
    public final Object arg;

    public AudioTrackOverrideAction(Object target, Object arg) {
        this.target = target;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
                final SharedPlayer $this_selectAudioTrack = (SharedPlayer) target;
                final AudioTrack $track = (AudioTrack) arg;
                // A null player throws at this point, before the player's parameters are read or
                // changed.
                $this_selectAudioTrack.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($track, "track");
                // buildUpon starts from the current parameters, so settings for other track types
                // are kept.
                final TrackSelectionParameters.Builder builder = $this_selectAudioTrack.getPlayer().getTrackSelectionParameters().buildUpon();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(builder, "buildUpon(...)");
                // 1 is media3's audio track type. If the type stayed disabled, the player would
                // select no audio track, even with the override set.
                builder.setTrackTypeDisabled(1, false);
                // An override for a track type replaces any earlier override of the same type, so
                // each click leaves only the newest audio choice.
                builder.setOverrideForType(new TrackSelectionOverride($track.trackGroup, $track.trackIndex));
                $this_selectAudioTrack.getPlayer().setTrackSelectionParameters(builder.build());
                return kotlin.Unit.INSTANCE;
    }
}
