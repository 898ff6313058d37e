/*
 * Under the shared mutex, fetches one channel's EPG programs, stages them in the dao's pending
 * cache keyed by profileStreamPath, then stores them through the repository; an empty or failed
 * fetch returns early.
 */
package app.sync2

import app.channel.EpgDao
import app.channel.EpgEntity
import app.iptv.model.ChannelInfo
import app.iptv.model.Profile
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class FetchAndCacheCoroutine(
    private val lock: Mutex,
    private val repo: XtreamRepository,
    private val profile: Profile,
    private val request: ChannelInfo,
    private val memoryCache: EpgDao,
) {

    suspend fun run(): Unit = lock.withLock {
        val fetched = try {
            repo.mergeEpgPrograms(
                profile = profile,
                streamId = request.streamId,
            )
        } catch (cancel: CancellationException) {
            // Cancellation is rethrown so that the broad catch below cannot swallow it.
            throw cancel
        } catch (e: Exception) {
            emptyList<EpgEntity>()
        }
        if (fetched.isEmpty()) {
            return@withLock
        }
        // Entries are staged before storing, so they stay cached even if storing fails, since
        // runCatching drops that failure.
        memoryCache.cache[request.profileStreamPath()] = fetched
        runCatching {
            repo.storeEpgPrograms(
                profile = profile,
                streamId = request.streamId,
                programs = fetched,
            )
        }
    }
}
