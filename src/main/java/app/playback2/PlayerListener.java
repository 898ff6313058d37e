/*
 * Turns ExoPlayer events into updates of SharedPlayer's state flows, counters and scheduled
 * handler tasks. Play and pause start or cancel the periodic monitor, retry and watchdog tasks,
 * and the playback state drives the spinner and resets retry bookkeeping. Errors become a
 * user-facing message plus a diagnostic line. Each error then takes one path: decoder fallback, a
 * final certificate error, or a delayed reconnect with growing delay. Video size events publish
 * the resolution label, dimensions, frame rate and aspect ratio. A seek resets stall tracking.
 * Callbacks that only call the interface default have no effect here.
 */
package app.playback2;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;

import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;

import app.diagnostics.DiagnosticLog;
import app.util.Resolution;

public final class PlayerListener implements Player.Listener {
    public final SharedPlayer sharedPlayer;
    /**
     * Used to read the current video format and to restore full volume after a source change.
     */
    public final ExoPlayer exoPlayer;

    public PlayerListener(SharedPlayer sharedPlayer, ExoPlayer exoPlayer) {
        this.sharedPlayer = sharedPlayer;
        this.exoPlayer = exoPlayer;
    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        // Forwards to Player.Listener's empty default, as do the other pass-through callbacks in
        // this class.
        Player.Listener.super.onAudioAttributesChanged(audioAttributes);
    }

    @Override
    public final void onAudioSessionIdChanged(int audioSessionId) {
        Player.Listener.super.onAudioSessionIdChanged(audioSessionId);
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands commands) {
        Player.Listener.super.onAvailableCommandsChanged(commands);
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
        // The cue list of each CueGroup is published to trackOverridesState. The List overload of
        // onCues further down only forwards to the default.
        this.sharedPlayer.trackOverridesState.setValue(cueGroup.cues);
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        Player.Listener.super.onDeviceInfoChanged(deviceInfo);
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
        Player.Listener.super.onDeviceVolumeChanged(volume, muted);
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
        Player.Listener.super.onEvents(player, events);
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
        Player.Listener.super.onIsLoadingChanged(isLoading);
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        SharedPlayer sharedPlayer = this.sharedPlayer;
        sharedPlayer.bufferingState.setValue(Boolean.valueOf(isPlaying));
        // The 4K test uses the width and height that onVideoSizeChanged stored in bitrateState and
        // frameDropState, which are the last video size seen.
        if (isPlaying && Resolution.isFourK(((Number) sharedPlayer.bitrateState.getValue()).intValue(), ((Number) sharedPlayer.frameDropState.getValue()).intValue())) {
            SharedPlayer.saveFourKHeartbeat(sharedPlayer);
        } else if (!isPlaying) {
            sharedPlayer.clearHeartbeat();
        }
        // playbackGate.started mirrors isPlaying for code that polls it.
        sharedPlayer.playbackGate.started.set(isPlaying);
        PlaybackMonitor recoveryTask = sharedPlayer.recoveryTask;
        Handler heartbeatHandler = sharedPlayer.heartbeatHandler;
        PlaybackMonitor retryTask = sharedPlayer.retryTask;
        Handler restoreHandler = sharedPlayer.restoreHandler;
        if (isPlaying) {
            // Frame-rate sampling and stall tracking restart from zero each time playback resumes.
            sharedPlayer.fpsSampleMs = 0L;
            sharedPlayer.fpsFrameCount = 0;
            // Removing before posting keeps at most one pending retryTask; a repeated play event
            // restarts the 1000 ms delay instead of queueing a second run.
            restoreHandler.removeCallbacks(retryTask);
            restoreHandler.postDelayed(retryTask, 1000L);
            sharedPlayer.lastTrackIndex = -1;
            sharedPlayer.lastRendererIndex = -1;
            sharedPlayer.stallTicks = 0;
            sharedPlayer.lastDropRate = null;
            heartbeatHandler.removeCallbacks(recoveryTask);
            // recoveryTask first runs pauseGraceMs after playback starts.
            heartbeatHandler.postDelayed(recoveryTask, sharedPlayer.pauseGraceMs);
        } else {
            // On pause both monitors are cancelled and nothing is rescheduled until playback
            // resumes.
            restoreHandler.removeCallbacks(retryTask);
            heartbeatHandler.removeCallbacks(recoveryTask);
        }
        Handler watchdogHandler = sharedPlayer.decoderWatchdog;
        PlaybackTask watchdogTask = sharedPlayer.decoderWatchdogTask;
        // The watchdog is always cancelled first and re-armed only while playing, so every play
        // event restarts its watchdogMs countdown.
        watchdogHandler.removeCallbacks(watchdogTask);
        if (isPlaying) {
            watchdogHandler.postDelayed(watchdogTask, sharedPlayer.watchdogMs);
        }
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
        Player.Listener.super.onLoadingChanged(isLoading);
    }

    @Override
    public final void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
        Player.Listener.super.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs);
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
        Player.Listener.super.onMediaItemTransition(mediaItem, reason);
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
    }

    @Override
    public final void onMetadata(Metadata metadata) {
        Player.Listener.super.onMetadata(metadata);
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Player.Listener.super.onPlaybackParametersChanged(playbackParameters);
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        boolean showSpinner = false;
        // States 1 (idle) and 2 (buffering) show the spinner unless a silent reload is running;
        // any other state hides it.
        boolean waiting = playbackState == 2 || playbackState == 1;
        SharedPlayer sharedPlayer = this.sharedPlayer;
        if (waiting && !sharedPlayer.silentReload) {
            showSpinner = true;
        }
        sharedPlayer.showSpinner.setValue(Boolean.valueOf(showSpinner));
        // Only state 3 (ready) goes on; state 4 (ended) only hides the spinner.
        if (playbackState != 3) {
            return;
        }
        // Reaching ready resets the reconnect backoff, so the next error starts again at a 1 s
        // delay.
        sharedPlayer.retryCount = 0;
        sharedPlayer.silentReload = false;
        sharedPlayer.clearErrorOverlay();
        if (sharedPlayer.sourceChanging) {
            sharedPlayer.sourceChanging = false;
            // Volume goes back to full only once the new source is ready, and only if
            // sourceChanging was set.
            this.exoPlayer.setVolume(1.0f);
        }
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        Player.Listener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
    }

    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        String message;
        HttpDataSource.InvalidResponseCodeException invalidResponseCodeException = null;
        Throwable cause = playbackException.getCause();
        if (cause instanceof HttpDataSource.InvalidResponseCodeException) {
            invalidResponseCodeException = (HttpDataSource.InvalidResponseCodeException) cause;
        }
        // Stays null unless the direct cause is an HTTP status error, so transport and decoder
        // errors use the errorCode branches.
        Integer httpCode = invalidResponseCodeException != null ? Integer.valueOf(invalidResponseCodeException.responseCode) : null;
        SharedPlayer sharedPlayer = this.sharedPlayer;
        String errorTag = "E" + playbackException.errorCode;
        // HTTP statuses map in order: 401/403 refused, 404/410 missing, 500 and above server
        // problem, any other status a generic provider error. Example: status 503 with errorCode
        // 2004 gives "The provider's server had a problem (HTTP 503). Try again in a moment.
        // [E2004]".
        if ((httpCode == null || httpCode.intValue() != 401) && (httpCode == null || httpCode.intValue() != 403)) {
            if ((httpCode == null || httpCode.intValue() != 404) && (httpCode == null || httpCode.intValue() != 410)) {
                if (httpCode == null || httpCode.intValue() < 500) {
                    if (httpCode == null) {
                        int errorCode = playbackException.errorCode;
                        // Without a status: 2001/2002 is a connection message, 3000–3999 a format
                        // message, 4000–4999 a decode message, anything else generic. Example:
                        // errorCode 3001 gives "The player couldn't read this file's format.
                        // [E3001]".
                        message = ((errorCode == 2002 || errorCode == 2001) ? "Couldn't reach the provider's server. Check your connection. [" : 3000 <= errorCode && errorCode < 4000 ? "The player couldn't read this file's format. [" : 4000 <= errorCode && errorCode < 5000 ? "This device can't decode this video. [" : "Playback problem. [") + errorTag + "]";
                    } else {
                        message = "The provider answered with an error (HTTP " + httpCode + "). [" + errorTag + "]";
                    }
                } else {
                    message = "The provider's server had a problem (HTTP " + httpCode + "). Try again in a moment. [" + errorTag + "]";
                }
            } else {
                message = "The provider says this file isn't there (HTTP " + httpCode + "). [" + errorTag + "]";
            }
        } else {
            message = "The provider refused this stream (HTTP " + httpCode + "). Your account may be at its connection limit, or this title is restricted. [" + errorTag + "]";
        }
        sharedPlayer.errorReason = message;
        // The plain text waits in errorMessage: PlaybackTask 0 shows it if the stream has not started.
        sharedPlayer.errorMessage.setValue(message);
        // The source detail is only reported for format errors and error 2008 without an HTTP status
        String sourceDetail = this.sharedPlayer.sourceKey;
        if (httpCode != null) {
            sourceDetail = null;
        } else {
            int errorCode = playbackException.errorCode;
            if ((3000 > errorCode || errorCode >= 4000) && errorCode != 2008) {
                sourceDetail = null;
            }
        }
        DiagnosticLog diagnosticLog = DiagnosticLog.INSTANCE;
        Context context = this.sharedPlayer.appContext;
        String errorCodeText = playbackException.errorCode + "";
        String httpNote = httpCode != null ? " HTTP " + httpCode.intValue() : "";
        String sourceNote = sourceDetail != null ? " (" + sourceDetail + ")" : "";
        // Example diagnostic entry: "E2004 HTTP 503"; a format error with a source key gives
        // "E3001 (key)".
        DiagnosticLog.appendAsync(context, "Playback", "E" + errorCodeText + httpNote + sourceNote);
        int errorCode = playbackException.errorCode;
        // Decoder errors from 4000 to 4999, except 4006, never reconnect. The fallback is tried
        // first, and handleDecoderFailure runs only when tryDecoderFallback returns false.
        if (4000 <= errorCode && errorCode < 5000 && errorCode != 4006) {
            if (!this.sharedPlayer.tryDecoderFallback("Decoder error " + playbackException.getErrorCodeName())) {
                this.sharedPlayer.handleDecoderFailure(playbackException, "This device can't play this version of the video. Try an HD or FHD version instead.");
            }
            return;
        }
        // Most specific certificate problem in the cause chain: 0 expired, 1 invalid, 2 handshake failure
        Throwable throwable = playbackException;
        Integer certProblem = null;
        // The depth cap of 12 bounds the walk along the cause chain. A lower code replaces a
        // higher one, so an expired certificate anywhere in the chain wins over a handshake
        // failure found earlier.
        for (int depth = 0; throwable != null && depth < 12; depth++) {
            Integer problem = throwable instanceof CertificateExpiredException ? Integer.valueOf(0) : ((throwable instanceof CertificateException) || (throwable instanceof CertPathValidatorException)) ? Integer.valueOf(1) : throwable instanceof SSLHandshakeException ? Integer.valueOf(2) : null;
            if (problem != null && (certProblem == null || problem.intValue() < certProblem.intValue())) {
                certProblem = problem;
            }
            throwable = throwable.getCause();
        }
        String certMessage = (certProblem != null && certProblem.intValue() == 0) ? "This channel's server has an expired security certificate." : (certProblem != null && certProblem.intValue() == 1) ? "This channel's server has an invalid security certificate." : (certProblem != null && certProblem.intValue() == 2) ? "This channel's server failed a secure connection check." : null;
        if (certMessage != null) {
            Log.w("SharedPlayer", "Playback error " + playbackException.getErrorCodeName() + " — " + certMessage + "; not retrying", playbackException);
            // Clearing all pending playerHandler tasks drops any queued reconnect, so a
            // certificate error is shown and left as final.
            this.sharedPlayer.playerHandler.removeCallbacksAndMessages(null);
            this.sharedPlayer.clearErrorOverlay();
            this.sharedPlayer.showSpinner.setValue(Boolean.FALSE);
            this.sharedPlayer.silentReload = false;
            this.sharedPlayer.errorMessage.setValue(certMessage);
            this.sharedPlayer.errorVisible.setValue(Boolean.TRUE);
            return;
        }
        String errorCodeName = playbackException.getErrorCodeName();
        String httpSuffix = httpCode != null ? " (HTTP " + httpCode.intValue() + ")" : "";
        String responseSuffix = sourceDetail != null ? " [response: " + sourceDetail + "]" : "";
        // The logged attempt number is retryCount + 1 because the increment happens further down.
        Log.w("SharedPlayer", "Playback error " + errorCodeName + httpSuffix + responseSuffix + " — reconnecting (attempt " + (this.sharedPlayer.retryCount + 1) + ")", playbackException);
        SharedPlayer reconnectingPlayer = this.sharedPlayer;
        // Without a URL, or with playIntent 0, no reconnect is scheduled; the message set above
        // stays as the outcome.
        if (reconnectingPlayer.currentUrl == null || reconnectingPlayer.playIntent == 0) {
            return;
        }
        reconnectingPlayer.retryCount++;
        reconnectingPlayer.silentReload = false;
        reconnectingPlayer.showSpinner.setValue(Boolean.TRUE);
        // Pending tasks are cleared first so only one reconnect is ever queued.
        this.sharedPlayer.playerHandler.removeCallbacksAndMessages(null);
        SharedPlayer retryingPlayer = this.sharedPlayer;
        // The delay grows by 1 s per attempt and is capped at 10 s: attempts 1, 2 and 3 wait 1 s,
        // 2 s and 3 s, and attempt 12 waits 10 s.
        retryingPlayer.playerHandler.postDelayed(new PlaybackTask(retryingPlayer, 5), kotlin.ranges.RangesKt.coerceAtMost(retryingPlayer.retryCount * 1000L, 10000L));
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException playbackException) {
        Player.Listener.super.onPlayerErrorChanged(playbackException);
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Player.Listener.super.onPlayerStateChanged(playWhenReady, playbackState);
    }

    @Override
    public final void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        Player.Listener.super.onPlaylistMetadataChanged(mediaMetadata);
    }

    @Override
    public final void onPositionDiscontinuity(int reason) {
        Player.Listener.super.onPositionDiscontinuity(reason);
    }

    @Override
    public final void onRenderedFirstFrame() {
        // Set once the first frame of the current media has been drawn.
        this.sharedPlayer.startingState.setValue(Boolean.TRUE);
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
        Player.Listener.super.onRepeatModeChanged(repeatMode);
    }

    @Override
    public final void onSeekBackIncrementChanged(long seekBackIncrementMs) {
        Player.Listener.super.onSeekBackIncrementChanged(seekBackIncrementMs);
    }

    @Override
    public final void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
        Player.Listener.super.onSeekForwardIncrementChanged(seekForwardIncrementMs);
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        Player.Listener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        Player.Listener.super.onSkipSilenceEnabledChanged(skipSilenceEnabled);
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
        Player.Listener.super.onSurfaceSizeChanged(width, height);
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
        Player.Listener.super.onTimelineChanged(timeline, reason);
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
        Player.Listener.super.onTrackSelectionParametersChanged(trackSelectionParameters);
    }

    @Override
    public final void onTracksChanged(Tracks tracksInfo) {
        Player.Listener.super.onTracksChanged(tracksInfo);
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        SharedPlayer sharedPlayer = this.sharedPlayer;
        sharedPlayer.trackLabelState.setValue(Resolution.label(videoSize.width, videoSize.height));
        // bitrateState receives the width and frameDropState the height; onIsPlayingChanged reads
        // them back for its 4K test.
        sharedPlayer.bitrateState.setValue(Integer.valueOf(videoSize.width));
        sharedPlayer.frameDropState.setValue(Integer.valueOf(videoSize.height));
        int width = videoSize.width;
        // A known non-4K size clears the 4K heartbeat; width 0 means the size is not yet known, so
        // the heartbeat is left as it is.
        if (width > 0 && !Resolution.isFourK(width, videoSize.height)) {
            sharedPlayer.clearHeartbeat();
        }
        Format videoFormat = this.exoPlayer.getVideoFormat();
        // -1 marks a missing format or unknown rate, and then the FPS label keeps its previous
        // value. Example: 23.976 rounds to "24 FPS".
        float frameRate = videoFormat != null ? videoFormat.frameRate : -1.0f;
        if (frameRate > 0.0f) {
            String label = Math.round(frameRate) + " FPS";
            sharedPlayer.subtitleState.setValue(label);
        }
        int videoWidth = videoSize.width;
        // Returning on zero dimensions keeps the aspect ratio from dividing by zero and leaves the
        // last ratio in place.
        if (videoWidth <= 0 || videoSize.height <= 0) {
            return;
        }
        float pixelRatio = videoSize.pixelWidthHeightRatio;
        // The negated test also catches NaN, so any non-positive or NaN pixel ratio is treated as
        // square pixels.
        if (!(pixelRatio > 0.0f)) {
            pixelRatio = 1.0f;
        }
        // Display aspect is the width scaled by the pixel ratio over the height. Example:
        // 1440x1080 with ratio 1.333 gives 1920/1080 ≈ 1.78.
        Float aspectRatio = Float.valueOf((videoWidth * pixelRatio) / videoSize.height);
        sharedPlayer.aspectRatioState.setValue(aspectRatio);
    }

    @Override
    public final void onVolumeChanged(float volume) {
        Player.Listener.super.onVolumeChanged(volume);
    }

    @Override
    public final void onCues(List cues) {
        Player.Listener.super.onCues(cues);
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        // Reason 1 is a seek; other discontinuities leave stall tracking alone.
        if (reason == 1) {
            SharedPlayer sharedPlayer = this.sharedPlayer;
            sharedPlayer.stallTicks = 0;
            sharedPlayer.lastTrackIndex = -1;
            sharedPlayer.lastDropRate = null;
            // After a seek, stall tracking restarts and a new deadline is set 20 000 ms ahead on
            // the elapsedRealtime clock.
            sharedPlayer.stallDeadlineMs = SystemClock.elapsedRealtime() + 20000;
        }
    }
}
