/*
 * Watches a value taken from the list state and drops repeats. It waits for 120 ms without change,
 * then passes each value to a collector built from the filtered categories and the selection
 * callback.
 */
package app.guide3

import androidx.compose.runtime.snapshotFlow
import app.guide.ChannelCountProvider
import app.iptv.model.Category
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.compose.foundation.lazy.LazyListState

internal suspend fun ConnectionTimeoutJob(
    listState: LazyListState,
    filtered: List<Category>,
    onSelectChannel: (String) -> Unit
) {
    // List position changes reach the collector only once scrolling settles.
    snapshotFlow(ChannelCountProvider(listState, 1))
        .distinctUntilChanged()
        .debounce(120L)
        .collect(VisibleSliceCollector(filtered, onSelectChannel))
}
