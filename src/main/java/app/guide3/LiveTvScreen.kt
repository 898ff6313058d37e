package app.guide3

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.iptv.model.Category
import app.iptv.model.ChannelInfo
import app.iptv.model.EpgProgram
import app.playback2.ClaimStore
import app.tvguide.ui.ChannelLogo
import app.tvguide.ui.EmptyStateMessage
import app.tvguide.ui.SearchBar
import app.util.StageOverlay
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The Live TV destination (D2): a search field, the connection/category chips ("All Services",
 * one entry per provider, favourites, then the live categories) and the channels of the
 * selection with their now-playing programme. A tap plays the channel after the parental check;
 * on wide screens (two panes) the first tap selects the channel and previews it beside the list,
 * with its coming programmes, and a tap on the selected channel plays it full screen. A long
 * press opens the channel menu: favourite, hide, lock/unlock, record.
 *
 * [viewModel] null takes the one of the current ViewModelStoreOwner.
 */
@Composable
fun LiveTvScreen(claims: ClaimStore, viewModel: PlaybackViewModel?) {
    val vm = viewModel ?: hiltViewModel<PlaybackViewModel>()
    val query by vm.debouncedSearchQuery.collectAsStateWithLifecycle()
    val selection by vm.connectionQuery.collectAsStateWithLifecycle()
    val connections by vm.connections.collectAsStateWithLifecycle()
    val channels by vm.favoritesFlow.collectAsStateWithLifecycle()
    val searching by vm.channelInfoState.collectAsStateWithLifecycle()
    val selected by vm.selectedChannel.collectAsStateWithLifecycle()
    val programmes by vm.playbackStatus.collectAsStateWithLifecycle()
    val playingKey by vm.playbackDetailsState.collectAsStateWithLifecycle()
    val recordings by vm.channelsState.collectAsStateWithLifecycle()
    val now by vm.scrollEvents.collectAsStateWithLifecycle(System.currentTimeMillis() / 1000)

    BoxWithConstraints(Modifier.fillMaxSize()) {
        val twoPane = maxWidth >= 840.dp
        Row(Modifier.fillMaxSize()) {
            Column(if (twoPane) Modifier.weight(0.45f) else Modifier.fillMaxWidth()) {
                SearchBar(
                    query = query,
                    onQueryChange = { vm.debouncedSearchQuery.value = it },
                    placeholder = "Search channels and shows",
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                    loading = searching,
                )
                ConnectionChips(connections, selection) { vm.setSearchQuery(it.id) }
                val listState = rememberLazyListState()
                LaunchedEffect(selection) { listState.scrollToItem(0) }
                // The rows on screen get their now-playing programme (hydrateVisible).
                LaunchedEffect(listState, channels) {
                    snapshotFlow { listState.layoutInfo.visibleItemsInfo.mapNotNull { channels.getOrNull(it.index) } }
                        .collect { vm.hydrateVisible(it) }
                }
                if (channels.isEmpty()) {
                    val message = when {
                        searching -> "Searching\u2026"
                        query.isNotBlank() -> "No shows, channels or categories match your search."
                        selection == "__favorites__" -> "No favorite channels yet \u2014 tap the star on a channel."
                        else -> "No channels here."
                    }
                    EmptyStateMessage(Icons.Filled.LiveTv, "Live TV", message, Modifier.fillMaxSize(), null, null)
                } else {
                    LazyColumn(state = listState, contentPadding = PaddingValues(bottom = 16.dp)) {
                        items(channels, key = { it.profileStreamPath() }) { channel ->
                            val key = channel.profileStreamPath()
                            ChannelRow(
                                vm = vm,
                                channel = channel,
                                now = now,
                                selected = twoPane && selected?.profileStreamPath() == key,
                                playing = playingKey == key,
                                recording = key in recordings,
                                onTap = { onChannelTap(vm, channel, twoPane) },
                            )
                            HorizontalDivider()
                        }
                    }
                }
            }
            if (twoPane) {
                PreviewPane(claims, vm, selected, programmes, now, Modifier.weight(0.55f))
            }
        }
    }
}

/** LiveTvScreen$onChannelTap: the parental check first, then select (two panes) or play. */
internal fun onChannelTap(vm: PlaybackViewModel, channel: ChannelInfo, twoPane: Boolean) {
    vm.parental.requestChannel(channel) {
        if (twoPane && vm.selectedChannel.value?.profileStreamPath() != channel.profileStreamPath()) {
            vm.setSelectedChannel(channel)
            vm.playChannel(channel, expanded = false)
        } else {
            vm.playChannel(channel, expanded = true)
        }
    }
}

@Composable
private fun ConnectionChips(connections: List<Category>, selectedId: String, onSelect: (Category) -> Unit) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(connections) { category ->
            FilterChip(
                selected = category.id == selectedId,
                onClick = { onSelect(category) },
                label = { Text(category.name, maxLines = 1, overflow = TextOverflow.Ellipsis) },
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ChannelRow(
    vm: PlaybackViewModel,
    channel: ChannelInfo,
    now: Long,
    selected: Boolean,
    playing: Boolean,
    recording: Boolean,
    onTap: () -> Unit,
) {
    var menuOpen by remember { mutableStateOf(false) }
    var dvrLocked by remember { mutableStateOf(false) }
    val dvrEnabled by vm.epgState.collectAsStateWithLifecycle()
    if (dvrLocked) app.dialogs.DialogsKt.NoticeDialog("DVR Recording", { dvrLocked = false }, currentComposer, 0)
    // "Colorful channel rows" (sourceState): a light tint of the theme colour over the surface.
    val colored by vm.sourceState.collectAsStateWithLifecycle()
    val background = if (selected) MaterialTheme.colorScheme.secondaryContainer else if (colored) MaterialTheme.colorScheme.primary.copy(alpha = 0.08f).compositeOver(MaterialTheme.colorScheme.surface) else MaterialTheme.colorScheme.surface
    Box {
        Row(
            Modifier
                .fillMaxWidth()
                .background(background)
                .combinedClickable(onClick = onTap, onLongClick = { menuOpen = true })
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ChannelLogo(channel.logoUrl, Modifier, 44.dp, 8.dp)
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(
                    (if (channel.number > 0) "${channel.number}  " else "") + channel.name,
                    style = MaterialTheme.typography.bodyLarge,
                    fontWeight = if (playing) FontWeight.Bold else FontWeight.Normal,
                    color = if (playing) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                val title = channel.nowPlayingTitle
                if (title != null) {
                    Text(title, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    val start = channel.nowPlayingStart
                    val end = channel.nowPlayingEnd
                    if (start != null && end != null && end > start) {
                        LinearProgressIndicator(
                            progress = { ((now - start).toFloat() / (end - start)).coerceIn(0f, 1f) },
                            modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                        )
                    }
                }
                if (channel.profileName != null) {
                    Text(channel.profileName, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
            if (recording) Text("REC", color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.labelSmall)
            if (channel.isLocked) Icon(Icons.Filled.Lock, "Locked", Modifier.size(18.dp))
            if (channel.isFavorite) Icon(Icons.Filled.Star, "Favorite", Modifier.size(18.dp), tint = MaterialTheme.colorScheme.primary)
        }
        DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
            DropdownMenuItem(
                text = { Text(if (channel.isFavorite) "Remove from favorites" else "Add to favorites") },
                onClick = { menuOpen = false; vm.toggleFavorite(channel) },
            )
            DropdownMenuItem(text = { Text("Hide channel") }, onClick = { menuOpen = false; vm.hideChannel(channel) })
            DropdownMenuItem(
                text = { Text(if (recording) "Stop recording" else "Record") },
                // The first commit's gate (ChannelMenuActions): starting a recording needs the paid plan.
                onClick = { menuOpen = false; if (recording || dvrEnabled == true) vm.recordChannel(channel) else dvrLocked = true },
            )
            DropdownMenuItem(
                text = { Text(if (channel.isLocked) "Unlock channel" else "Lock channel") },
                onClick = { menuOpen = false; vm.toggleLock(channel) },
            )
        }
    }
}

/** The second pane: the player's preview slot (a claim on the shared player) and the coming programmes. */
@Composable
private fun PreviewPane(
    claims: ClaimStore,
    vm: PlaybackViewModel,
    channel: ChannelInfo?,
    programmes: List<EpgProgram>,
    now: Long,
    modifier: Modifier,
) {
    Column(modifier.fillMaxSize().padding(12.dp)) {
        if (channel == null) {
            EmptyStateMessage(Icons.Filled.PlayArrow, "No channel selected", "Tap a channel to preview it here.", Modifier.fillMaxSize(), null, null)
            return@Column
        }
        StageOverlay(claims, "live_tv_preview", 1, 12.dp, channel.name, Modifier.fillMaxWidth().aspectRatio(16f / 9f))
        Spacer(Modifier.size(12.dp))
        Text(channel.name, style = MaterialTheme.typography.titleLarge, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text(
            "Watch full screen",
            color = MaterialTheme.colorScheme.primary,
            modifier = Modifier
                .padding(vertical = 8.dp)
                .combinedClickableCompat { onChannelTap(vm, channel, twoPane = false) },
        )
        val format = remember { SimpleDateFormat("HH:mm", Locale.getDefault()) }
        LazyColumn {
            items(programmes.filter { it.endEpochSeconds > now }, key = { it.id + "@" + it.startEpochSeconds }) { programme ->
                val live = programme.startEpochSeconds <= now
                Column(Modifier.padding(vertical = 6.dp)) {
                    Text(
                        format.format(Date(programme.startEpochSeconds * 1000)) + " \u2013 " +
                            format.format(Date(programme.endEpochSeconds * 1000)) + (if (live) "  \u2022 Now" else ""),
                        style = MaterialTheme.typography.labelMedium,
                        color = if (live) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                    Text(programme.title ?: "", style = MaterialTheme.typography.bodyMedium)
                    val description = programme.description
                    if (live && !description.isNullOrBlank()) {
                        Text(description, style = MaterialTheme.typography.bodySmall, maxLines = 3, overflow = TextOverflow.Ellipsis)
                    }
                }
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
private fun Modifier.combinedClickableCompat(onClick: () -> Unit): Modifier = combinedClickable(onClick = onClick)
