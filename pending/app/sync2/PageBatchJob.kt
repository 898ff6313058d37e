/*
 * Runs one refresh pass for a list of profiles, giving PageRefreshJob a scope that ends when all
 * its child work ends.
 */
package app.sync2

import app.channel.EpgDao
import kotlinx.coroutines.coroutineScope
import app.iptv.model.Profile

class PageBatchJob(
    private val cache: EpgDao,
    private val loader: XtreamRepository,
) {
    suspend operator fun invoke(profiles: List<Profile>) {
        coroutineScope {
            PageRefreshJob(cache, profiles, loader).invoke(this)
        }
    }
}
