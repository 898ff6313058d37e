/*
 * Streams one profile's visible channels from Room, either all of them or only the favorites,
 * depending on the index given at construction. Both modes skip channels in locked LIVE
 * categories. When hideAdult is true, they also skip channels flagged adult or placed in an adult
 * group or an adult category. The flow re-emits whenever channels, categories or adult_groups
 * change.
 */
package app.sync2

import app.channel.ChannelListQuery
import app.iptv.model.Profile
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

public class ChannelListFlow(
    private val index: Int,
    private val repository: XtreamRepository,
    private val profile: Profile,
) {
    public suspend operator fun invoke(collector: FlowCollector<Any?>, hideAdult: Boolean) {
        val dao = repository.database.channelDao()
        val profileId = profile.id
        // Index 0 lists all visible channels, any other index only the favorites
        val flow = when (index) {
            0 -> {
                // Placeholder 3 is the adult switch: bound to 0, the NOT (...) clause holds for
                // every row; bound to 1, it removes adult rows. A channel with a null categoryId
                // passes the locked-category check and is judged only by its own adult column.
                val query = RoomSQLiteQuery.acquire("SELECT * FROM channels WHERE profileId = ? AND hidden = 0 AND (categoryId IS NULL OR categoryId NOT IN (SELECT categoryId FROM categories WHERE profileId = ? AND kind = 'LIVE' AND locked = 1)) AND NOT (? AND (adult = 1 OR (categoryId IS NOT NULL AND (categoryId IN (SELECT categoryId FROM adult_groups WHERE profileId = ? AND kind = 'LIVE') OR categoryId IN (SELECT categoryId FROM categories WHERE profileId = ? AND kind = 'LIVE' AND adult = 1))))) ORDER BY number", 5)
                query.bindString(1, profileId)
                query.bindString(2, profileId)
                query.bindLong(3, if (hideAdult) 1L else 0L)
                query.bindString(4, profileId)
                query.bindString(5, profileId)
                CoroutinesRoom.createFlow(dao.database, false, arrayOf("channels", "categories", "adult_groups"), ChannelListQuery(dao, query, 0))
            }
            else -> {
                // Same query as the full list with favorite = 1 added, so the bindings are
                // identical.
                val query = RoomSQLiteQuery.acquire("SELECT * FROM channels WHERE profileId = ? AND favorite = 1 AND hidden = 0 AND (categoryId IS NULL OR categoryId NOT IN (SELECT categoryId FROM categories WHERE profileId = ? AND kind = 'LIVE' AND locked = 1)) AND NOT (? AND (adult = 1 OR (categoryId IS NOT NULL AND (categoryId IN (SELECT categoryId FROM adult_groups WHERE profileId = ? AND kind = 'LIVE') OR categoryId IN (SELECT categoryId FROM categories WHERE profileId = ? AND kind = 'LIVE' AND adult = 1))))) ORDER BY number", 5)
                query.bindString(1, profileId)
                query.bindString(2, profileId)
                query.bindLong(3, if (hideAdult) 1L else 0L)
                query.bindString(4, profileId)
                query.bindString(5, profileId)
                CoroutinesRoom.createFlow(dao.database, false, arrayOf("channels", "categories", "adult_groups"), ChannelListQuery(dao, query, 7))
            }
        }
        collector.emitAll(flow)
    }
}
