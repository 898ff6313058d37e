package app.guide

import app.iptv.model.Category
import androidx.compose.runtime.State

suspend fun SelectionScroller(type: List<Category>, timestampSeconds: androidx.compose.foundation.lazy.LazyListState, query2: State<String?>) {
    val channelId = type.indexOfFirst { it.id == query2.value }
    // Both -1 (not found) and 0 (already first) leave the scroll unchanged.
    if (channelId <= 0) return

    // Scroll so that the entry before the selected one is at the top.
    val previous = channelId - 1
    timestampSeconds.scrollToItem(if (previous >= 0) previous else 0)
}
