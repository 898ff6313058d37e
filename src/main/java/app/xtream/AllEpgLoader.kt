/*
 * Loads the short EPG for every channel id: each id gets its own ChannelEpgLoader in an async IO
 * task, and the per-channel lists are concatenated in the order of channelIds. All tasks share one
 * mutex, so the requests run one at a time.
 */
package app.xtream

import app.channel.EpgEntity
import app.iptv.model.Profile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex

class AllEpgLoader(
    private val channelIds: List<String>,
    private val mutex: Mutex,
    private val api: StalkerPortalClient,
    private val config: Profile,
) {
    suspend fun load(): List<EpgEntity> {
        return coroutineScope {
            val results = channelIds.map { channelId ->
                async(Dispatchers.IO) {
                    ChannelEpgLoader(mutex = mutex, api = api, config = config, channelId = channelId).load()
                }
            }.awaitAll()
            results.flatten()
        }
    }
}
