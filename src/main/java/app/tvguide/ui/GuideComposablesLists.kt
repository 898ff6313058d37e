@file:JvmName("GuideComposablesKt")
@file:JvmMultifileClass

package app.tvguide.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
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
import app.iptv.model.ChannelInfo
import kotlinx.coroutines.flow.distinctUntilChanged

// The first Live TV screen's channel list. Part of the GuideComposablesKt facade; drawn through the
// guide3 item lambdas ChannelColumnList/ChannelListItem. Its category chips (ChannelSection) wait in
// pending/ with ChannelRowList/ChannelRowItem in GuideComposablesChips.kt.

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
    // ChannelListItem gives its first callback to the long press (with the haptic), its second to the tap.
    val content = ChannelColumnList(
        channels, playingPath, haptic, onLongClick, onClick, onInfo, currentTime, markedIds,
    ) as LazyListScope.() -> Unit
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(bottom = 16.dp),
        content = content,
    )
}
