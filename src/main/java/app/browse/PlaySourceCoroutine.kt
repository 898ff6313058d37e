/*
 * Saves watch history for an item without an episode, returning any failure as a Result.
 */
package app.browse

import app.iptv.model.VodItem

internal suspend fun BaseItemViewModel.playSource(src: VodItem) = runCatching {
    repo.saveWatchHistory(src, episode = null)
}
