/*
 * A recent entry is removed from the repository's recents and nothing else happens. Otherwise,
 * each resumable saved movie progress for the entry's id is written back through saveProgress. The
 * entry's profile key is checked first, then the key with no profile.
 */
package app.browse

import app.channel.StorageUtils
import app.iptv.model.RecentItem
import app.iptv.model.VodItem
import app.sync2.ProgressEntry
import kotlinx.coroutines.CoroutineScope

class SourceFetcher(private val entry: VodItem, private val state2: VodDetailViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The recent branch returns, so name is only ever the id as a string.
        val name = if (entry.isRecent) {
            state2.repo.removeRecent(RecentItem(entry.id, entry.name, entry.cover, false, true, entry.profileId))
            return
        } else {
            entry.id.toString()
        }
        val allProgress: Map<String, ProgressEntry> = state2.watchProgress.progressMap.value
        // Profile-specific progress first, then the entry stored without a profile
        val sources = listOf(entry.profileId, null).distinct()
        for (pid in sources) {
            val saved = allProgress[StorageUtils.progressKey("movie", name, pid)]
            if (saved != null && saved.isResumable()) {
                // Passes 0 and the saved seconds in milliseconds, e.g. 12 seconds becomes 12000.
                state2.watchProgress.saveProgress("movie", name, 0L, (saved.positionSeconds * 1000).toLong(), pid)
            }
        }
    }
}
