/*
 * Holds one lazily built ExoPlayer and the playback state around it: the URL to play, whether a
 * view wants playback, resume positions, retry and stall counters, and Compose states that drive
 * the spinner, the error overlay and the track labels. openUrl, resumePlayback, attachVideoView
 * and rebuildPlayer all lead into restartSource, which stops the player, builds a source with
 * createMediaSource and prepares it. pausePlayback, handleDecoderFailure and resetPlayback cancel
 * pending work and stop the player. Timed checks are PlaybackTask and PlaybackMonitor runnables
 * posted on main-looper Handlers, and callers remove a task before posting it again.
 * tryDecoderFallback retries a feed up to maxFallbackSteps times, and handleDecoderFailure blocks
 * a URL.
 */
package app.playback2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.DefaultAllocator;

import app.diagnostics.DiagnosticLog;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.ts.DefaultTsPayloadReaderFactory;
import androidx.media3.extractor.ts.TsExtractor;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class SharedPlayer {
    public int stallRetries;
    /**
     * Built on first use by getPlayer and set back to null by rebuildPlayer; pausePlayback,
     * handleDecoderFailure and reportStats read this field directly so they never create a player.
     */
    public ExoPlayer player;
    public volatile boolean isFallbackActive;
    /**
     * Allocator of the current player, replaced each time getPlayer builds one; it is the same
     * instance handed to ThrottledLoadControl.
     */
    public DefaultAllocator allocator;
    /**
     * URL of the feed to play; null means nothing is loaded, and restartSource then does nothing.
     */
    public String currentUrl;
    /**
     * When true, restartSource and pausePlayback ignore positions, so a live source is always
     * prepared at its default position.
     */
    public boolean isLive;
    /**
     * Above zero means a view wants playback: restartSource uses it for playWhenReady,
     * resumePlayback returns early without it, and leavePictureInPicture sets it to zero.
     */
    public int playIntent;
    public int retryCount;
    public boolean sourceChanging;
    public int stallCount;
    public long stallStartMs;
    /**
     * VOD position saved by pausePlayback and consumed once by resumePlayback; zero means there is
     * nothing to restore.
     */
    public long savedPosition;
    // FPS sampling (PlaybackMonitor kind 0): time and rendered-frame count of the last sample.
    public long fpsSampleMs;
    public int fpsFrameCount;
    // Memory is tight: ThrottledLoadControl stops loading beyond 15 s ahead (PlaybackMonitor kind 1).
    public volatile boolean stopRequested;
    // 4K health (PlaybackMonitor kind 1): last tick, accumulated 4K playing time, next report time.
    public long seekStartMs;
    public long totalLoadMs;
    public long lastSeekMs;
    /**
     * Position that the next restartSource hands to setMediaSource for a VOD; zero starts from the
     * default position.
     */
    public long resumePositionMs;
    public View videoView;
    // Views showing the video right now; with none the decoder is released (PlaybackTask 2).
    public int attachedViewCount;
    // Shown when a stream has not started 15 s after it was opened (PlaybackTask 0).
    public final String defaultLoadingMessage = "The stream is taking longer than usual to start\u2026";
    public boolean resumePending;
    public long lastCheckMs;
    public Double lastDropRate;
    public volatile String errorReason;
    public int stallTicks;
    public long stallDeadlineMs;
    public String lastTrackLabel;
    public long loadStartMs;
    public long loadedBytes;
    public long firstFrameDelayMs;
    /**
     * Copied from the silent argument of restartSource; handleDecoderFailure clears it when it
     * shows an error.
     */
    public boolean silentReload;
    public long lastTimestamp;
    public int stallEvents;
    public int rebufferCount;
    public int surfaceAttachCount;
    public String decoderName;
    public volatile String sourceKey;
    public volatile boolean isSeeking;
    public volatile boolean firstFrameRendered;
    public long lastPositionMs;
    /**
     * Decoder fallback steps this URL has used, from 0 up to maxFallbackSteps; opening a different
     * URL or calling resetPlayback puts it back to 0.
     */
    public volatile int fallbackStep;
    public int samePositionTicks;
    public long lastProgressMs;
    public boolean awaitingFirstFrame;
    public int stuckChecks;
    /**
     * URL that handleDecoderFailure gave up on; openUrl refuses to reload it and resumePlayback
     * skips the restart while it matches currentUrl.
     */
    public String blockedUrl;
    public final Context appContext;
    public final RunGuard playbackGate;
    /**
     * Shared by every network source; openUrl replaces its default request headers, so the headers
     * apply to all later requests made through it.
     */
    public final DefaultHttpDataSource.Factory httpFactory;
    public String qualityMode;
    public String bufferProfile;
    public String renderMode;
    public final androidx.compose.runtime.MutableState overlayState;
    public final kotlin.Lazy lowMemoryState;
    public final androidx.compose.runtime.MutableState showSpinner;
    public final long hideDelayMs;
    public final androidx.compose.runtime.MutableState errorVisible;
    public final androidx.compose.runtime.MutableState errorMessage;
    public final Handler overlayHandler;
    public final PlaybackTask hideOverlayTask;
    public final Handler progressHandler;
    public final long stallCheckDelayMs;
    public final long hangTimeoutMs;
    public final int warmupCount;
    public final int maxRestarts;
    public final long liveEdgeMs;
    public final PlaybackMonitor stallCheckTask;
    public final Handler restartHandler;
    public final long restartTimeoutMs;
    public final PlaybackMonitor restartTask;
    public final androidx.compose.runtime.MutableState bufferingState;
    public final androidx.compose.runtime.MutableState startingState;
    public final androidx.compose.runtime.MutableState trackLabelState;
    public final androidx.compose.runtime.MutableState subtitleState;
    public final androidx.compose.runtime.MutableState bitrateState;
    public final androidx.compose.runtime.MutableState frameDropState;
    public final Handler restoreHandler;
    public final PlaybackMonitor retryTask;
    public final Handler heartbeatHandler;
    public final long pauseGraceMs;
    public final int maxTrackRetries;
    public final double dropRateThreshold;
    public final int minFrameCount;
    public final double healthThreshold;
    public final long startupCheckMs;
    public int lastTrackIndex;
    public int lastRendererIndex;
    public final androidx.compose.runtime.MutableState retryingState;
    public final long sessionResetMs;
    public final PlaybackMonitor recoveryTask;
    public String maxResolution;
    public final LinkedHashSet seenTrackKeys;
    public final int maxFallbackSteps;
    public final Handler decoderWatchdog;
    public final long watchdogMs;
    public final PlaybackTask decoderWatchdogTask;
    public final androidx.compose.runtime.MutableState failedState;
    public final kotlin.Lazy preferencesLazy;
    public final androidx.compose.runtime.MutableState trackOverridesState;
    public final androidx.compose.runtime.MutableState aspectRatioState;
    public final androidx.compose.runtime.MutableState resizeModeState;
    public final kotlin.Lazy supportFlagLazy;
    public final Handler playerHandler;
    public final Handler statusHandler;
    public final PlaybackTask decoderReleaseTask;
    public final PlaybackTask resumeTask;
    public final Format closedCaptionFormat;
    public final ExtractorsFactory extractorsFactory;

    /**
     * Only records settings and creates Compose states, handlers and tasks; no player exists until
     * getPlayer is first called. Every handler uses the main looper, so every posted task runs on
     * the main thread.
     */
    public SharedPlayer(Context context, RunGuard playbackGate) {
        appContext = context;
        this.playbackGate = playbackGate;
        // Network requests send a fixed user agent, may follow redirects between http and https,
        // and give up after 15 s to connect or 30 s without data; ContentInfoListener receives
        // every transfer.
        DefaultHttpDataSource.Factory factory = new DefaultHttpDataSource.Factory()
                .setUserAgent("XtreamPlayTV/1.0 (AndroidTV)").setAllowCrossProtocolRedirects(true)
                .setConnectTimeoutMs(15000).setReadTimeoutMs(30000).setTransferListener(new ContentInfoListener(this));
        httpFactory = factory;
        qualityMode = "auto";
        bufferProfile = "medium";
        androidx.compose.runtime.ProvidableCompositionLocal localPlayer = HudOverlay.localPlayer;
        renderMode = "texture";
        androidx.compose.runtime.SnapshotMutationPolicy policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
        // Render mode as observable state, starting with the same value as renderMode.
        overlayState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("texture", policy);
        Integer zero = 0;
        // Low-RAM devices hold back on 4K and large buffers.
        lowMemoryState = kotlin.LazyKt.lazy(() -> ((android.app.ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE)).isLowRamDevice());
        showSpinner = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, policy);
        // Delay before hideOverlayTask runs after scheduleOverlayHide.
        hideDelayMs = 15000L;
        Boolean no = Boolean.FALSE;
        errorVisible = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(no, policy);
        this.errorMessage = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
        overlayHandler = new Handler(Looper.getMainLooper());
        hideOverlayTask = new PlaybackTask(this, 0);
        progressHandler = new Handler(Looper.getMainLooper());
        stallCheckDelayMs = 5000L;
        hangTimeoutMs = 20000L;
        warmupCount = 2;
        maxRestarts = 3;
        liveEdgeMs = 90000L;
        stallCheckTask = new PlaybackMonitor(this, 3);
        restartHandler = new Handler(Looper.getMainLooper());
        // Two hours: restartSource re-arms restartTask this far ahead on every reload.
        restartTimeoutMs = 7200000L;
        restartTask = new PlaybackMonitor(this, 2);
        bufferingState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(no, policy);
        startingState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(no, policy);
        trackLabelState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
        subtitleState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
        bitrateState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(zero, policy);
        frameDropState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(zero, policy);
        restoreHandler = new Handler(Looper.getMainLooper());
        retryTask = new PlaybackMonitor(this, 0);
        heartbeatHandler = new Handler(Looper.getMainLooper());
        pauseGraceMs = 30000L;
        maxTrackRetries = 3;
        dropRateThreshold = 0.02;
        minFrameCount = 20;
        healthThreshold = 0.85;
        startupCheckMs = 4000L;
        // -1 marks that no track has been recorded yet; restartSource and resetDropMonitor put it
        // back to this value.
        lastTrackIndex = -1;
        lastRendererIndex = -1;
        retryingState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(no, policy);
        sessionResetMs = 300000L;
        recoveryTask = new PlaybackMonitor(this, 1);
        maxResolution = "auto";
        seenTrackKeys = new LinkedHashSet();
        // With two steps, tryDecoderFallback moves fallbackStep from 0 to 1 to 2 and then returns
        // false.
        maxFallbackSteps = 2;
        decoderWatchdog = new Handler(Looper.getMainLooper());
        watchdogMs = 6000L;
        decoderWatchdogTask = new PlaybackTask(this, 1);
        failedState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(no, policy);
        // Created on the first getPrefs call; holds the block_4k flag and the fourk_hb and
        // fourk_boot heartbeat keys.
        preferencesLazy = kotlin.LazyKt.lazy(() -> appContext.getSharedPreferences("playback_guard", Context.MODE_PRIVATE));
        trackOverridesState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(kotlin.collections.CollectionsKt.emptyList(), policy);
        // Starts at 16:9, that is 1.7777778.
        aspectRatioState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(1.7777778F, policy);
        resizeModeState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(ResizeMode.FIT, policy);
        supportFlagLazy = kotlin.LazyKt.lazy(() -> (android.app.ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE));
        playerHandler = new Handler(Looper.getMainLooper());
        statusHandler = new Handler(Looper.getMainLooper());
        decoderReleaseTask = new PlaybackTask(this, 2);
        resumeTask = new PlaybackTask(this, 3);
        // Passed to the TS payload reader factory so that it extracts 608 captions carried inside
        // the video stream as channel CC1.
        Format format = new Format.Builder().setSampleMimeType("application/cea-608").setAccessibilityChannel(1)
                .setLabel("CC1").build();
        closedCaptionFormat = format;
        // MPEG-TS with the CEA-608 closed captions above declared, so live channels show CC1.
        extractorsFactory = () -> new Extractor[]{new TsExtractor(TsExtractor.MODE_SINGLE_PMT, new TimestampAdjuster(0L),
                new DefaultTsPayloadReaderFactory(DefaultTsPayloadReaderFactory.FLAG_ALLOW_NON_IDR_KEYFRAMES,
                        java.util.Collections.singletonList(closedCaptionFormat)))};
    }

    /**
     * Stores the wall-clock time now and the wall-clock time of the last boot (now minus time
     * since boot). Example: now 1,000,000 and 400,000 ms since boot store a boot time of 600,000.
     * commit writes synchronously, and any failure is dropped.
     */
    public static final void saveFourKHeartbeat(SharedPlayer sharedPlayer) {
        try {
            sharedPlayer.getPrefs().edit().putLong("fourk_hb", System.currentTimeMillis())
                    .putLong("fourk_boot", System.currentTimeMillis() - SystemClock.elapsedRealtime()).commit();
        } catch (Throwable e) {
            // ignored
        }
    }

    // Bit 0 of defaultsMask resets silent to false, bit 1 sets keepPosition to true.
    public static void restartSource(SharedPlayer sharedPlayer, boolean silent, boolean keepPosition, int defaultsMask) {
        // Example: attachVideoView passes silent true, keepPosition false and mask 2, so the
        // reload stays silent but keeps the position; the mask 3 from resumePlayback gives a
        // visible reload that keeps the position.
        if ((defaultsMask & 1) != 0) {
            silent = false;
        }
        if ((defaultsMask & 2) != 0) {
            keepPosition = true;
        }
        String url = sharedPlayer.currentUrl;
        // With no URL there is nothing to reload, and no timer changes.
        if (url != null) {
            // Only a VOD with a position above zero overwrites resumePositionMs; a failing
            // getCurrentPosition counts as 0 and leaves the earlier value in place.
            if (keepPosition && !sharedPlayer.isLive) {
                long position;
                try {
                    position = sharedPlayer.getPlayer().getCurrentPosition();
                } catch (Throwable e) {
                    position = 0L;
                }
                if (position > 0L) {
                    sharedPlayer.resumePositionMs = position;
                }
            }
            // Each reload drops a pending resume, cancels resumeTask and gives the stall
            // bookkeeping a deadline 20 s from now.
            sharedPlayer.silentReload = silent;
            sharedPlayer.resumePending = false;
            sharedPlayer.statusHandler.removeCallbacks(sharedPlayer.resumeTask);
            sharedPlayer.awaitingFirstFrame = true;
            sharedPlayer.stallTicks = 0;
            sharedPlayer.lastTrackIndex = -1;
            sharedPlayer.lastDropRate = null;
            sharedPlayer.stallDeadlineMs = SystemClock.elapsedRealtime() + 20000L;
            if (!silent) {
                Boolean yes = Boolean.TRUE;
                sharedPlayer.showSpinner.setValue(yes);
            }
            sharedPlayer.sourceChanging = true;
            try {
                // Muted while the old source is torn down and the new one prepares. Any exception
                // in this block is swallowed, and the restart timer below is still re-armed.
                sharedPlayer.getPlayer().setVolume(0.0F);
                sharedPlayer.getPlayer().stop();
                BaseMediaSource source = sharedPlayer.createMediaSource(url);
                // Live sources and a zero resume position start at the default position; a VOD
                // with a saved position is prepared straight at it, so resumePositionMs 125000
                // starts 2:05 in.
                if (!sharedPlayer.isLive && sharedPlayer.resumePositionMs > 0L) {
                    sharedPlayer.getPlayer().setMediaSource(source, sharedPlayer.resumePositionMs);
                } else {
                    sharedPlayer.getPlayer().setMediaSource(source);
                }
                sharedPlayer.getPlayer().prepare();
                sharedPlayer.getPlayer().setPlayWhenReady(sharedPlayer.playIntent > 0);
            } catch (Throwable e) {
                // ignored
            }
            Handler handler = sharedPlayer.restartHandler;
            PlaybackMonitor task = sharedPlayer.restartTask;
            // Removed before posting, so only one proactive restart is pending: two hours after
            // the latest reload.
            handler.removeCallbacks(task);
            handler.postDelayed(task, sharedPlayer.restartTimeoutMs);
        }
    }

    /**
     * Track type 3 is the text type in Media3. Null turns subtitles off and clears the text
     * overrides; a track turns text on and forces that track of its group in place of any earlier
     * text override. The parameters are built from the current ones, so other track settings stay
     * as they are.
     */
    public final void selectTextTrack(TextTrack track) {
        TrackSelectionParameters.Builder builder = getPlayer().getTrackSelectionParameters().buildUpon();
        if (track == null) {
            builder.setTrackTypeDisabled(3, true);
            builder.clearOverridesOfType(3);
            trackOverridesState.setValue(kotlin.collections.CollectionsKt.emptyList());
        } else {
            builder.setTrackTypeDisabled(3, false);
            builder.setOverrideForType(new TrackSelectionOverride(track.trackGroup, track.trackIndex));
        }
        getPlayer().setTrackSelectionParameters(builder.build());
    }

    public final void setBlock4k(boolean blocked) {
        try {
            // Written with commit, so the flag is on disk when this returns; any failure is
            // swallowed.
            getPrefs().edit().putBoolean("block_4k", blocked).commit();
        } catch (Throwable e) {
            // ignored
        }
    }

    /**
     * Cancels any queued stall check, zeroes the watch counters and schedules the first check
     * stallCheckDelayMs (5 s) later. awaitingFirstFrame ends false here, although restartSource,
     * which openUrl calls just before, had set it true.
     */
    public final void restartStallWatch() {
        Handler handler = this.progressHandler;
        PlaybackMonitor task = stallCheckTask;
        handler.removeCallbacks(task);
        lastPositionMs = 0L;
        samePositionTicks = 0;
        lastCheckMs = 0L;
        awaitingFirstFrame = false;
        stuckChecks = 0;
        stallCount = 0;
        handler.postDelayed(task, stallCheckDelayMs);
    }

    /**
     * Lists every text track of the current tracks, selected or not. A missing label falls back to
     * the language's display name in the device locale, then to a number that counts all text
     * tracks listed so far: an unlabelled third track with no language becomes Track 3.
     */
    public final ArrayList<TextTrack> getTextTracks() {
        ArrayList<TextTrack> list = new ArrayList<>();
        for (Tracks.Group group : getPlayer().getCurrentTracks().getGroups()) {
            if (group.getType() == 3) {
                int length = group.length;
                for (int i = 0; i < length; i++) {
                    Format trackFormat = group.getTrackFormat(i);
                    String label = trackFormat.label;
                    if (label == null) {
                        String language = trackFormat.language;
                        label = language != null ? new Locale(language).getDisplayLanguage() : null;
                        if (label == null) {
                            label = "Track " + (list.size() + 1);
                        }
                    }
                    TrackGroup mediaTrackGroup = group.getMediaTrackGroup();
                    boolean trackSelected = group.isTrackSelected(i);
                    list.add(new TextTrack(label, mediaTrackGroup, i, trackSelected));
                }
            }
        }
        return list;
    }

    /**
     * Caps video at 1920x1088 only when maxResolution is exactly "1080"; any other value, "auto"
     * included, removes the size limits. getPlayer calls this on each new player, so a changed
     * setting reaches an existing player only when this is called again.
     */
    public final void applyResolutionLimit(ExoPlayer exoPlayer) {
        TrackSelectionParameters.Builder builder = exoPlayer.getTrackSelectionParameters().buildUpon();
        if ("1080".equals(maxResolution)) {
            builder.setMaxVideoSize(1920, 1088);
        } else {
            builder.clearVideoSizeConstraints();
        }
        exoPlayer.setTrackSelectionParameters(builder.build());
    }

    /**
     * Hides any error now and restarts the 15 s countdown of hideOverlayTask; because the task is
     * removed before it is posted again, repeated calls push the countdown back instead of
     * stacking it.
     */
    public final void scheduleOverlayHide() {
        Boolean no = Boolean.FALSE;
        errorVisible.setValue(no);
        errorMessage.setValue(null);
        Handler handler = this.overlayHandler;
        PlaybackTask task = this.hideOverlayTask;
        handler.removeCallbacks(task);
        handler.postDelayed(task, hideDelayMs);
    }

    public final void attachVideoView(View view) {
        // Taken before getPlayer, because getPlayer builds a player when none exists. A view that
        // is neither a TextureView nor a SurfaceView is stored but not connected.
        boolean firstAttach = player == null;
        videoView = view;
        if (view instanceof TextureView) {
            getPlayer().setVideoTextureView((TextureView) view);
            surfaceAttachCount++;
        } else if (view instanceof SurfaceView) {
            getPlayer().setVideoSurfaceView((SurfaceView) view);
            surfaceAttachCount++;
        }
        // A newly built player has no media, so when a URL and a wish to play exist, the source is
        // reloaded silently with its position kept (mask 2).
        if (firstAttach && currentUrl != null && playIntent > 0) {
            getPlayer().setPlayWhenReady(true);
            restartSource(this, true, false, 2);
        }
    }

    public final BaseMediaSource createMediaSource(String url) {
        MediaItem item = MediaItem.fromUri(url);
        // file: and content: URIs are read through DefaultDataSource; everything else goes through
        // the shared HTTP factory and its headers.
        boolean isLocal = url.startsWith("file:") || url.startsWith("content:");
        DefaultHttpDataSource.Factory http = httpFactory;
        DataSource.Factory factory;
        if (isLocal) {
            factory = new DefaultDataSource.Factory(appContext);
        } else {
            factory = http;
        }
        // HLS when the URL contains .m3u8 anywhere or ends in .m3u, ignoring case. The .m3u test
        // runs on the full URL, query string included, and local files are never treated as HLS.
        boolean isHls = !isLocal && (url.toLowerCase(Locale.ROOT).contains(".m3u8")
                || url.regionMatches(true, url.length() - 4, ".m3u", 0, 4));
        String type = isHls ? "HLS" : "progressive";
        String kind = isLive ? "live" : "vod";
        // The URL without its query string.
        int queryStart = url.indexOf('?');
        String path = queryStart < 0 ? url : url.substring(0, queryStart);
        Log.i("SharedPlayer", "Preparing " + type + " " + kind + " source: " + path.substring(path.lastIndexOf('/') + 1));
        BaseMediaSource source;
        if (isHls) {
            // Chunkless preparation lets the player start from the formats the playlist declares
            // without first loading a media segment, and the MIME type makes the item count as HLS
            // whatever its extension.
            source = new HlsMediaSource.Factory(http).setAllowChunklessPreparation(true)
                    .createMediaSource(item.buildUpon().setMimeType("application/x-mpegURL").build());
        } else {
            // Paths ending in .ts, with the query ignored, use the TS extractor with CC1 captions,
            // and other progressive URLs use the default extractors. Example: .../123.ts?x=1 gets
            // the TS extractor, .../movie.mp4 the default ones.
            source = (path.regionMatches(true, path.length() - 3, ".ts", 0, 3)
                    ? new ProgressiveMediaSource.Factory(factory, extractorsFactory)
                    : new ProgressiveMediaSource.Factory(factory)).createMediaSource(item);
        }
        return source;
    }

    public final void clearHeartbeat() {
        try {
            // Both heartbeat keys are removed together, and only when fourk_hb exists, so a
            // missing heartbeat costs no disk write.
            if (getPrefs().contains("fourk_hb")) {
                getPrefs().edit().remove("fourk_hb").remove("fourk_boot").commit();
            }
        } catch (Throwable e) {
            // ignored
        }
    }

    /** Stops the stall watch, the proactive restart and the 4K heartbeat until playback starts again. */
    public final void cancelPendingChecks() {
        progressHandler.removeCallbacks(stallCheckTask);
        restartHandler.removeCallbacks(restartTask);
        clearHeartbeat();
    }

    /**
     * Stall and drop bookkeeping back to a fresh start, before a reload, a channel switch or a
     * stop: retries, the stall watchdog's counters and the 4K drop monitor.
     */
    public final void resetStallState() {
        retryCount = 0;
        stallCount = 0;
        samePositionTicks = 0;
        lastCheckMs = 0L;
        // Unlike restartStallWatch, this leaves awaitingFirstFrame true and schedules no stall
        // check.
        awaitingFirstFrame = true;
        resetDropMonitor();
    }

    /** The picture-in-picture window was dismissed: nothing wants the player any more. */
    public final void leavePictureInPicture() {
        // Cleared first so nothing loaded later starts playing by itself: resumePlayback returns
        // early, and restartSource prepares with playWhenReady false.
        playIntent = 0;
        resetPlayback();
    }

    /**
     * The activity went to the background: the decoder is stopped (a VOD keeps its position), and
     * resumePlayback restarts it when a view asks to play again.
     */
    public final void onActivityStopped() {
        pausePlayback();
    }

    public final void resetDropMonitor() {
        Boolean no = Boolean.FALSE;
        retryingState.setValue(no);
        stallTicks = 0;
        lastTrackIndex = -1;
        lastDropRate = null;
        // 30 s from now, longer than the 20 s deadline that restartSource sets.
        stallDeadlineMs = SystemClock.elapsedRealtime() + 30000L;
    }

    public final void clearErrorOverlay() {
        // Unlike scheduleOverlayHide, this cancels the pending hide and does not post it again.
        overlayHandler.removeCallbacks(hideOverlayTask);
        Boolean no = Boolean.FALSE;
        errorVisible.setValue(no);
        errorMessage.setValue(null);
    }

    public final long getDurationMs() {
        // getDuration returns the negative C.TIME_UNSET while the duration is unknown, which this
        // reports as 0.
        return Math.max(getPlayer().getDuration(), 0L);
    }

    public final boolean tryDecoderFallback(String reason) {
        // Returns false once maxFallbackSteps are used up or no URL is set. Otherwise it moves to
        // the next step, logs it, clears everything queued on playerHandler and the decoder
        // watchdog, and posts PlaybackTask kind 4 for the reload. From a fresh URL the first call
        // goes from 0 to 1 (step 1/2, no colour conversion), the second goes to 2 (software
        // decoder), and the third returns false.
        if (this.fallbackStep < maxFallbackSteps && currentUrl != null) {
            this.fallbackStep++;
            int step = this.fallbackStep;
            Log.w("SharedPlayer",
                    reason + " \u2014 " + (step != 1 ? step != 2 ? "normal decoding" : "retrying with the software decoder"
                    : "retrying without colour conversion") + " (step " + this.fallbackStep + "/" + maxFallbackSteps + ")");
            DiagnosticLog diagnosticLog = DiagnosticLog.INSTANCE;
            Context context = this.appContext;
            int currentStep = this.fallbackStep;
            DiagnosticLog.appendAsync(context, "Decoder fallback",
                    reason + " \u00b7 " + (currentStep != 1 ? currentStep != 2 ? "normal decoding" : "retrying with the software decoder"
                    : "retrying without colour conversion"));
            // removeCallbacksAndMessages(null) drops every pending runnable on playerHandler, so
            // only the task posted below stays queued there.
            playerHandler.removeCallbacksAndMessages(null);
            decoderWatchdog.removeCallbacks(decoderWatchdogTask);
            retryCount = 0;
            scheduleOverlayHide();
            showSpinner.setValue(Boolean.TRUE);
            playerHandler.post(new PlaybackTask(this, 4));
            return true;
        }
        return false;
    }

    public final boolean isLowMemory() {
        // The low-RAM answer is computed on the first call and then cached.
        return (Boolean) lowMemoryState.getValue();
    }

    public final void checkOverlay() {
        // Only reads the render mode; the comparison result is not used.
        "overlay".equals(overlayState.getValue());
    }

    public final SharedPreferences getPrefs() {
        return (SharedPreferences) preferencesLazy.getValue();
    }

    /**
     * bufferProfile is read only while a player is built, so a new profile takes effect after
     * rebuildPlayer drops the current player.
     */
    public final ExoPlayer getPlayer() {
        ExoPlayer exoPlayer = player;
        if (exoPlayer == null) {
            Context context = this.appContext;
            ExoPlayer.Builder builder = new ExoPlayer.Builder(context).setRenderersFactory(new SharedRenderersFactory(this, context))
                    .setMediaSourceFactory(new DefaultMediaSourceFactory(httpFactory));
            String profile = this.bufferProfile;
            // Buffer durations in ms: min, max, for playback, after rebuffer.
            int[] bufferMs;
            switch (profile) {
                case "minimal":
                    bufferMs = new int[]{5000, 10000, 1500, 3000};
                    break;
                case "small":
                    bufferMs = new int[]{15000, 30000, 2000, 4000};
                    break;
                case "large":
                    bufferMs = new int[]{60000, 120000, 5000, 10000};
                    break;
                default:
                    // "medium" and any unknown name: 50 s minimum and maximum, 2.5 s before
                    // playback starts, 5 s after a rebuffer.
                    bufferMs = new int[]{50000, 50000, 2500, 5000};
                    break;
            }
            // Allocator with 64 KiB segments that trims itself on reset, stored in allocator
            // before the load control is built with it.
            DefaultAllocator defaultAllocator = allocator = new DefaultAllocator(true, 65536);
            int minBufferMs = bufferMs[0];
            int maxBufferMs = bufferMs[1];
            int playbackBufferMs = bufferMs[2];
            int rebufferMs = bufferMs[3];
            // The large-buffer flag is withheld on low-RAM devices even when the large profile was
            // chosen; the buffer sizes still follow the profile.
            boolean largeProfile = profile.equals("large") && !isLowMemory();
            exoPlayer = builder.setLoadControl(new ThrottledLoadControl(defaultAllocator, this, minBufferMs, maxBufferMs,
                    playbackBufferMs, rebufferMs, largeProfile)).build();
            exoPlayer.setVolume(1.0F);
            applyResolutionLimit(exoPlayer);
            exoPlayer.addAnalyticsListener(new PlayerAnalytics(this));
            // Wake mode 2 is the network wake mode, which holds wake and Wi-Fi locks while
            // playing.
            exoPlayer.setWakeMode(2);
            exoPlayer.addListener(new PlayerListener(this, exoPlayer));
            player = exoPlayer;
        }
        return exoPlayer;
    }

    public final boolean isBuffering() {
        return (Boolean) bufferingState.getValue();
    }

    public final void resumePlayback() {
        if (playIntent <= 0) {
            return;
        }
        // Restarts the source only when the player is idle (state 1, as after the stop in
        // pausePlayback) or ended (state 4) and the URL is not blocked. Mask 1 restores a saved
        // position with keepPosition false, so the idle player's position cannot overwrite it;
        // mask 3 keeps whatever position the player reports.
        int playbackState = getPlayer().getPlaybackState();
        String url = currentUrl;
        if (url != null && !url.equals(blockedUrl) && (playbackState == 1 || playbackState == 4)) {
            retryCount = 0;
            scheduleOverlayHide();
            long saved = savedPosition;
            if (saved > 0L) {
                resumePositionMs = saved;
                savedPosition = 0L;
                restartSource(this, false, false, 1);
            } else {
                restartSource(this, false, false, 3);
            }
        }
        // Reached even when no reload took place, so a ready or buffering player just resumes and
        // gets a fresh stall watch.
        getPlayer().setPlayWhenReady(true);
        restartStallWatch();
    }

    public final void pausePlayback() {
        // Does nothing before a player exists. It cancels queued player work, the stall check, the
        // proactive restart and the heartbeat, saves a VOD position for resumePlayback, then stops
        // the player so it goes idle but keeps its media.
        Player current = player;
        if (current == null) {
            return;
        }
        playerHandler.removeCallbacksAndMessages(null);
        progressHandler.removeCallbacks(stallCheckTask);
        restartHandler.removeCallbacks(restartTask);
        clearHeartbeat();
        savedPosition = isLive ? 0L : current.getCurrentPosition();
        current.setPlayWhenReady(false);
        current.stop();
    }

    public final void handleDecoderFailure(PlaybackException error, String message) {
        String errorCodeName;
        // A null error, or one without a code name, is logged as (no picture).
        if (error == null || (errorCodeName = error.getErrorCodeName()) == null) {
            errorCodeName = "(no picture)";
        }
        Log.w("SharedPlayer", "Decoder failure " + errorCodeName + " \u2014 not retrying this feed on this device", error);
        decoderWatchdog.removeCallbacks(decoderWatchdogTask);
        // From here on openUrl and resumePlayback refuse this URL until a different URL is opened
        // or resetPlayback clears it.
        blockedUrl = currentUrl;
        playerHandler.removeCallbacksAndMessages(null);
        progressHandler.removeCallbacks(stallCheckTask);
        restartHandler.removeCallbacks(restartTask);
        clearHeartbeat();
        try {
            Player current = player;
            if (current != null) {
                current.stop();
            }
        } catch (Throwable e) {
            // ignored
        }
        // The hide task is cancelled and not posted again, so the error stays on screen.
        overlayHandler.removeCallbacks(hideOverlayTask);
        Boolean no = Boolean.FALSE;
        showSpinner.setValue(no);
        silentReload = false;
        errorMessage.setValue(message);
        Boolean yes = Boolean.TRUE;
        errorVisible.setValue(yes);
        failedState.setValue(yes);
    }

    public final void openUrl(String url, Map<String, String> headers, boolean live, Long startPositionMs) {
        httpFactory.setDefaultRequestProperties(headers);
        isLive = live;
        Long startMs;
        // Live streams ignore startPositionMs, and a negative VOD start is clamped to 0. The
        // headers were set on the HTTP factory above, so they apply even when the URL is
        // unchanged.
        if (live || startPositionMs == null) {
            startMs = null;
        } else {
            startMs = Math.max(startPositionMs, 0L);
        }
        // Ready (state 3) or actually playing counts as already running.
        boolean playing = getPlayer().getPlaybackState() == 3 || getPlayer().isPlaying();
        // Same URL already running: no reload, only an optional seek and a play if a view wants
        // it.
        if (url.equals(currentUrl) && playing) {
            clearErrorOverlay();
            if (startMs != null) {
                resumePositionMs = startMs;
                getPlayer().seekTo(startMs.longValue());
            }
            if (playIntent > 0) {
                getPlayer().setPlayWhenReady(true);
            }
            return;
        }
        boolean sameUrl = url.equals(currentUrl);
        // A different URL forgets the earlier failure and the decoder fallback steps; the same
        // URL, once blocked, only shows the error again.
        if (!sameUrl) {
            Boolean no = Boolean.FALSE;
            startingState.setValue(no);
            retryingState.setValue(no);
            blockedUrl = null;
            failedState.setValue(no);
            fallbackStep = 0;
        } else if (url.equals(blockedUrl)) {
            errorMessage.setValue("This device can't play this version of the video. Try an HD or FHD version instead.");
            Boolean yes = Boolean.TRUE;
            errorVisible.setValue(yes);
            failedState.setValue(yes);
            return;
        }
        boolean keepPosition;
        // True only when the same URL is reopened without a start: the same VOD reopened after an
        // error reloads at its current position, while a new URL or an explicit start uses startMs
        // or 0.
        if (sameUrl && startMs == null) {
            keepPosition = true;
        } else {
            keepPosition = false;
        }
        if (!keepPosition) {
            resumePositionMs = startMs != null ? startMs.longValue() : 0L;
        }
        loadStartMs = 0L;
        loadedBytes = 0L;
        currentUrl = url;
        retryCount = 0;
        sourceKey = null;
        playerHandler.removeCallbacksAndMessages(null);
        trackLabelState.setValue(null);
        subtitleState.setValue(null);
        trackOverridesState.setValue(kotlin.collections.CollectionsKt.emptyList());
        scheduleOverlayHide();
        // Mask 1 forces a visible reload with the spinner. The stall watch starts after it, so its
        // counters belong to the new load.
        restartSource(this, false, keepPosition, 1);
        restartStallWatch();
    }

    public final void togglePlayPause() {
        if (getPlayer().isPlaying()) {
            getPlayer().pause();
        } else {
            getPlayer().play();
        }
    }

    public final long getPositionMs() {
        return Math.max(getPlayer().getCurrentPosition(), 0L);
    }

    public final void rebuildPlayer() {
        // The old player is released and the reference dropped, so the next getPlayer builds a
        // fresh one with the current settings. When a view, a URL and a positive intent all exist,
        // attachVideoView does the silent position-keeping reload.
        View view = videoView;
        try {
            Player current = player;
            if (current != null) {
                current.stop();
            }
            ExoPlayer toRelease = player;
            if (toRelease != null) {
                toRelease.release();
            }
        } catch (Throwable e) {
            // ignored
        }
        player = null;
        if (view != null) {
            attachVideoView(view);
        }
        if (view == null || currentUrl == null || playIntent == 0) {
            // Covers a missing view, a missing URL or zero intent; without a URL restartSource
            // does nothing. A fresh player reports position 0, so resumePositionMs keeps its
            // earlier value.
            restartSource(this, true, false, 2);
        }
    }

    public final void reportStats(String event) {
        // Does nothing without a player. It gathers decoder counters and player state into
        // PlaybackStats on the calling thread and passes only the write to the StatsWriter
        // executor.
        ExoPlayer exoPlayer = player;
        if (exoPlayer == null) {
            return;
        }
        DecoderCounters counters = exoPlayer.getVideoDecoderCounters();
        Long frameOffsetMs = null;
        if (counters != null) {
            counters.ensureUpdated();
        }
        int droppedBufferCount = counters != null ? counters.droppedBufferCount : 0;
        int renderedCount = counters != null ? counters.renderedOutputBufferCount : 0;
        kotlin.Lazy executorHolder = StatsWriter.executor;
        // 0 when loadStartMs was never set, as after openUrl zeroes it.
        long sinceLoadMs = loadStartMs > 0L ? SystemClock.elapsedRealtime() - loadStartMs : 0L;
        long firstFrameDelayMs = this.firstFrameDelayMs;
        int totalBuffers = renderedCount + droppedBufferCount;
        // Dropped share in percent of all output buffers: 5 dropped and 495 rendered give 1.0.
        // Null when no buffers have been counted.
        Double dropPercent = totalBuffers > 0 ? Double.valueOf(droppedBufferCount * 100.0 / totalBuffers) : null;
        Format videoFormat = exoPlayer.getVideoFormat();
        Float frameRate = null;
        if (videoFormat != null) {
            float rate = videoFormat.frameRate;
            if (rate > 0.0F) {
                frameRate = rate;
            }
        }
        Double dropRate = lastDropRate;
        // Average frame processing offset, turned from microseconds into milliseconds with long
        // division: 45000 µs over 3 frames gives 15 ms.
        if (counters != null && counters.videoFrameProcessingOffsetCount > 0) {
            frameOffsetMs = counters.totalVideoFrameProcessingOffsetUs
                    / counters.videoFrameProcessingOffsetCount / 1000;
        }
        long totalBufferedDuration = exoPlayer.getTotalBufferedDuration();
        int stallEvents = this.stallEvents;
        int rebufferCount = this.rebufferCount;
        int surfaceAttachCount = this.surfaceAttachCount;
        checkOverlay();
        String decoderName = this.decoderName;
        PlaybackStats stats = new PlaybackStats(event, sinceLoadMs, firstFrameDelayMs, dropPercent, frameRate, dropRate,
                frameOffsetMs, totalBufferedDuration, stallEvents, rebufferCount, surfaceAttachCount, decoderName);
        Context applicationContext = appContext.getApplicationContext();
        ((ExecutorService) StatsWriter.executor.getValue()).execute(() -> StatsWriter.write(applicationContext, stats));
    }

    public final void resetPlayback() {
        // Full teardown when nothing is left to play: the URL, failure, fallback and resume state
        // are forgotten, every handler task is cancelled, the player is stopped and emptied, and
        // the track and subtitle states are cleared. The player object itself is kept for reuse.
        statusHandler.removeCallbacksAndMessages(null);
        resumePending = false;
        clearHeartbeat();
        blockedUrl = null;
        Boolean no = Boolean.FALSE;
        failedState.setValue(no);
        fallbackStep = 0;
        decoderWatchdog.removeCallbacks(decoderWatchdogTask);
        currentUrl = null;
        startingState.setValue(no);
        resumePositionMs = 0L;
        retryCount = 0;
        playerHandler.removeCallbacksAndMessages(null);
        clearErrorOverlay();
        progressHandler.removeCallbacks(stallCheckTask);
        restartHandler.removeCallbacks(restartTask);
        retryingState.setValue(no);
        try {
            Player current = player;
            if (current != null) {
                current.stop();
            }
            Player toClear = player;
            if (toClear != null) {
                toClear.clearMediaItems();
            }
        } catch (Throwable e) {
            // ignored
        }
        showSpinner.setValue(Boolean.FALSE);
        trackOverridesState.setValue(kotlin.collections.CollectionsKt.emptyList());
        trackLabelState.setValue(null);
        subtitleState.setValue(null);
    }

    public final void seekBy(long offsetMs) {
        long duration = getPlayer().getDuration();
        // Clamps the target to 0..duration; while the duration is not positive, only the lower
        // bound applies. Example: at 10 s, seekBy(-30000) seeks to 0, and with a 60 s duration
        // seekBy(100000) seeks to 60 s.
        long maxPosition = duration > 0L ? duration : Long.MAX_VALUE;
        getPlayer().seekTo(Math.min(Math.max(getPlayer().getCurrentPosition() + offsetMs, 0L), maxPosition));
    }
}
