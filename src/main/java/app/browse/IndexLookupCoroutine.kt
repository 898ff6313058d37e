package app.browse

import androidx.compose.foundation.lazy.LazyListState
import app.iptv.model.Category
import kotlinx.coroutines.CoroutineScope

private suspend fun LazyListState.indexLookup(
    items: List<Category>,
    targetId: String,
) {
    val index = items.indexOfFirst { it.id == targetId }
    // Scrolls to the row before the match. A match at 0 scrolls to the start; no match (-1) scrolls nowhere.
    if (index >= 0) scrollToItem((index - 1).coerceAtLeast(0))
}

/**
 * Scrolls the category chip row ([state]) so that the chip of [targetId] is in view (CategoryScreen
 * runs it when the selected category changes).
 */
class ScrollToCategory(
    private val targetId: String?,
    private val items: List<*>,
    private val state: LazyListState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.indexLookup(items.filterIsInstance<Category>(), targetId ?: return)
    }
}
