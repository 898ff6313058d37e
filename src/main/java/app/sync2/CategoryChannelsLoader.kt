/*
 * Streams the visible channels of one category for a profile as a Room flow, which emits again
 * whenever the channels table changes.
 */
package app.sync2

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.channel.ChannelListQuery
import app.iptv.model.Profile
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Live channels in one category (still respecting hidden / adult filtering),
 * in channel-number order.
 */
class CategoryChannelsLoader(
    private val repository: XtreamRepository,
    private val profile: Profile,
    private val categoryId: String,
    private val limit: Int,
) {
    suspend fun invoke(collector: FlowCollector<Any?>, hideAdult: Boolean) {
        // SQLite has no boolean, so the flag is bound as 1 or 0. With 0, "? AND adult = 1" is
        // false and no row is excluded; with 1, adult rows drop out.
        val hideAdultArg = if (hideAdult) 1L else 0L
        val dao = repository.database.channelDao()
        val profileId = profile.id
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM channels WHERE profileId = ? AND hidden = 0 AND categoryId = ? AND NOT (? AND adult = 1) ORDER BY number LIMIT ?",
            4,
        )
        query.bindString(1, profileId)
        query.bindString(2, categoryId)
        query.bindLong(3, hideAdultArg)
        // LIMIT is bound to the last placeholder, matching the four-argument acquire.
        query.bindLong(4, limit.toLong())
        val tables = arrayOf("channels")
        val callable = ChannelListQuery(dao, query, 4)
        val flow = CoroutinesRoom.createFlow(dao.database, false, tables, callable)
        collector.emitAll(flow)
    }
}
