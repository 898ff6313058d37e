package app.guide

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.iptv.model.ChannelInfo
import app.playback.SnackbarController
import kotlinx.coroutines.launch

/**
 * The programme sheet's "Watch Now" (case 2 of the R8-merged dashboard ChannelActionLambda): lifts
 * the channel's group lock for the session, plays it and closes the sheet.
 */
class ChannelWatchAction(
    private val viewModel: GuideViewModel,
    private val channel: ChannelInfo,
    private val programState: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        viewModel.removeLockedCategory(channel)
        programState.value = null
    }
}

/**
 * The channel menu's favourite toggle (case 3 of ChannelActionLambda): flips the favourite mark
 * and says so in the snackbar.
 */
class ChannelFavoriteAction(
    private val viewModel: GuideViewModel,
    private val channel: ChannelInfo,
    private val snackbar: SnackbarController,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { ToggleChannelFavoriteCoroutine(viewModel, channel)(this) }
        snackbar.showMessage(if (channel.isFavorite) "Removed from Favorites" else "Added to Favorites")
    }
}
