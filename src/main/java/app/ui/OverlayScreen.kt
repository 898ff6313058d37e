@file:JvmName("OverlayScreen")

package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.favorites.FavoritesViewModel

/**
 * The Favorites destination of the shell's overlay (NavSection Favorites): the favourites screen
 * on the Favorites view model; back calls [onDismiss].
 */
@Composable
fun content(onDismiss: () -> Unit, modifier: Modifier?) {
    val viewModel: FavoritesViewModel = hiltViewModel()
    Box((modifier ?: Modifier).fillMaxSize()) {
        FavoritesScreen(onDismiss, viewModel)
    }
}
