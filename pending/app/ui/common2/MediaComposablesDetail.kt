@file:JvmMultifileClass
@file:JvmName("MediaComposables")

package app.ui.common2

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.browse.BaseItemViewModel
import app.browse.VodDetailState
import app.playback.DetailVisibilityContent
import app.playback.SnackbarController
import app.playback.ThemeDefaults
import app.xtream.TmdbCastMember
import app.xtream.TmdbTrailer
import kotlinx.coroutines.flow.StateFlow

/** The latest value of [flow] in a state the detail content can hold on to. */
@Composable
private fun <T> collectIntoState(flow: StateFlow<T>): MutableState<T> {
    val state = remember(flow) { mutableStateOf(flow.value) }
    LaunchedEffect(flow) { flow.collect { state.value = it } }
    return state
}

/**
 * The movie/series detail page of [viewModel]: it slides in while an item is open
 * (uiState.item != null) and back closes it (closeDetail). The page itself is the detail branch of
 * DetailVisibilityContent (detail content, cast dialog, trailer dialog), fed with the detail state,
 * the watched map and the progress map of the view model.
 */
@Composable
fun VodDetailScreen(viewModel: BaseItemViewModel) {
    @Suppress("UNCHECKED_CAST")
    val uiState = collectIntoState(viewModel.uiState as StateFlow<VodDetailState>)
    @Suppress("UNCHECKED_CAST")
    val watched = collectIntoState(viewModel.watchedFlow as StateFlow<Map<*, *>>)
    @Suppress("UNCHECKED_CAST")
    val progress = collectIntoState(viewModel.resumeFlow as StateFlow<Map<*, *>>)
    val snackbar = ThemeDefaults.DefaultTheme.current as SnackbarController
    val castState = remember { mutableStateOf<TmdbCastMember?>(null) }
    val trailerState = remember { mutableStateOf<TmdbTrailer?>(null) }
    val visible = uiState.value.item != null
    BackHandler(enabled = visible) { viewModel.closeDetail() }
    AnimatedVisibility(
        visible = visible,
        enter = slideInHorizontally { it } + fadeIn(),
        exit = slideOutHorizontally { it } + fadeOut(),
    ) {
        val content = remember(viewModel, snackbar) {
            DetailVisibilityContent(viewModel, snackbar, castState, trailerState, uiState, watched, progress)
        }
        content.invoke(this, currentComposer, 0)
    }
}
