package app.browse

import app.iptv.model.VodDetail
import app.playback2.PlaybackRequest
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal suspend fun BaseItemViewModel.publishProgress(request: PlaybackRequest, detailDeferred: Deferred<VodDetail?>?) {
    // A failed, null or absent detail load leaves the current item unchanged.
    val detail = detailDeferred?.let { runCatching { it.await() }.getOrNull() } ?: return
    // Only the item from the same launch gets the plot; a newer one is left alone.
    // Copy mask 16783584 keeps hud, channel lists, resume position, start flag and live-TV flag;
    // only the description is replaced.
    @Suppress("UNCHECKED_CAST")
    (playback.currentItemFlow as MutableStateFlow<PlaybackRequest?>).update { cur ->
        if (cur?.launchId != request.launchId) cur
        else PlaybackRequest.copy(cur, cur.hud, cur.surfChannels, cur.recentChannels, cur.fromLiveTv, detail.plot, 16783584)
    }
}
