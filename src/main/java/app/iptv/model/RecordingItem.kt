package app.iptv.model

/**
 * A recording as the recordings list shows it, mapped from a recordings row: the channel is the
 * stream id, times are epoch seconds of the padded window, state is the row's status.
 */
data class RecordingItem(
    val id: String,
    val channelId: Int,
    val channelName: String,
    val title: String,
    val streamUrl: String,
    val startTime: Long,
    val endTime: Long,
    val state: RecordingState,
    val filePath: String?,
    val sizeBytes: Long,
)
