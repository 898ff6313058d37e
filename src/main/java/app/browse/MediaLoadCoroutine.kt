package app.browse

import androidx.lifecycle.viewModelScope
import app.playback2.PlaybackRequest
import app.iptv.model.VodDetail
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

internal suspend fun BaseItemViewModel.mediaLoad(forceReplay: Boolean) {
    val current = uiState.value as VodDetailState
    // Captured before playback starts so publishProgress receives the job as it was when loading
    // began.
    @Suppress("UNCHECKED_CAST")
    val progress = collectJob as? Deferred<VodDetail?>
    val vodItem = current.item ?: return
    val account = repo.findAccount(vodItem.profileId) ?: return
    val id = vodItem.streamId.toString()
    val detail = current.detail
    val extension = detail?.containerExt ?: vodItem.containerExt
    val streamUrl = repo.resolveStreamUrl(account, vodItem, extension)
    // A forced replay always starts at 0, ignoring any saved position.
    val resumePosition = if (forceReplay) 0L else versionsHelper.loadMovieProgress(current, id)
    val segment = viewLookup
    val request =
        // Masked constructor (mask 0: every argument is used): url, title, headers, streamId, hud,
        // surf/recent channels, category, progress type and id, resume position, start from the
        // beginning, recording, up next, series id/poster, episode season/number, catch-up,
        // catch-up channel, from guide, from search, from favorites, description, series title and
        // description, profile id.
        PlaybackRequest(
            streamUrl.url, vodItem.name, streamUrl.headers, vodItem.streamId, null,
            emptyList<Any>(), emptyList<Any>(), null,
            "movie", id, resumePosition, forceReplay,
            false, emptyList<Any>(), null, null, null, null,
            false, null, false,
            segment.showsTopBar, segment.showsSearch,
            detail?.plot, null, null, account.id, 0,
        )
    (playback.expanded as kotlinx.coroutines.flow.MutableStateFlow<Boolean>).value = true
    playback.play(request)
    // Progress is published only when no detail has been loaded yet.
    if (current.detail == null) {
        viewModelScope.launch { publishProgress(request, progress) }
    }
    if (viewLookup.showsBottomBar) {
        clearState()
    }
    // Launched separately, so it runs after play has been called and does not block it.
    viewModelScope.launch { playSource(vodItem) }
}
