@file:JvmName("GuideComposablesKt")
@file:JvmMultifileClass

package app.tvguide.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Tv
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import app.guide3.ChannelColumnList
import app.guide3.ChannelRowList
import app.iptv.model.Category
import app.iptv.model.ChannelInfo
import kotlinx.coroutines.flow.distinctUntilChanged

// The Live TV lists (channel rows, category chips). Part of the GuideComposablesKt facade; parked
// with the guide3 item lambdas (ChannelColumnList/ChannelListItem, ChannelRowList/ChannelRowItem)
// it draws through.

/**
 * The Live TV channel list: one ChannelListItem per channel (logo, number, name, now/next and
 * progress), the playing channel ([playingPath], its profileStreamPath) highlighted and [markedIds]
 * marked. The channels on screen are handed to [onVisible] as the list settles, so their
 * programme data can be loaded; [scrollToPath] brings that channel into view. With no channels
 * [emptyText] is shown instead.
 */
@Composable
fun WatchHistorySection(
    channels: List<ChannelInfo>,
    currentTime: Long,
    playingPath: String?,
    markedIds: Set<String>,
    onClick: (ChannelInfo) -> Unit,
    onLongClick: (ChannelInfo) -> Unit,
    onInfo: (ChannelInfo) -> Unit,
    onVisible: (List<ChannelInfo>) -> Unit,
    emptyText: String,
    scrollToPath: String?,
) {
    if (channels.isEmpty()) {
        EmptyStateMessage(Icons.Filled.Tv, emptyText, null, null, null, null)
        return
    }
    val listState = rememberLazyListState()
    val haptic = LocalHapticFeedback.current
    val currentOnVisible = rememberUpdatedState(onVisible)
    LaunchedEffect(listState, channels) {
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.map { it.index } }
            .distinctUntilChanged()
            .collect { indices -> currentOnVisible.value(indices.mapNotNull { channels.getOrNull(it) }) }
    }
    LaunchedEffect(scrollToPath, channels) {
        val index = channels.indexOfFirst { it.profileStreamPath() == scrollToPath }
        if (scrollToPath != null && index >= 0) listState.animateScrollToItem(index)
    }
    @Suppress("UNCHECKED_CAST")
    val content = ChannelColumnList(
        channels, playingPath, haptic, onClick, onLongClick, onInfo, currentTime, markedIds,
    ) as LazyListScope.() -> Unit
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(bottom = 16.dp),
        content = content,
    )
}

/**
 * The category chips above the channel list: one ChannelRowItem per category, [selectedId]
 * selected; [stripPrefix] (several categories/providers) shortens the names (trimName). A tap
 * selects, a long press opens the category menu.
 */
@Composable
fun ChannelSection(
    categories: List<Category>,
    selectedId: String?,
    stripPrefix: Boolean,
    onClick: (Category) -> Unit,
    onLongClick: (Category) -> Unit,
) {
    val haptic = LocalHapticFeedback.current
    val listState = rememberLazyListState()
    LaunchedEffect(selectedId, categories) {
        val index = categories.indexOfFirst { it.id == selectedId }
        if (index >= 0) listState.animateScrollToItem(index)
    }
    @Suppress("UNCHECKED_CAST")
    val content = ChannelRowList(categories, selectedId, haptic, onClick, onLongClick, stripPrefix) as LazyListScope.() -> Unit
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        state = listState,
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        content = content,
    )
}
