/*
 * Runs loadEpisode in a child coroutineScope. Any exception other than cancellation is logged and
 * shown as a playback error that names the episode.
 */
package app.browse

import android.util.Log
import app.iptv.model.Episode
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class StartEpisode(
    private val viewModel: BaseItemViewModel,
    private val episode: Episode,
    private val autoPlay: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Failures inside loadEpisode (and the coroutines it starts) end up here.
            coroutineScope { viewModel.loadEpisode(episode, autoPlay) }
        } catch (e: CancellationException) {
            // On the JVM this is the same type as the coroutines CancellationException, so
            // cancellation is rethrown rather than reported.
            throw e
        } catch (e: Exception) {
            Log.e("VodDetail", "Couldn't start episode", e)
            // With no message, the class name is used, e.g. Couldn't start "Pilot": IOException.
            viewModel.playback.setError("Couldn't start \"" + episode.title + "\": " + (e.message ?: e.javaClass.simpleName))
        }
    }
}
