@file:JvmName("GuideComposablesKt")
@file:JvmMultifileClass

package app.tvguide.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import app.guide3.ChannelRowList
import app.iptv.model.Category

// The first Live TV screen's category chips. Part of the GuideComposablesKt facade; parked with
// the guide3 item lambdas ChannelRowList/ChannelRowItem it draws through (the chip's tap is a kind of
// the parked ActionRunner).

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
    // ChannelRowItem gives its first callback to the long press (with the haptic), its second to the tap.
    val content = ChannelRowList(categories, selectedId, haptic, onLongClick, onClick, stripPrefix) as LazyListScope.() -> Unit
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        state = listState,
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        content = content,
    )
}
