package app.browse

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Starts movie playback; any failure other than cancellation is logged and shown as a playback error. */
internal suspend fun BaseItemViewModel.startMovie(autoPlay: Boolean) {
    try {
        // coroutineScope waits for children started by mediaLoad, so their failures land in these
        // catches.
        coroutineScope { mediaLoad(autoPlay) }
    } catch (e: CancellationException) {
        // Rethrown so cancellation is never shown as a playback error.
        throw e
    } catch (e: Exception) {
        Log.e("VodDetail", "Couldn't start movie", e)
        playback.setError("Couldn't start \"${(uiState.value as VodDetailState).item?.name ?: ""}\": ${e.message ?: e.javaClass.simpleName}")
    }
}

/** [startMovie] as a coroutine body; VodDetailCallback launches it in the view model's scope. */
class StartMovieCoroutine(
    private val viewModel: BaseItemViewModel,
    private val autoPlay: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.startMovie(autoPlay)
}
