@file:JvmName("VersionQuality")

package app.browse

import app.iptv.model.Episode

/**
 * The ids of the carried episodes (the previous version's, [VodDetailState.carriedResume]) with
 * the same season and episode number as [episode] but another id, in list order.
 */
fun collectOtherVersions(state: VodDetailState, episode: Episode): List<String> =
    state.carriedResume?.episodes.orEmpty().filterIsInstance<Episode>()
        .filter { it.season == episode.season && it.episode == episode.episode && it.id != episode.id }
        .map { it.id }
