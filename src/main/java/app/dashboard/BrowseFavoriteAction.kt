package app.dashboard

import androidx.lifecycle.viewModelScope
import app.browse.MediaRefreshCoroutine
import app.browse.VodDetailViewModel
import app.iptv.model.VodItem
import app.playback.SnackbarController
import kotlinx.coroutines.launch

/**
 * The movies and series browse menu's favourite toggle (ChannelActionLambda op 27): [p1] the
 * browse view model, [p2] the item, [p3] the snackbar that says which way it went.
 */
class BrowseFavoriteAction(
    val p1: Any?,
    val p2: Any?,
    val p3: Any?,
) : () -> Unit {

    override fun invoke() {
        run {
                val viewModel = p1 as VodDetailViewModel
                val item = p2 as VodItem
                viewModel.viewModelScope.launch(block = MediaRefreshCoroutine(viewModel, item))
                (p3 as SnackbarController).showMessage(
                    if (item.isFavorite) "Removed from Favorites" else "Added to Favorites"
                )
        }
    }
}
