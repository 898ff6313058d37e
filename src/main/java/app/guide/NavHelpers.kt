@file:JvmName("NavHelpers")

package app.guide

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.playback.RootViewModel

/**
 * The guide's and search's "open the player" action: expands the shell's player over the screen
 * (PlaybackController.expanded), where the item set by the last play shows.
 */
@Composable
fun rememberPlayerLauncher(): () -> Unit {
    val root: RootViewModel = hiltViewModel()
    return remember(root) { { root.playback.expanded.value = true } }
}
