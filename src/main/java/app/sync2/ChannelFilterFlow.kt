/*
 * Builds a Room query over one profile's channels, picked by the index given at construction,
 * binds the filter text and the per-call hideAdult flag, and streams the matching rows to the
 * collector. The flow re-runs its query each time an observed table changes.
 */
package app.sync2

import app.channel.ChannelListQuery
import app.iptv.model.Profile
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

public class ChannelFilterFlow(
    private val index: Int,
    private val repository: XtreamRepository,
    private val profile: Profile,
    private val filter: String,
) {
    /**
     * Suspends inside emitAll for as long as the collector keeps collecting, since a Room
     * observable flow re-queries on each invalidation of its tables rather than completing.
     */
    public suspend operator fun invoke(collector: FlowCollector<Any?>, hideAdult: Boolean) {
        val dao = repository.database.channelDao()
        val profileId = profile.id
        // Index 0 filters by category id, 1 by name, any other index by name or channel number
        val flow = when (index) {
            0 -> {
                // The third placeholder works as a switch: bound to 0, NOT (0 AND ...) is true for
                // every row; bound to 1, it drops rows with adult = 1. Only the channels table is
                // observed because this query reads no other.
                val query = RoomSQLiteQuery.acquire("SELECT * FROM channels WHERE profileId = ? AND hidden = 0 AND categoryId = ? AND NOT (? AND adult = 1) ORDER BY number", 3)
                query.bindString(1, profileId)
                query.bindString(2, filter)
                query.bindLong(3, if (hideAdult) 1L else 0L)
                CoroutinesRoom.createFlow(dao.database, false, arrayOf("channels"), ChannelListQuery(dao, query, 2))
            }
            1 -> {
                // Six placeholders, bound in order: profile, filter, profile, adult flag, profile,
                // profile. The count passed to acquire must match them. With the flag set, a
                // channel is also dropped when its category is listed in adult_groups or marked
                // adult.
                val query = RoomSQLiteQuery.acquire("SELECT * FROM channels WHERE profileId = ? AND hidden = 0 AND name LIKE '%' || ? || '%' AND (categoryId IS NULL OR categoryId NOT IN (SELECT categoryId FROM categories WHERE profileId = ? AND kind = 'LIVE' AND locked = 1)) AND NOT (? AND (adult = 1 OR (categoryId IS NOT NULL AND (categoryId IN (SELECT categoryId FROM adult_groups WHERE profileId = ? AND kind = 'LIVE') OR categoryId IN (SELECT categoryId FROM categories WHERE profileId = ? AND kind = 'LIVE' AND adult = 1))))) ORDER BY number LIMIT 200", 6)
                query.bindString(1, profileId)
                query.bindString(2, filter)
                query.bindString(3, profileId)
                query.bindLong(4, if (hideAdult) 1L else 0L)
                query.bindString(5, profileId)
                query.bindString(6, profileId)
                CoroutinesRoom.createFlow(dao.database, false, arrayOf("channels", "categories", "adult_groups"), ChannelListQuery(dao, query, 10))
            }
            else -> {
                // Lets a spaced query match names whose spaces differ: filter "bbc one" becomes
                // "bbcone", which matches the name "BBC One" once REPLACE strips its space.
                val compactFilter = filter.replace(" ", "")
                val query = RoomSQLiteQuery.acquire("\n        SELECT * FROM channels WHERE profileId = ? AND hidden = 0\n        AND (name LIKE '%' || ? || '%' OR REPLACE(name, ' ', '') LIKE '%' || ? || '%'\n             OR CAST(number AS TEXT) = ?)\n        AND NOT EXISTS (SELECT 1 FROM categories c WHERE c.profileId = ? AND c.kind = 'LIVE'\n                        AND c.categoryId = channels.categoryId AND (c.hidden = 1 OR c.locked = 1\n                             OR (? AND c.adult = 1)))\n        AND NOT (? AND (adult = 1 OR (categoryId IS NOT NULL AND (categoryId IN (SELECT categoryId FROM adult_groups WHERE profileId = ? AND kind = 'LIVE') OR categoryId IN (SELECT categoryId FROM categories WHERE profileId = ? AND kind = 'LIVE' AND adult = 1)))))\n        ORDER BY number LIMIT 200\n    ", 9)
                query.bindString(1, profileId)
                query.bindString(2, filter)
                query.bindString(3, compactFilter)
                // Exact match on the number as text, so the filter "5" finds channel 5 but not
                // channel 15.
                query.bindString(4, filter)
                query.bindString(5, profileId)
                val hideAdultFlag = if (hideAdult) 1L else 0L
                query.bindLong(6, hideAdultFlag)
                query.bindLong(7, hideAdultFlag)
                query.bindString(8, profileId)
                query.bindString(9, profileId)
                CoroutinesRoom.createFlow(dao.database, false, arrayOf("channels", "categories", "adult_groups"), ChannelListQuery(dao, query, 11))
            }
        }
        collector.emitAll(flow)
    }
}
