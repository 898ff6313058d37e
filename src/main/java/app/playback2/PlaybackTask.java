/*
 * Runnable that performs one of several SharedPlayer maintenance jobs, chosen by the taskType
 * given at construction, so one class covers each kind of check. Every job reads and writes
 * SharedPlayer's fields directly: case 0 raises the loading overlay, case 1 checks for sound
 * without picture, case 2 stops the player when no view is attached, case 3 prepares again once a
 * view returns, case 4 rebuilds the player, and any other value restarts the source. Cases 2 and 3
 * pair up through resumePending, which case 2 sets and case 3 requires.
 */
package app.playback2;

import android.text.TextUtils;
import android.util.Log;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PlaybackTask implements Runnable {
    public final int taskType;
    public final SharedPlayer sharedPlayer;

    public PlaybackTask(SharedPlayer sharedPlayer, int taskType) {
        this.taskType = taskType;
        this.sharedPlayer = sharedPlayer;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                // Show the loading indicator if playback still hasn't started
                SharedPlayer sharedPlayer = this.sharedPlayer;
                Player player = sharedPlayer.player;
                // Nothing is shown once the player is ready or playing, so this check has no
                // effect if it runs after startup succeeded.
                if (player != null && player.getPlaybackState() != Player.STATE_READY && !player.isPlaying()) {
                    // An error message already on screen is kept; the default loading text only
                    // fills an empty message.
                    if (sharedPlayer.errorMessage.getValue() == null) {
                        sharedPlayer.errorMessage.setValue(sharedPlayer.defaultLoadingMessage);
                    }
                    sharedPlayer.errorVisible.setValue(Boolean.TRUE);
                }
                return;
            }
            case 1: {
                // Sound is playing but no video frame has been rendered
                SharedPlayer sharedPlayer = this.sharedPlayer;
                ExoPlayer player = sharedPlayer.player;
                // The check applies only while playing into an attached view with a loaded URL; a
                // paused or hidden player can have no rendered frames without anything being
                // wrong.
                if (player == null || !player.isPlaying() || sharedPlayer.attachedViewCount == 0
                        || sharedPlayer.videoView == null || sharedPlayer.currentUrl == null) {
                    return;
                }
                Tracks currentTracks = player.getCurrentTracks();
                Intrinsics.checkNotNullExpressionValue(currentTracks, "getCurrentTracks(...)");
                if (!currentTracks.containsType(C.TRACK_TYPE_VIDEO)) {
                    return;
                }
                DecoderCounters videoDecoderCounters = player.getVideoDecoderCounters();
                int renderedOutputBufferCount;
                if (videoDecoderCounters != null) {
                    // ensureUpdated makes counter values written on the playback thread visible
                    // here before renderedOutputBufferCount is read.
                    videoDecoderCounters.ensureUpdated();
                    renderedOutputBufferCount = videoDecoderCounters.renderedOutputBufferCount;
                } else {
                    renderedOutputBufferCount = 0;
                }
                boolean typeSelected = currentTracks.isTypeSelected(C.TRACK_TYPE_VIDEO);
                // A selected video track that has rendered at least one frame means the picture is
                // working, so there is nothing to report.
                if (typeSelected && renderedOutputBufferCount > 0) {
                    return;
                }
                Iterable<Tracks.Group> groups = currentTracks.getGroups();
                Intrinsics.checkNotNullExpressionValue(groups, "getGroups(...)");
                Tracks.Group videoGroup = null;
                for (Tracks.Group group : groups) {
                    if (group.getType() == C.TRACK_TYPE_VIDEO) {
                        videoGroup = group;
                        break;
                    }
                }
                Format trackFormat = (videoGroup != null && videoGroup.length > 0) ? videoGroup.getTrackFormat(0) : null;
                String mimeType = trackFormat != null ? trackFormat.sampleMimeType : null;
                String codecs = trackFormat != null ? trackFormat.codecs : null;
                // Resolution is included only when the width is known, e.g. 1280 and 720 give
                // 1280x720; joined with the MIME type and codecs this yields a description such as
                // video/avc avc1.64001F 1280x720, with null parts left out.
                String resolution = (trackFormat != null && trackFormat.width > 0)
                        ? trackFormat.width + "x" + trackFormat.height
                        : null;
                List<String> parts = new ArrayList<>();
                for (String part : new String[]{mimeType, codecs, resolution}) {
                    if (part != null) {
                        parts.add(part);
                    }
                }
                String description = TextUtils.join(" ", parts);
                // An unselected video type means no decoder accepted the track, so no fallback is
                // attempted and the failure is reported at once.
                if (!typeSelected) {
                    Log.w("SharedPlayer",
                            "No decoder on this device accepts the video track (" + description
                            + ") \u2014 sound only");
                    sharedPlayer.handleDecoderFailure(null,
                            "This device has no decoder for this video's picture (" + description
                            + "). Try another version.");
                    return;
                }
                // watchdogMs is divided with integer arithmetic, so 8500 shows as 8s;
                // handleDecoderFailure runs only when tryDecoderFallback returns false.
                if (!sharedPlayer.tryDecoderFallback("Sound but no picture after " + sharedPlayer.watchdogMs / 1000 + "s (" + description + ")")) {
                    sharedPlayer.handleDecoderFailure(null,
                            "This device can't play this version of the video. Try an HD or FHD version instead.");
                }
                return;
            }
            case 2: {
                // Release the decoder while no view shows the video
                SharedPlayer sharedPlayer = this.sharedPlayer;
                Player player = sharedPlayer.player;
                if (player != null && sharedPlayer.attachedViewCount <= 0 && sharedPlayer.currentUrl != null
                        && player.getPlaybackState() != Player.STATE_IDLE) {
                    // Live positions are not saved, and a position of 0 leaves any earlier
                    // resumePositionMs in place.
                    if (!sharedPlayer.isLive) {
                        long currentPosition = player.getCurrentPosition();
                        if (currentPosition > 0L) {
                            sharedPlayer.resumePositionMs = currentPosition;
                        }
                    }
                    // Pending player callbacks, the overlay hide task and queued checks are
                    // cleared before stop so none of them acts on the stopped player.
                    sharedPlayer.playerHandler.removeCallbacksAndMessages(null);
                    sharedPlayer.overlayHandler.removeCallbacks(sharedPlayer.hideOverlayTask);
                    sharedPlayer.cancelPendingChecks();
                    sharedPlayer.resumePending = true;
                    Log.i("SharedPlayer", "No video on screen for 3000ms \u2014 releasing the decoder");
                    player.stop();
                }
                return;
            }
            case 3: {
                // A view is back after the decoder was released: prepare again
                SharedPlayer sharedPlayer = this.sharedPlayer;
                if (sharedPlayer.resumePending && sharedPlayer.attachedViewCount != 0) {
                    String currentUrl = sharedPlayer.currentUrl;
                    // A URL equal to blockedUrl is not restarted, and retryCount starts from 0 for
                    // the fresh attempt.
                    if (currentUrl != null && !currentUrl.equals(sharedPlayer.blockedUrl)) {
                        sharedPlayer.retryCount = 0;
                        sharedPlayer.clearErrorOverlay();
                        SharedPlayer.restartSource(sharedPlayer, false, false, 3);
                    }
                }
                return;
            }
            case 4: {
                SharedPlayer sharedPlayer = this.sharedPlayer;
                // Without a loaded URL there is nothing to rebuild, so the task does nothing.
                if (sharedPlayer.currentUrl != null) {
                    sharedPlayer.rebuildPlayer();
                }
                return;
            }
            default:
                SharedPlayer.restartSource(this.sharedPlayer, false, false, 3);
                return;
        }
    }
}
