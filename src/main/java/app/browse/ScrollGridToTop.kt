package app.browse

import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.CoroutineScope

/** Scrolls the browse grid ([state]) back to its first cell (CategoryScreen, on a new category or search). */
class ScrollGridToTop(private val state: LazyGridState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.scrollToItem(0)
    }
}
