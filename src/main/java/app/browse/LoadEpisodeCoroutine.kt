package app.browse

import androidx.lifecycle.viewModelScope
import app.iptv.model.Episode
import app.iptv.model.EpisodeSeason
import app.iptv.model.PlaybackSource
import app.playback2.PlaybackFactory
import kotlinx.coroutines.launch

    /**
     * Plays [episode] of the current series. The start position is 0 when [autoPlay] is set,
     * otherwise the saved resume position from [versionsHelper].
     */
    internal suspend fun BaseItemViewModel.loadEpisode( episode: Episode, autoPlay: Boolean) {
        val showItem = (uiState.value as VodDetailState).item ?: return
        // Without a current item or its account nothing is played.
        val episodeAccount = repo.findAccount(showItem.profileId) ?: return

        // Series urls need a numeric id, so non-numeric ids stop with an error.
        val episodePlayableId = episode.id.toIntOrNull()
        if (episodePlayableId == null) {
            playback.setError("This episode has no playable id from your provider (\"${episode.id}\").")
            return
        }
        val url: PlaybackSource = repo.buildSeriesUrl(episodeAccount, episodePlayableId, episode.containerExt)

        if (!viewLookup.showsBadge) {
            // Copy mask 2023 keeps every field, loading included, but the season and the last episode.
            uiState.value = VodDetailState.copy(uiState.value as VodDetailState, null, null, episode.season, episode.id, null, null, null, null, false, null, 2023)
        }
        val startPosMs = if (autoPlay) 0L else versionsHelper.loadSeriesProgress(uiState.value as VodDetailState, episode)
        val st = uiState.value as VodDetailState

        // The episodes after the one being watched, across all seasons, in season/episode order.
        val detail = st.detail
        val seasonEpisodes = detail?.seasons?.flatMap { (it as EpisodeSeason).episodes.filterIsInstance<Episode>() }?.sortedWith(compareBy({ it.season }, { it.episode }))
        // Example: S1E1, S1E2, S2E1 with S1E2 playing gives next episodes [S2E1]; a missing
        // episode gives -1 and none.
        val currentIndex = seasonEpisodes?.indexOfFirst { it.season == episode.season && it.episode == episode.episode } ?: -1
        val nextEpisodes = when {
            seasonEpisodes == null || currentIndex < 0 -> emptyList()
            else -> seasonEpisodes.drop(currentIndex + 1) // everything after the current episode
        }

        (playback.expanded as kotlinx.coroutines.flow.MutableStateFlow<Boolean>).value = true
        playback.setItem(PlaybackFactory.createEpisodeItem(
            episode, url.url, url.headers, startPosMs, autoPlay, nextEpisodes, showItem.streamId,
            st.detail?.posterUrl?.takeIf { it.isNotBlank() } ?: showItem.posterUrl,
            viewLookup.showsTopBar, viewLookup.showsSearch,
            st.detail?.title ?: showItem.name, st.detail?.plot,
            episodeAccount.id,
        ))
        // From the dashboard the detail page closes once the episode starts.
        if (viewLookup.showsBadge) clearState()
        // Saving history runs in its own coroutine, so playback setup never waits for it.
        viewModelScope.launch { collectPlayback( showItem, episode) }
    }
