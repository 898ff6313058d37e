package app.browse

import androidx.lifecycle.viewModelScope
import app.playback2.PlaybackRequest
import kotlinx.coroutines.launch

internal suspend fun BaseItemViewModel.mediaLoad(forceReplay: Boolean) {
    val current = uiState.value
    // Captured before playback starts so publishProgress receives the job as it was when loading
    // began.
    val progress = progressJob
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
        PlaybackRequest(
            url = streamUrl.url,
            title = vodItem.name,
            headers = streamUrl.headers,
            mediaType = "movie",
            accountId = id,
            startPositionMs = resumePosition,
            forceMpv = forceReplay,
            nextHint = detail?.description,
            accountProfileId = account.id,
            chromeless = segment.showsTopBar,
            muted = segment.showsSearch,
            freshStart = false,
        )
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
