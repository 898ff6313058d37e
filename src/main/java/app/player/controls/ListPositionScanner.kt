package app.player.controls

import androidx.compose.foundation.lazy.LazyListState
import app.iptv.model.ChannelInfo
import app.playback2.PlaybackRequest

// Scrolls the list so that the channel of the request is shown with two items above it.
internal suspend fun ListPositionScanner(items: List<ChannelInfo>, skipper: LazyListState, config: PlaybackRequest) {
 

            // Gives -1 when no channel matches both ids.
            val matching = items.indexOfFirst { f -> f.streamId == config.streamId && f.profileId == config.profileId }
            // Indexes 0 to 2 and no match leave the list as is; index 7 scrolls to item 5.
            if (matching > 2) {
                skipper.scrollToItem(matching - 2)
            }

}
