/*
 * Bundles one playback-quality sample as an immutable data class, and describe turns it into a
 * single log line.
 */
package app.playback2

/** One playback-quality sample that SharedPlayer.reportStats hands to [StatsWriter]. */
data class PlaybackStats(
    val event: String,
    val sinceLoadMs: Long,
    val firstFrameDelayMs: Long,
    val dropPercent: Double?,
    val frameRate: Float?,
    val renderRate: Double?,
    val frameOffsetMs: Long?,
    val bufferedMs: Long,
    val stallEvents: Int,
    val rebufferCount: Int,
    val surfaceAttachCount: Int,
    val decoderName: String?,
) {
    /** One line for the error log, e.g. "4K health · 12s since load · 0.3% dropped · 59.9 fps …". */
    fun describe(): String = buildString {
        append(event)
        // Integer division truncates to whole seconds, so 12999 ms prints as "12s".
        append(" · ").append(sinceLoadMs / 1000).append("s since load")
        // A zero or negative delay leaves the first-frame part out.
        if (firstFrameDelayMs > 0) append(" · first frame ").append(firstFrameDelayMs).append("ms")
        // Locale.US keeps a dot as the decimal separator on every device, and one decimal place
        // turns 0.34 into "0.3".
        dropPercent?.let { append(" · ").append(String.format(java.util.Locale.US, "%.1f", it)).append("% dropped") }
        frameRate?.let { append(" · ").append(String.format(java.util.Locale.US, "%.1f", it)).append(" fps stream") }
        renderRate?.let { append(" · ").append(String.format(java.util.Locale.US, "%.1f", it)).append(" fps shown") }
        frameOffsetMs?.let { append(" · ").append(it).append("ms frame offset") }
        // The buffer, stall, rebuffer and surface figures are always written, even when zero.
        append(" · ").append(bufferedMs).append("ms buffered")
        append(" · stalls ").append(stallEvents).append(", rebuffers ").append(rebufferCount)
        append(", surfaces ").append(surfaceAttachCount)
        // The decoder name comes last and only when known.
        decoderName?.let { append(" · ").append(it) }
    }
}
