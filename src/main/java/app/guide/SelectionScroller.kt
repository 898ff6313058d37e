package app.guide

import app.iptv.model.Category
import androidx.compose.runtime.State

suspend fun SelectionScroller(categories: List<Category>, listState: androidx.compose.foundation.lazy.LazyListState, selectedId: State<String?>) {
    val index = categories.indexOfFirst { it.id == selectedId.value }
    // -1 (not found) leaves the scroll unchanged; 0 scrolls to the start.
    if (index < 0) return

    // Scroll so that the entry before the selected one is at the top.
    val previous = index - 1
    listState.scrollToItem(if (previous >= 0) previous else 0)
}
