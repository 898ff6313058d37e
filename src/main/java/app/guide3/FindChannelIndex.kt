package app.guide3

import app.iptv.model.Category
import androidx.compose.foundation.lazy.LazyListState

internal suspend fun FindChannelIndex(
    channelId: String?,
    filtered: List<Category>,
    listState: LazyListState
) {
    val index = filtered.indexOfFirst { it.id == channelId }
    // No match (-1) passes nothing on. Index 0 gives target 0. Index 5 gives target 4.
    if (index >= 0) {
        // Keep one row above the match in view.
        val target = (index - 1).coerceAtLeast(0)
        listState.scrollToItem(target)
    }
}
