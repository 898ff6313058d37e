/*
 * DefaultLoadControl whose loading can be capped by SharedPlayer: while stopRequested is set,
 * buffering halts once 15 s of media is queued, and otherwise the usual thresholds decide.
 */
package app.playback2;

import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.upstream.DefaultAllocator;

import kotlin.jvm.internal.Intrinsics;

public final class ThrottledLoadControl extends DefaultLoadControl {
    public final SharedPlayer player;

    public ThrottledLoadControl(DefaultAllocator defaultAllocator, SharedPlayer sharedPlayer, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs, int bufferForPlaybackAfterRebufferMs, boolean prioritizeTimeOverSizeThresholds) {
        // -1 leaves the target buffer size unset so the default derives it from the tracks; the
        // back buffer is 0 ms and is not kept from keyframes.
        super(defaultAllocator, minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs, -1, prioritizeTimeOverSizeThresholds, 0, false);
        this.player = sharedPlayer;
    }

    @Override // androidx.media3.exoplayer.DefaultLoadControl, androidx.media3.exoplayer.LoadControl
    public final boolean shouldContinueLoading(LoadControl.Parameters parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // Stop buffering beyond 15 s while the flag is set
        if (this.player.stopRequested && parameters.bufferedDurationUs >= 15000000) {
            return false;
        }
        // Below 15 s the flag alone does not stop loading, so the default thresholds still decide.
        return super.shouldContinueLoading(parameters);
    }
}
