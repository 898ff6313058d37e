package app.browse

import android.util.Log
import java.util.concurrent.CancellationException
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
        playback.setError("Couldn't start \"${_uiState.value.item?.name ?: ""}\": ${e.message ?: e.javaClass.simpleName}")
    }
}
