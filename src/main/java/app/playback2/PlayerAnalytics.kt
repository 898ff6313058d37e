package app.playback2

import android.os.SystemClock
import androidx.media3.common.Player
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData

/**
 * Collects the numbers SharedPlayer.reportStats sends: the video decoder's name, the time to the
 * first frame after a source load, the bytes loaded, and how often playback stalled or rebuffered.
 */
class PlayerAnalytics(private val sharedPlayer: SharedPlayer) : AnalyticsListener {
    private var sourceStartMs = 0L

    override fun onVideoDecoderInitialized(
        eventTime: AnalyticsListener.EventTime,
        decoderName: String,
        initializedTimestampMs: Long,
        initializationDurationMs: Long,
    ) {
        sharedPlayer.decoderName = decoderName
    }

    override fun onLoadStarted(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
        if (sourceStartMs == 0L) sourceStartMs = SystemClock.elapsedRealtime()
    }

    override fun onLoadCompleted(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
        sharedPlayer.loadedBytes += loadEventInfo.bytesLoaded
    }

    override fun onRenderedFirstFrame(eventTime: AnalyticsListener.EventTime, output: Any, renderTimeMs: Long) {
        if (sourceStartMs > 0L) {
            sharedPlayer.firstFrameDelayMs = SystemClock.elapsedRealtime() - sourceStartMs
            sourceStartMs = 0L
        }
    }

    override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime, state: Int) {
        if (state == Player.STATE_BUFFERING) {
            // Buffering after the first frame is a rebuffer; while the source changes it is a load.
            if (sharedPlayer.firstFrameDelayMs > 0L && !sharedPlayer.sourceChanging) sharedPlayer.rebufferCount++
            if (sharedPlayer.sourceChanging) sourceStartMs = SystemClock.elapsedRealtime()
        }
    }

    override fun onDroppedVideoFrames(eventTime: AnalyticsListener.EventTime, droppedFrames: Int, elapsedMs: Long) {
        // A burst of drops within a short window shows up as a visible stall.
        if (droppedFrames >= 10 && elapsedMs < 2000L) sharedPlayer.stallEvents++
    }
}
