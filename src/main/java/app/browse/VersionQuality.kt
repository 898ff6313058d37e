@file:JvmName("VersionQuality")

package app.browse

import app.iptv.model.Episode
import app.iptv.model.VodItem

// Quality of a catalogue item as the versions helper (ContinueWatchingManager) ranks the copies of
// one title (the same checks app.guide.ui.GuideUtils holds for the guide's badges): the item's
// name and its provider quality text are read; the checks run from the highest quality down.

private val UHD = Regex("(?<![\\p{L}\\p{N}])(4K|UHD|2160P?)(?![\\p{L}\\p{N}])", RegexOption.IGNORE_CASE)
private val FULL_HD = Regex("(?<![\\p{L}\\p{N}])(FHD|FULL\\s*HD|1080P?)(?![\\p{L}\\p{N}])", RegexOption.IGNORE_CASE)
private val HD = Regex("(?<![\\p{L}\\p{N}])(HD|720P?)(?![\\p{L}\\p{N}])", RegexOption.IGNORE_CASE)
private val SD = Regex("(?<![\\p{L}\\p{N}])SD(?![\\p{L}\\p{N}])", RegexOption.IGNORE_CASE)

private fun qualityText(item: VodItem): String = item.name + " " + item.quality.orEmpty()

/** True for a 4K/UHD copy (by its name or its quality text). */
fun isUhd(item: VodItem): Boolean = UHD.containsMatchIn(qualityText(item))

/** "4K", "FHD", "HD", "SD", or "Standard" when the item names no quality. */
fun qualityLabel(item: VodItem): String {
    val text = qualityText(item)
    return when {
        isUhd(item) -> "4K"
        FULL_HD.containsMatchIn(text) || text.contains("\u1da0\u1d34\u1d30") -> "FHD"
        HD.containsMatchIn(text) || text.contains("\u1d34\u1d30") -> "HD"
        SD.containsMatchIn(text) -> "SD"
        else -> "Standard"
    }
}

/** 4K = 4, FHD = 3, HD = 2, Standard = 1; "SD" ranks 0, below "Standard". */
fun qualityRank(item: VodItem): Int = when (qualityLabel(item)) {
    "4K" -> 4
    "FHD" -> 3
    "HD" -> 2
    "Standard" -> 1
    else -> 0
}

/**
 * The ids of the carried episodes (the previous version's, [VodDetailState.carriedResume]) with
 * the same season and episode number as [episode] but another id, in list order.
 */
fun collectOtherVersions(state: VodDetailState, episode: Episode): List<String> =
    state.carriedResume?.episodes.orEmpty().filterIsInstance<Episode>()
        .filter { it.season == episode.season && it.episode == episode.episode && it.id != episode.id }
        .map { it.id }
