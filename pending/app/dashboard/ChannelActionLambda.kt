/*
 * Runs one of several click actions chosen by opId, and reads its three untyped slots p1, p2 and
 * p3 as whatever that action needs. Most cases launch a coroutine in a view model's
 * viewModelScope, and some of them then show a snackbar message. Other cases write Compose
 * MutableState values that the caller also holds, so the screen reacts once invoke returns. An
 * opId that no branch of the when matches does nothing.
 */
package app.dashboard

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.view.View
import android.webkit.WebChromeClient
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.editor.TextEditorState
import app.favorites.FavoritesViewModel
import app.browse.MediaRefreshCoroutine
import app.guide.ChannelScheduleCoroutine
import app.guide.GuideViewModel
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.iptv.model.ChannelInfo
import app.iptv.model.EpgProgram
import app.iptv.model.HomeItem
import app.iptv.model.RecentItem
import app.iptv.model.StreamInfo
import app.iptv.model.VodItem
import app.livetv.LiveTvRecordCoroutine
import app.settings.LiveTvViewModel
import app.playback.PlayTrackCoroutine
import app.playback.RootViewModel
import app.playback.SnackbarController
import app.playback2.PlaybackRequest
import app.playback2.SharedPlayer
import app.recording.jobs.StorageLocation
import app.search.SearchFavoriteCoroutine
import app.search.SearchViewModel
import app.settings.DialogType
import app.settings.SetStoragePathCoroutine
import app.shared.ChannelCallbackLambda
import app.ui.ClipboardHelper
import app.ui.updateSelectedIndex
import app.update.UpdateInfo
import app.browse.VodDetailState
import app.browse.VodDetailViewModel
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Shared click handler for several screens (op 11, the update download, is
 * app.update.UpdateDownloadAction; op 13, saving the position when the player closes, is
 * app.player.controls.SavePositionAction; op 15, the player's Restart, is
 * app.player.controls.RestartAction; op 17, removing a Continue Watching entry, is
 * RemoveRecentAction; op 27, the browse menu's favourite toggle, is BrowseFavoriteAction); [opId] selects which action runs
 * and decides how [p1], [p2] and [p3] are interpreted.
 */
class ChannelActionLambda(
    val p1: Any?,
    val p2: Any?,
    val p3: Any?,
    val opId: Int
) : () -> Unit {

    /**
     * Fills the slots as p1 = detailState, p2 = viewModel and p3 = snackbar, with opId 26. This
     * order differs from the parameter list and must stay in step with the casts in case 26.
     */
    constructor(
        detailState: MutableState<VodDetailState>,
        snackbar: SnackbarController,
        viewModel: VodDetailViewModel
    ) : this(detailState, viewModel, snackbar, 26)

    /**
     * Each branch casts its slots with as, so invoke throws instead of running the action if a
     * slot holds another type, or holds null where a non-null type is expected.
     */
    override fun invoke() {
        when (opId) {
            0 -> {
                val viewModel = p1 as DashboardViewModel
                val item = p2 as HomeItem
                // launch does not wait for the removal to finish, so "Removed" is shown whatever
                // the coroutine's outcome.
                viewModel.viewModelScope.launch(block = DashboardRemoveCoroutine(viewModel, item))
                (p3 as SnackbarController).showMessage("Removed")
            }
            1 -> {
                val viewModel = p1 as DashboardViewModel
                viewModel.viewModelScope.launch(
                    block = DashboardPlayCoroutine(viewModel, p2 as StreamInfo, p3 as ChannelInfo)
                )
            }
            // Ops 2 and 3 (the TV guide's Watch Now and favourite toggle) are GuideWatchNowAction and
            // GuideFavoriteAction.
            4 -> {
                val viewModel = p1 as GuideViewModel
                viewModel.viewModelScope.launch(
                    block = ChannelScheduleCoroutine(viewModel, p2 as ChannelInfo, p3 as EpgProgram)
                )
            }
            5 -> {
                val viewModel = p1 as FavoritesViewModel
                val item = p2 as VodItem
                viewModel.viewModelScope.launch(block = MediaRefreshCoroutine(viewModel, item))
                (p3 as SnackbarController).showMessage("Removed from Favorites")
            }
            // Op 6 is app.favorites.RemoveFavoriteChannelAction.
            7 -> {
                val viewModel = p1 as SearchViewModel
                val channel = p2 as ChannelInfo
                // The message is picked from isFavorite on the channel object passed in, so a
                // channel that is currently a favourite (true) gets "Removed from Favorites".
                viewModel.viewModelScope.launch(block = SearchFavoriteCoroutine(viewModel, channel))
                (p3 as SnackbarController).showMessage(
                    if (channel.isFavorite) "Removed from Favorites" else "Added to Favorites"
                )
            }
            // Op 8 (unlocking a channel from Live TV) is ChannelUnlockAction.
            // Op 9 (the multiview back handler) is app.multiview.MultiviewBackAction.
            10 -> {
                // The text is read before p3 runs, so a callback that closes or clears the editor
                // cannot change what is copied.
                val text = (p2 as TextEditorState).currentValue().text
                (p1 as ClipboardHelper).setText(text)
                (p3 as () -> Unit).invoke()
            }
            12 -> {
                val viewModel = p1 as RootViewModel
                viewModel.viewModelScope.launch(
                    block = PlayTrackCoroutine(viewModel, p2 as ChannelInfo, p3 as PlaybackRequest)
                )
            }
            14 -> {
                // The LongRef is a shared mutable box, so the seek uses whatever position it holds
                // at click time. A negative value such as -500 is raised to 0 before seekTo.
                val position = (p2 as Ref.LongRef).element
                (p1 as SharedPlayer).player().seekTo(position.coerceAtLeast(0L))
                (p3 as MutableState<Boolean>).value = false
            }
            // The stream is handed to the p1 callback first, and only then is the p3 state reset
            // to null.
            16 -> {
                (p1 as (StreamInfo) -> Any?).invoke(p2 as StreamInfo)
                (p3 as MutableState<Any?>).value = null
            }
            18 -> {
                val viewModel = p1 as LiveTvViewModel
                val channel = p2 as ChannelInfo
                // The callback is built from the same view model and channel and is passed to
                // channelStore.update together with the channel. p3 is cleared afterwards.
                val callback = ChannelCallbackLambda(viewModel, 17, channel)
                viewModel.channelStore.update(channel, callback)
                (p3 as MutableState<Any?>).value = null
            }
            19 -> {
                val viewModel = p1 as LiveTvViewModel
                viewModel.viewModelScope.launch(
                    block = LiveTvRecordCoroutine(viewModel, p2 as ChannelInfo, p3 as EpgProgram)
                )
            }
            // Op 21 is app.settings.ChangePasswordConfirmAction.
            // Op 23 is app.settings.NextStorageVolumeAction.
            24 -> {
                val customView = p2 as MutableState<View?>
                // When a custom view is showing, the press hides it. Otherwise the p1 fallback
                // runs and p3 is never cast.
                if (customView.value != null) {
                    val callbackState = p3 as MutableState<WebChromeClient.CustomViewCallback?>
                    val callback = callbackState.value
                    if (callback != null) {
                        // The callback is taken from the state and notified before both states are
                        // set to null. A null callback is skipped, but the states are still
                        // cleared.
                        callback.onCustomViewHidden()
                    }
                    customView.value = null
                    callbackState.value = null
                } else {
                    (p1 as () -> Unit).invoke()
                }
            }
            25 -> {
                // Nothing happens for a null p1. Only a non-null string triggers the long-press
                // haptic and sets the p3 flag to true.
                if ((p1 as String?) != null) {
                    (p2 as HapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
                    (p3 as MutableState<Boolean>).value = true
                }
            }
            26 -> {
                // The item is read from the detail state at click time, and a null item skips both
                // the message and the refresh. isFavorite is read before launch, so true shows
                // "Removed from Favorites".
                val item = (p1 as MutableState<VodDetailState>).value.item
                if (item != null) {
                    (p3 as SnackbarController).showMessage(
                        if (item.isFavorite) "Removed from Favorites" else "Added to Favorites"
                    )
                    val viewModel = p2 as VodDetailViewModel
                    viewModel.viewModelScope.launch(block = MediaRefreshCoroutine(viewModel, item))
                }
            }
            // Every opId outside 0 to 26 (27, the movies and series browse menu's favourite toggle) is
            // BrowseFavoriteAction.
        }
    }
}
