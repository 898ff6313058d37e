/*
 * Fetches one channel's short EPG while holding the shared mutex, so only one load per mutex runs
 * at a time. Any failure, including the session-expired exception from ShortEpgLoader, yields an
 * empty list instead of propagating.
 */
package app.xtream

import app.channel.EpgEntity
import app.iptv.model.Profile
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ChannelEpgLoader(
    private val mutex: Mutex,
    private val api: StalkerPortalClient,
    private val config: Profile,
    private val channelId: String,
) {
    suspend fun load(): List<EpgEntity> {
        mutex.withLock {
            return runCatching {
                    api.withToken(config) { session ->
                        ShortEpgLoader(
                            api = api,
                            channelId = channelId,
                            config = config,
                        ).load(session)
                    }
                }
                .getOrDefault(emptyList())
        }
    }
}
