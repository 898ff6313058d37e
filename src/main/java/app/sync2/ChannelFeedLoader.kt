/*
 * Picks one of two Room queries by kind, binds the profile, adult flag and limit into it, and
 * forwards everything the resulting observed flow emits to the caller's collector. Each branch
 * lists the tables its SQL reads, so Room re-runs the query when any of them changes.
 */
package app.sync2

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.channel.ChannelListQuery
import app.channel.QueryCallable
import app.iptv.model.Profile
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Selects which list a [ChannelFeedLoader] observes. */
enum class ChannelFeedKind { Live, RecentlyViewed }

/**
 * Live channels in scope (non-hidden, outside locked categories, adult-gated as needed)
 * or the recently viewed entries, depending on [kind]. The observed query is re-run
 * whenever one of its tables changes.
 */
class ChannelFeedLoader(
    private val repository: XtreamRepository,
    private val profile: Profile,
    private val limit: Int,
    private val kind: ChannelFeedKind,
) {
    suspend fun invoke(collector: FlowCollector<Any?>, hideAdult: Boolean) {
        when (kind) {
            ChannelFeedKind.Live -> {
                val hideAdultArg = if (hideAdult) 1L else 0L
                val dao = repository.database.channelDao()
                val profileId = profile.id
                // Channels in a locked live category are always excluded, while a null categoryId
                // passes that test. With the flag set, a channel is also excluded if it is itself
                // adult, if its category appears in adult_groups, or if the category is flagged
                // adult.
                val query = RoomSQLiteQuery.acquire(
                    "SELECT * FROM channels WHERE profileId = ? AND hidden = 0 AND (categoryId IS NULL OR categoryId NOT IN (SELECT categoryId FROM categories WHERE profileId = ? AND kind = 'LIVE' AND locked = 1)) AND NOT (? AND (adult = 1 OR (categoryId IS NOT NULL AND (categoryId IN (SELECT categoryId FROM adult_groups WHERE profileId = ? AND kind = 'LIVE') OR categoryId IN (SELECT categoryId FROM categories WHERE profileId = ? AND kind = 'LIVE' AND adult = 1))))) ORDER BY number LIMIT ?",
                    6,
                )
                // The binding order follows the placeholders: the profile twice, the flag, the
                // profile twice more, then the limit.
                query.bindString(1, profileId)
                query.bindString(2, profileId)
                query.bindLong(3, hideAdultArg)
                query.bindString(4, profileId)
                query.bindString(5, profileId)
                query.bindLong(6, limit.toLong())
                // Listing categories and adult_groups means that locking or flagging a category
                // makes the list emit again.
                val tables = arrayOf("channels", "categories", "adult_groups")
                val callable = ChannelListQuery(dao, query, 3)
                val flow = CoroutinesRoom.createFlow(dao.database, false, tables, callable)
                collector.emitAll(flow)
            }
            ChannelFeedKind.RecentlyViewed -> {
                val hideAdultArg = if (hideAdult) 1L else 0L
                val dao = repository.database.recentDao()
                val profileId = profile.id
                // Left joins keep entries that match no channel or VOD row. Hidden channels only
                // filter live entries, and a missing channel counts as visible. The CASE picks
                // kind and category per entry: isLive 1 gives LIVE with c.categoryId, and isLive 0
                // with isSeries 1 gives SERIES with v.categoryId. An entry with no joined row has
                // no category and adult 0, so none of the three adult gates removes it.
                val query = RoomSQLiteQuery.acquire(
                    "\n        SELECT r.* FROM recently_viewed r\n        LEFT JOIN channels c ON c.streamId = r.streamId AND c.profileId = ?\n        LEFT JOIN vod_items v ON v.streamId = r.streamId AND v.profileId = ? AND v.isSeries = r.isSeries\n        WHERE r.profileId = ? AND (r.isLive = 0 OR COALESCE(c.hidden, 0) = 0)\n          AND NOT (? AND EXISTS (SELECT 1 FROM categories k WHERE k.profileId = ?\n              AND k.kind = (CASE WHEN r.isLive = 1 THEN 'LIVE' WHEN r.isSeries = 1 THEN 'SERIES' ELSE 'VOD' END)\n              AND k.categoryId = (CASE WHEN r.isLive = 1 THEN c.categoryId ELSE v.categoryId END)\n              AND k.adult = 1))\n          AND NOT (? AND (CASE WHEN r.isLive = 1 THEN COALESCE(c.adult, 0) ELSE COALESCE(v.adult, 0) END) = 1)\n          AND NOT (? AND EXISTS (SELECT 1 FROM adult_groups g WHERE g.profileId = ?\n              AND g.kind = (CASE WHEN r.isLive = 1 THEN 'LIVE' WHEN r.isSeries = 1 THEN 'SERIES' ELSE 'VOD' END)\n              AND g.categoryId = (CASE WHEN r.isLive = 1 THEN c.categoryId ELSE v.categoryId END)))\n        ORDER BY r.viewedAt DESC LIMIT ?\n    ",
                    9,
                )
                // The flag fills placeholders 4, 6 and 7, once per adult gate; the profile id
                // fills 1, 2, 3, 5 and 8, and the limit fills 9.
                query.bindString(1, profileId)
                query.bindString(2, profileId)
                query.bindString(3, profileId)
                query.bindLong(4, hideAdultArg)
                query.bindString(5, profileId)
                query.bindLong(6, hideAdultArg)
                query.bindLong(7, hideAdultArg)
                query.bindString(8, profileId)
                query.bindLong(9, limit.toLong())
                val tables = arrayOf("recently_viewed", "channels", "vod_items", "categories", "adult_groups")
                val callable = QueryCallable(dao, query, 0)
                val flow = CoroutinesRoom.createFlow(dao.database, false, tables, callable)
                collector.emitAll(flow)
            }
        }
    }
}
