/*
 * Fetches a VOD item's series info through its account and hands all seasons' episodes to
 * applyNextUp; a missing account or a failed fetch returns early.
 */
package app.browse

import app.iptv.model.VodItem
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun ContinueWatchingManager.itemDetails(
    item: VodItem,
    stateFlow: MutableStateFlow<VodDetailState>,
    user: VodItem,
    state: VodDetailState,
) {
    val account = repository.findAccount(item.profileId) ?: return
    val detail = runCatching { repository.fetchSeriesInfo(account, item) }.getOrNull() ?: return
    // Keeps only the Episode entries from each season.
    val episodes = detail.seasons.flatMap { (it as app.iptv.model.EpisodeSeason).episodes.filterIsInstance<app.iptv.model.Episode>() }
    applyNextUp(stateFlow, user, item, state, episodes)
}
