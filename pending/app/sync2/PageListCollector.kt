/*
 * Restarts the page refresh pass each time the profile store emits a new profile list.
 */
package app.sync2

import app.channel.EpgDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import profile.ProfileStore

class PageListCollector(
    private val source: ProfileStore,
    private val cache: EpgDao,
    private val loader: XtreamRepository,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a batch still running when a newer list arrives, so only the
        // newest list completes.
        source.profiles.collectLatest { profiles ->
            PageBatchJob(cache, loader).invoke(profiles)
        }
    }
}
