package app.guide3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.guide.rememberPinPrompt
import app.iptv.model.Category
import app.iptv.model.ChannelInfo
import app.playback.SnackbarController
import app.playback.ThemeDefaults
import app.playback2.ClaimStore
import app.tvguide.ui.SearchBar
import kotlinx.coroutines.CoroutineScope

/**
 * The Live TV destination (D2): a search field above the first commit's screen body, GuideContent
 * (the connection/category chips and the channels of the selection with their now-playing
 * programme and star), and on wide screens (two panes) the preview pane beside it. A tap runs
 * ChannelTapHandler (LiveTvScreen$onChannelTap): a locked channel not yet unlocked asks for the PIN
 * ("Unlock Channel"); on two panes a tap on another channel selects it for the preview; otherwise
 * the channel plays, full screen, after the parental check. A long press opens the channel menu:
 * favourite, hide, record, lock/unlock.
 *
 * [viewModel] null takes the one of the current ViewModelStoreOwner.
 */
@Composable
fun LiveTvScreen(claims: ClaimStore, viewModel: PlaybackViewModel?) {
    val vm = viewModel ?: hiltViewModel<PlaybackViewModel>()
    val query = vm.debouncedSearchQuery.collectAsStateWithLifecycle()
    val selection = vm.connectionQuery.collectAsStateWithLifecycle()
    val connections by vm.connections.collectAsStateWithLifecycle()
    val profiles = vm.accountState.collectAsStateWithLifecycle()
    val channels = vm.favoritesFlow.collectAsStateWithLifecycle()
    val searching = vm.channelInfoState.collectAsStateWithLifecycle()
    val selected = vm.selectedChannel.collectAsStateWithLifecycle()
    val programmes by vm.playbackStatus.collectAsStateWithLifecycle()
    val playingKey = vm.playbackDetailsState.collectAsStateWithLifecycle()
    val recordings = vm.channelsState.collectAsStateWithLifecycle()
    val now = vm.scrollEvents.collectAsStateWithLifecycle(System.currentTimeMillis() / 1000)
    val pinEnabled by vm.favoritesState.collectAsStateWithLifecycle()
    val snackbar = ThemeDefaults.DefaultTheme.current as SnackbarController
    val unlocked: () -> Boolean = remember(vm) { { vm.parental.changed } }
    val verify: suspend (String, Boolean) -> Boolean = remember(vm) { { pin, save -> vm.parental.updateReminder(pin, save) } }
    val gate = rememberPinPrompt(pinEnabled, unlocked, verify)
    // ChannelTapHandler's selected path follows the selected channel (SelectedChannelSync).
    val selectedPath = remember { mutableStateOf<String?>(null) }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(selected.value, block = SelectedChannelSync(selected, selectedPath, null) as suspend CoroutineScope.() -> Unit)
    val menuChannel = remember { mutableStateOf<ChannelInfo?>(null) }
    val categoryMenu = remember { mutableStateOf<Category?>(null) }

    BoxWithConstraints(Modifier.fillMaxSize()) {
        val twoPane = maxWidth >= 840.dp
        Row(Modifier.fillMaxSize()) {
            Column(if (twoPane) Modifier.weight(0.45f) else Modifier.fillMaxWidth()) {
                SearchBar(
                    query = query.value,
                    onQueryChange = { vm.debouncedSearchQuery.value = it },
                    placeholder = "Search channels and shows",
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                    loading = searching.value,
                )
                // "Colorful channel rows" (sourceState): a light tint of the theme colour behind the rows.
                val colored by vm.sourceState.collectAsStateWithLifecycle()
                val surface = MaterialTheme.colorScheme.surface
                val background = if (colored) MaterialTheme.colorScheme.primary.copy(alpha = 0.08f).compositeOver(surface) else surface
                Box(Modifier.weight(1f)) {
                    GuideContent(
                        connections, vm, gate, twoPane, snackbar, selection, profiles, categoryMenu, channels, now, selected,
                        recordings, playingKey, searching, query, selectedPath, menuChannel,
                    ).invoke(Modifier.fillMaxSize().background(background), currentComposer, 0)
                    ChannelMenu(vm, menuChannel, recordings.value)
                }
            }
            if (twoPane) {
                @Suppress("UNCHECKED_CAST")
                ProgramPreviewPane(claims, vm, null, selected.value, programmes, now.value, { vm.setSelectedChannel(null) }, ClearSearchAction(0, vm, selected) as () -> Unit, Modifier.weight(0.55f))
            }
        }
    }
    gate.Content(0, currentComposer)
}

/** The channel menu a long press opens for [channel]'s channel: favourite, hide, record, lock. */
@Composable
private fun ChannelMenu(vm: PlaybackViewModel, channel: MutableState<ChannelInfo?>, recordings: Set<String>) {
    var dvrLocked by remember { mutableStateOf(false) }
    val dvrEnabled by vm.epgState.collectAsStateWithLifecycle()
    if (dvrLocked) app.dialogs.DialogsKt.NoticeDialog("DVR Recording", { dvrLocked = false }, currentComposer, 0)
    val current = channel.value
    DropdownMenu(expanded = current != null, onDismissRequest = { channel.value = null }) {
        if (current == null) return@DropdownMenu
        val recording = current.profileStreamPath() in recordings
        DropdownMenuItem(
            text = { Text(if (current.isFavorite) "Remove from favorites" else "Add to favorites") },
            onClick = { channel.value = null; vm.toggleFavorite(current) },
        )
        DropdownMenuItem(text = { Text("Hide channel") }, onClick = { channel.value = null; vm.hideChannel(current) })
        DropdownMenuItem(
            text = { Text(if (recording) "Stop recording" else "Record") },
            // The first commit's gate (ChannelMenuActions): starting a recording needs the paid plan.
            onClick = { channel.value = null; if (recording || dvrEnabled == true) vm.recordChannel(current) else dvrLocked = true },
        )
        DropdownMenuItem(
            text = { Text(if (current.isLocked) "Unlock channel" else "Lock channel") },
            onClick = { channel.value = null; vm.toggleLock(current) },
        )
    }
}
