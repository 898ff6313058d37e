package app.dashboard

import androidx.lifecycle.viewModelScope
import app.guide.GuideViewModel
import app.guide.ToggleChannelFavoriteCoroutine
import app.iptv.model.ChannelInfo
import app.playback.SnackbarController
import kotlinx.coroutines.launch

/**
 * The guide's channel menu favourite toggle (ChannelActionLambda op 3): [p1] the guide's view
 * model, [p2] the channel, [p3] the snackbar that says which way it went.
 */
class GuideFavoriteAction(
    val p1: Any?,
    val p2: Any?,
    val p3: Any?,
) : () -> Unit {

    override fun invoke() {
        run {
                val viewModel = p1 as GuideViewModel
                val channel = p2 as ChannelInfo
                viewModel.viewModelScope.launch(block = ToggleChannelFavoriteCoroutine(viewModel, channel))
                (p3 as SnackbarController).showMessage(
                    if (channel.isFavorite) "Removed from Favorites" else "Added to Favorites"
                )
        }
    }
}
