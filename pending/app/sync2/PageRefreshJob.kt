/*
 * Loads every profile's pages into one map keyed by pageKey, publishes that map to cache.state,
 * and gathers the keys returned by readEntries into a pending set. It then passes the profile
 * lookup, the pending set, the scope and the semaphore to a RequestedPageCollector that consumes
 * cache.requested.
 */
package app.sync2

import app.channel.EpgDao
import channel.pageKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Semaphore
import app.iptv.model.Profile

class PageRefreshJob(
    private val cache: EpgDao,
    private val ids: List<Profile>,
    private val loader: XtreamRepository,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Clears loaded marks left by an earlier pass before new pages arrive.
        cache.loaded.clear()
        val pending = hashSetOf<String>()
        val pages = hashMapOf<String, List<CatalogItem>>()

        ids.forEach { page ->
            // A failed load counts as an empty result.
            val entries = runCatching { loader.fetchPage(page) }.getOrDefault(emptyMap())
            for ((category, items) in entries) {
                pages[pageKey(page.id, category.toString())] = items
            }
            // 86 400 000 ms is one day.
            val cached = runCatching { loader.readEntries(page, 86_400_000L) }.getOrDefault(emptySet())
            pending += cached.map { pageKey(page.id, it.toString()) }
        }

        // Set once, after every profile is processed, so observers see the whole map together.
        cache.state.value = pages

        val catalog = ids.associateBy { it.id }
        // Four permits, shared with the request collector.
        val semaphore = Semaphore(4)
        cache.requested.collect(RequestedPageCollector(catalog, pending, scope, semaphore, loader, cache))
    }
}
