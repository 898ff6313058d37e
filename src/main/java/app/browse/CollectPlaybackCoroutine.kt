/*
 * Saves watch history for an item and an optional episode, returning any failure as a Result.
 */
package app.browse

import app.iptv.model.Episode
import app.iptv.model.VodItem

        internal suspend fun BaseItemViewModel.collectPlayback( src: VodItem, ep: Episode?) = runCatching {
        repo.saveWatchHistory(src, episode = ep)
    }
