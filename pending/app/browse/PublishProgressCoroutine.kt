package app.browse

import app.iptv.model.VodDetail
import app.playback2.PlaybackRequest
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.update

internal suspend fun BaseItemViewModel.publishProgress(lt: PlaybackRequest, detailDeferred: Deferred<VodDetail?>?) {
    // A failed, null or absent detail load leaves the current item unchanged.
    val detail = detailDeferred?.let { runCatching { it.await() }.getOrNull() } ?: return
    val cache = playback
    // Only the item from the same launch gets the plot; a newer one is left alone.
    cache.currentItemFlow.update { cur ->
        if (cur?.launchId != lt.launchId) cur else cur.copy(description = detail.plot)
    }
}
