package app.favorites

import androidx.lifecycle.viewModelScope
import app.iptv.model.ChannelInfo
import app.playback.SnackbarController
import app.search.SearchFavoriteCoroutine
import kotlinx.coroutines.launch

/**
 * "Remove from Favorites" on the Favorites destination (op 6 of the R8-merged dashboard
 * ChannelActionLambda): [p1] the FavoritesViewModel, [p2] the channel, [p3] the snackbar.
 */
class RemoveFavoriteChannelAction(
    val p1: Any?,
    val p2: Any?,
    val p3: Any?
) : () -> Unit {
    override fun invoke() {
                val viewModel = p1 as FavoritesViewModel
                val channel = p2 as ChannelInfo
                viewModel.viewModelScope.launch(block = SearchFavoriteCoroutine(viewModel, channel))
                (p3 as SnackbarController).showMessage("Removed from Favorites")
    }
}
