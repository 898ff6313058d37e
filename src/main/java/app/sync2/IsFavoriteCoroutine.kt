/*
 * Streams whether one channel is marked favorite for a profile, re-emitting through Room whenever
 * the channels table changes.
 */
package app.sync2

import androidx.room.RoomSQLiteQuery
import app.channel.ChannelListQuery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import androidx.room.CoroutinesRoom

class IsFavoriteCoroutine(
    private val repo: XtreamRepository,
    private val streamId: Int,
) {

    /**
     * host is bound as the profileId placeholder, and every value from the Room flow is forwarded
     * to collector.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, host: String) {
        val dao = repo.database.channelDao()
        val sql = RoomSQLiteQuery.acquire(
            "SELECT favorite FROM channels WHERE profileId = ? AND streamId = ? LIMIT 1",
            2,
        )
        sql.bindString(1, host)
        sql.bindLong(2, streamId.toLong())
        val tables = arrayOf("channels")
        val flow = CoroutinesRoom.createFlow(
            dao.database,
            false,
            tables,
            ChannelListQuery(
                dao,
                sql,
                6,
            ),
        )
        // Any value that is not exactly true, including null when no row matches, becomes false.
        collector.emitAll(flow.map { it == true })
    }
}
