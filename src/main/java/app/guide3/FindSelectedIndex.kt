/*
 * Scrolls the list so that the channel whose profileStreamPath equals the selected key sits one
 * row below the top. A null key or no match leaves the list alone.
 */
package app.guide3

import app.iptv.model.ChannelInfo
import androidx.compose.foundation.lazy.LazyListState

internal suspend fun FindSelectedIndex(
    selectedChannelKey: String?,
    filtered: List<ChannelInfo>,
    listState: LazyListState
) {
    selectedChannelKey ?: return

    val selectedIndex = filtered.indexOfFirst { it.profileStreamPath() == selectedChannelKey }
    if (selectedIndex >= 0) {
        // Keep one row above the selection in view.
        val target = (selectedIndex - 1).coerceAtLeast(0)
        // Index 0 gives target 0, and index 5 gives target 4.
        listState.scrollToItem(target)
    }
}
