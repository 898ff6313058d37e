package app.guide3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Block
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.FiberManualRecord
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.dialogs.DialogsKt.ActionSheet
import app.dialogs.DialogsKt.NoticeDialog
import app.dialogs.PasswordGate
import app.dialogs.SheetAction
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
 * favourite, hide, record, block/unblock; one on a category chip the category menu: hide, lock/unlock.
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
    // The menus' access (the paid plan) and the notice a refused entry opens.
    val paid = vm.epgState.collectAsStateWithLifecycle()
    val message = remember { mutableStateOf<String?>(null) }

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
                }
            }
            if (twoPane) {
                @Suppress("UNCHECKED_CAST")
                ProgramPreviewPane(claims, vm, null, selected.value, programmes, now.value, { vm.setSelectedChannel(null) }, ClearSearchAction(0, vm, selected) as () -> Unit, Modifier.weight(0.55f))
            }
        }
    }
    ChannelMenu(vm, menuChannel, recordings.value, gate, paid, message)
    categoryMenu.value?.let { category ->
        ActionSheet(category.name, listOf(
            SheetAction("Hide Category", Icons.Filled.VisibilityOff, false, null, CategoryLockToggle(gate, paid, message, vm, category), 12),
            SheetAction(if (category.isLocked) "Unlock Category" else "Lock Category", if (category.isLocked) Icons.Filled.LockOpen else Icons.Filled.Lock, false, null, CategoryLockToggle(category, gate, paid, message, vm), 12),
        ), { categoryMenu.value = null }, null, currentComposer, 0, 8)
    }
    message.value?.let { NoticeDialog(it, { message.value = null }, currentComposer, 0) }
    gate.Content(0, currentComposer)
}

/** The channel menu a long press opens for [channel]'s channel: favourite, hide, record, block. */
@Composable
private fun ChannelMenu(vm: PlaybackViewModel, channel: MutableState<ChannelInfo?>, recordings: Set<String>, gate: PasswordGate, paid: State<Boolean?>, message: MutableState<String?>) {
    val current = channel.value ?: return
    val recording = current.profileStreamPath() in recordings
    ActionSheet(current.name, listOf(
        SheetAction(if (current.isFavorite) "Remove from favorites" else "Add to favorites", if (current.isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, false, null, { vm.toggleFavorite(current) }, 12),
        SheetAction("Hide Channel", Icons.Filled.VisibilityOff, false, null, ChannelHideToggle(gate, paid, message, vm, current), 12),
        // The first commit's gate (ChannelMenuActions): starting a recording needs the paid plan.
        SheetAction(if (recording) "Stop recording" else "Record", Icons.Filled.FiberManualRecord, false, null, { if (recording || paid.value == true) vm.recordChannel(current) else message.value = "DVR Recording" }, 12),
        SheetAction(if (current.isLocked) "Unblock Channel" else "Block Channel", Icons.Filled.Block, false, null, ChannelHideToggle(current, gate, paid, message, vm), 12),
    ), { channel.value = null }, current.profileName, currentComposer, 0, 0)
}
