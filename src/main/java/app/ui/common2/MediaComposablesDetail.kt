/*
 * Adds the detail-page composable to the MediaComposables facade, which several source files
 * share. The screen turns three view-model flows into Compose state. It keeps the open cast member
 * and trailer as local remembered state and passes all of it to detailContent along with callbacks
 * that act on the view model. Closing the page and confirming a version write back into uiState,
 * and the page's visibility is read from that same state, so these actions show up through the
 * flow rather than through local flags.
 */
@file:JvmMultifileClass
@file:JvmName("MediaComposables")

package app.ui.common2

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import app.browse.BaseItemViewModel
import app.browse.MediaRefreshCoroutine
import app.browse.VodDetailCallback
import app.browse.VodDetailFunction
import app.browse.VodDetailState
import app.iptv.model.Episode
import app.playback.SnackbarController
import app.playback.ThemeDefaults
import app.ui.trailerDialog
import app.xtream.TmdbCastMember
import app.xtream.TmdbTrailer
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The movie/series detail page of [viewModel]: it slides in while an item is open
 * (uiState.item != null) and back closes it (closeDetail). The page is MovieDetailContent's
 * detailContent wired to the view model: play / start over (VodDetailCallback, which first asks
 * for a recommended version), episodes (VodDetailFunction), other versions (openVersion), seasons
 * (selectSeason), the favourite star (MediaRefreshCoroutine, with a snackbar message) and the
 * cast member and trailer dialogs.
 */
@Composable
fun VodDetailScreen(viewModel: BaseItemViewModel) {
    // The cast is unchecked, so a flow holding some other type fails only when a value is read,
    // for example at state.item.
    @Suppress("UNCHECKED_CAST")
    val state by (viewModel.uiState as StateFlow<VodDetailState>).collectAsState()
    // Watched flags and resume positions are passed through to detailContent untouched; their key
    // and value types are not checked here.
    @Suppress("UNCHECKED_CAST")
    val watched by (viewModel.watchedFlow as StateFlow<Map<*, *>>).collectAsState()
    @Suppress("UNCHECKED_CAST")
    val progress by (viewModel.resumeFlow as StateFlow<Map<*, *>>).collectAsState()
    // Null when the current theme value is not a SnackbarController; the favourite toggle then
    // still runs but shows no message.
    val snackbar = ThemeDefaults.DefaultTheme.current as? SnackbarController
    // Null means no dialog; the value survives recomposition but not the screen leaving
    // composition.
    val castState = remember { mutableStateOf<TmdbCastMember?>(null) }
    val trailerState = remember { mutableStateOf<TmdbTrailer?>(null) }
    // Keyed on viewModel, so a different view model gets fresh callbacks instead of ones bound to
    // the old instance.
    val play = remember(viewModel) { VodDetailCallback(viewModel, 0) }
    val playEpisode = remember(viewModel) { VodDetailFunction(0, viewModel) }
    // Both the back handler and the animation follow this value, so back is handled here only
    // while an item is open and is otherwise left to outer handlers.
    val visible = state.item != null
    BackHandler(enabled = visible) { viewModel.closeDetail() }
    // The lambdas return the full width, so the page enters from the right edge and leaves toward
    // it.
    AnimatedVisibility(
        visible = visible,
        enter = slideInHorizontally { it } + fadeIn(),
        exit = slideOutHorizontally { it } + fadeOut(),
    ) {
        Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
            detailContent(
                state,
                watched,
                progress,
                onClose = { viewModel.closeDetail() },
                onPlay = { startOver -> play.invoke(startOver) },
                onPlayEpisode = { episode: Episode, startOver: Boolean -> playEpisode.invoke(episode, startOver) },
                onConfirmVersion = {
                    // Keep the shown version: the prompt closes (copy mask 1919 replaces only the
                    // prompt), versions count as checked and the movie starts.
                    val current = viewModel.uiState.value as VodDetailState
                    val fromStart = current.versionPrompt?.fromStart ?: false
                    viewModel.uiState.value = VodDetailState.copy(
                        VodDetailState.copy(current, null, null, null, null, null, null, null, null, false, null, 1919),
                        null, null, null, null, null, null, null, null, true, null, 1535,
                    )
                    play.invoke(fromStart)
                },
                onToggleFavorite = {
                    val item = state.item
                    if (item != null) {
                        // The toggle runs in viewModelScope, so it finishes even if the page
                        // closes right after the tap.
                        viewModel.viewModelScope.launch(block = MediaRefreshCoroutine(viewModel, item))
                        // isFavorite is read before the coroutine has changed it, so tapping an
                        // item that is a favourite shows "Removed from Favorites".
                        snackbar?.showMessage(if (item.isFavorite) "Removed from Favorites" else "Added to Favorites")
                    }
                },
                onOpenVersion = { version -> viewModel.openVersion(version) },
                onSelectSeason = { season -> viewModel.selectSeason(season) },
                onCastSelected = { member -> castState.value = member as? TmdbCastMember },
                onTrailerSelected = { trailer -> trailerState.value = trailer as? TmdbTrailer },
            )
            // Dialogs are drawn after detailContent in the same Box, so they sit on top of it;
            // opening an item from the cast dialog closes the dialog first.
            castState.value?.let { member ->
                castMemberDialog(member, onDismiss = { castState.value = null }, onOpenItem = { item -> castState.value = null; viewModel.openItem(item, null, null, false) })
            }
            // The title falls back from the detail title to the item name and then to an empty
            // string.
            trailerState.value?.let { trailer ->
                trailerDialog(trailer, state.detail?.title ?: state.item?.name.orEmpty(), onDismiss = { trailerState.value = null })
            }
        }
    }
}
