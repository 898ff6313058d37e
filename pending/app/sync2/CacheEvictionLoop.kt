package app.sync2

import app.channel.EpgDao
import kotlinx.coroutines.delay

class CacheEvictionLoop(private val dao: EpgDao) {

    // Every 350 ms moves the pending entries into the published map.
    suspend fun run() {
        while (true) {
            delay(350)
            // Only the snapshotted keys are removed, so entries added afterwards wait for the next
            // pass.
            val batch = dao.cache.toMap()
            dao.cache.keys.removeAll(batch.keys)
            if (batch.isNotEmpty()) {
                dao.memoryCache.value = dao.memoryCache.value + batch
            }
        }
    }
}
