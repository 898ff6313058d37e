package app.guide

import app.iptv.model.Category
import androidx.compose.runtime.State

suspend fun SelectionScroller(type: List<Category>, timestampSeconds: androidx.compose.foundation.lazy.LazyListState, query2: State<String?>) {
    val channelId = type.indexOfFirst { it.id == query2.value }
    // -1 (not found) leaves the scroll unchanged; 0 scrolls to the start.
    if (channelId < 0) return

    // Scroll so that the entry before the selected one is at the top.
    val previous = channelId - 1
    timestampSeconds.scrollToItem(if (previous >= 0) previous else 0)
}
