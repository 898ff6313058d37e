/*
 * Searches the programme guide for a profile and streams, as a Room flow, one row per matching
 * channel carrying that channel's earliest qualifying programme.
 */
package app.sync2

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.channel.EpgQueryCallable
import app.iptv.model.Profile
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Channels whose programme titles contain [query] and end at or after [startEpochSeconds]. */
class EpgSearchLoader(
    private val repository: XtreamRepository,
    private val profile: Profile,
    private val query: String,
    private val startEpochSeconds: Long,
) {
    suspend fun invoke(collector: FlowCollector<Any?>, hideAdult: Boolean) {
        val hideAdultArg = if (hideAdult) 1L else 0L
        val dao = repository.database.epgDao()
        val profileId = profile.id
        // Locked live categories are always excluded. The third placeholder also excludes adult
        // categories when the flag is set, and the fourth gates adult channels and adult_groups.
        // LIKE with '%' on both sides makes this a substring match, so an empty query matches
        // every title. By SQLite's bare-column rule, GROUP BY streamId with MIN takes the other
        // programme columns from the earliest-starting row. For example, matches starting at 1000
        // and 2000 yield one row with programStart 1000.
        val sqlQuery = RoomSQLiteQuery.acquire(
            "\n        SELECT c.*, e.id AS programId, e.title AS programTitle,\n               MIN(e.startEpochSeconds) AS programStart, e.endEpochSeconds AS programEnd,\n               e.year AS programYear\n        FROM epg e\n        JOIN channels c ON c.epgChannelId = e.channelEpgId\n        WHERE c.profileId = ?\n          AND c.hidden = 0\n          AND (c.categoryId IS NULL OR c.categoryId NOT IN (SELECT categoryId FROM categories WHERE profileId = ?\n              AND kind = 'LIVE' AND (locked = 1 OR (? AND adult = 1))))\n          AND NOT (? AND (COALESCE(c.adult, 0) = 1 OR (c.categoryId IS NOT NULL AND c.categoryId IN (SELECT categoryId FROM adult_groups WHERE profileId = ? AND kind = 'LIVE'))))\n          AND e.title LIKE '%' || ? || '%'\n          AND e.endEpochSeconds >= ?\n        GROUP BY c.streamId\n        ORDER BY programStart\n        LIMIT 100\n    ",
            7,
        )
        sqlQuery.bindString(1, profileId)
        sqlQuery.bindString(2, profileId)
        sqlQuery.bindLong(3, hideAdultArg)
        sqlQuery.bindLong(4, hideAdultArg)
        sqlQuery.bindString(5, profileId)
        sqlQuery.bindString(6, query)
        sqlQuery.bindLong(7, startEpochSeconds)
        val tables = arrayOf("epg", "channels", "categories", "adult_groups")
        val callable = EpgQueryCallable(dao, sqlQuery, 8)
        val flow = CoroutinesRoom.createFlow(dao.database, false, tables, callable)
        // The result is capped at a fixed 100 rows.
        collector.emitAll(flow)
    }
}
