/*
 * Loads and picks titles for a VOD detail screen and keeps its resume data consistent. Search and
 * series info come from XtreamRepository, resume positions from ProgressSync, and the resolution
 * cap from ApiRepository. The screen's VodDetailState lives in a shared MutableStateFlow and is
 * changed only through update blocks, each checking the stream id or key so that a late result
 * does not overwrite a newer selection. selectItem carries resume data from the previous item to
 * the chosen one through applyNextUp and may then fetch series info in the background.
 */
package app.browse

import kotlinx.coroutines.CancellationException
import android.content.Context
import app.iptv.model.Episode
import app.iptv.model.EpisodeSeason
import app.iptv.model.VodItem
import app.guide.ui.GuideUtils.isUhd
import app.guide.ui.GuideUtils.qualityRank
import app.playback2.TitleMatcher
import app.prefs.ApiRepository
import app.sync2.ProgressSync
import app.sync2.XtreamRepository
import app.ui.common.isUhdRestricted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ContinueWatchingManager(
    val repository: XtreamRepository,
    private val session: ApiRepository,
    private val watchProgress: ProgressSync,
    private val context: Context
) {

    suspend fun loadSimilarItems(item: VodItem): List<VodItem> {
        // Matching keys on the longest title word; with no such word the search is skipped and the
        // result is empty.
        val matchWord = TitleMatcher.longestWord(item.name) ?: return emptyList()
        return runCatching {
            repository.searchChannels(matchWord, item.isSeries).first()
                .filter { it.profileId == item.profileId && it.streamId != item.streamId
                        && TitleMatcher.titlesMatch(item.name, it.name) }
                .distinctBy { it.streamId }
                .take(6)
        }.onFailure { if (it is CancellationException) throw it }.getOrDefault(emptyList())
    }

    suspend fun selectNextEpisode(item: VodItem, candidates: List<VodItem>): VodItem {
        // The cap applies when the device restricts UHD or the saved maximum resolution is "1080".
        val is1080p = isUhdRestricted(context) ||
                session.maxResolution.first() == "1080"
        if (is1080p && isUhd(item)) {
            // Among the non-UHD candidates the highest qualityRank wins; with none of them, the
            // UHD item itself is kept.
            candidates.filterNot(::isUhd).maxByOrNull(::qualityRank)?.let { return it }
        }
        return item
    }

    fun dismissItem(
        scope: CoroutineScope,
        detail: MutableStateFlow<VodDetailState>,
        item: VodItem,
        keepState: Boolean
    ) {
        // The state is rebuilt with loading set to true only while it still shows this item's
        // stream key.
        if (!keepState) detail.update { current ->
            if (current.item?.streamKey() == item.streamKey()) VodDetailState(true, current.item, current.detail, current.selectedSeason, current.lastPlayedEpisodeId, current.versions, current.versionCategoryNames, current.versionPrompt, current.recommendedId, current.versionsChecked, current.carriedResume)
            else current
        }
        scope.launch {
            // Looks up the other versions of the item (4K/FHD copies) and, when asked, prompts
            // for the recommended one.
            stateUpdate(item, detail, keepState)
        }
    }

    suspend fun loadSeriesProgress(
        state: VodDetailState, episode: Episode
    ): Long {
        // Ids are tried in order and the first positive position wins; zero and failed lookups are
        // skipped. For ids [e1, e2], where e1 gives 0 and e2 gives 120000, the result is 120000,
        // and 0 if none qualifies.
        val ids = listOf(episode.id) + collectOtherVersions(state, episode)
        return ids.firstNotNullOfOrNull { key ->
            runCatching { watchProgress.getResumePosition("series", key, state.item?.profileId) }
                .getOrNull()
                ?.takeIf { it > 0L }
        } ?: 0L
    }

    suspend fun loadMovieProgress(state: VodDetailState, movieId: String): Long {
        @Suppress("UNCHECKED_CAST")
        val ids = listOf(movieId) + ((state.carriedResume?.movieIds as List<String>?) ?: emptyList())
        return ids.firstNotNullOfOrNull { key ->
            runCatching { watchProgress.getResumePosition("movie", key, state.item?.profileId) }
                .getOrNull()
                ?.takeIf { it > 0L }
        } ?: 0L
    }

    fun selectItem(
        scope: CoroutineScope,
        detail: MutableStateFlow<VodDetailState>,
        chosen: VodItem,
        onChosen: (VodItem) -> Unit
    ) {
        // The snapshot is read before onChosen so that prev is the item shown before this choice.
        val snapshot = detail.value
        val prev = snapshot.item; onChosen(chosen)
        if (prev?.streamId == chosen.streamId) return
        val seasonEpisodes = snapshot.detail?.seasons?.flatMap { (it as EpisodeSeason).episodes.filterIsInstance<Episode>() }
        // With no previous item there is nothing to carry, and the early return also skips the
        // series fetch below.
        applyNextUp(
            detail, prev ?: return, chosen, snapshot, seasonEpisodes ?: emptyList()
        )
        // The fetch runs only for a series whose snapshot had no episodes. A failure or a missing
        // account keeps the old detail and leaves versionsChecked unchanged.
        if (chosen.isSeries && seasonEpisodes.isNullOrEmpty()) {
            scope.launch {
                val freshDetail = runCatching { repository.findAccount(chosen.profileId)?.let { repository.fetchSeriesInfo(it, chosen) } }.getOrNull()
                detail.update { latest ->
                    if (latest.item?.streamId != chosen.streamId) return@update latest
                    // Copy mask 1530 replaces loading (false), the detail and versionsChecked.
                    VodDetailState.copy(
                        latest, null,
                        freshDetail ?: latest.detail, null, null, null, null, null, null,
                        latest.versionsChecked || freshDetail != null, null, 1530
                    )
                }
            }
        }
    }

    /** When the detailed item is already [nextItem], carries resume data
     *  over from [item]: its id (for a movie) is prepended to the carried
     *  movie ids and [list] to the carried episodes. */
    fun applyNextUp(
        flow: MutableStateFlow<VodDetailState>,
        item: VodItem,
        nextItem: VodItem,
        state: VodDetailState,
        list: List<Episode>
    ) = flow.update { cur ->
        if (cur.item?.streamId != nextItem.streamId) cur
        // Copy mask 1023 keeps every field, loading included, but the carried resume data.
        else VodDetailState.copy(cur, null, null, null, null, null, null, null, null, false,
            CarriedResume(
                ArrayList<Any?>((if (item.isSeries) emptyList() else listOf(item.streamId.toString()))
                        + (state.carriedResume?.movieIds.orEmpty())),
                ArrayList<Any?>(list + (state.carriedResume?.episodes.orEmpty()))
            ), 1023
        )
    }
}
