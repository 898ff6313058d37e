/*
 * Streams a profile's favorite movies or series, sorted by name, to the collector through a Room
 * flow that re-runs the query whenever vod_items, adult_groups or categories change. When
 * hideAdultContent is set, it drops items flagged adult and items whose category is marked adult
 * in adult_groups or categories for the same kind. The seven placeholders are bound before the
 * flow is built, and emitAll suspends until collection stops.
 */
package app.sync2

import app.channel.StreamQuery
import app.iptv.model.Profile
import app.iptv.model.VodItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery

suspend fun favoriteVodQuery(seriesOnly: Boolean, repository: XtreamRepository, profile: Profile, hideAdultContent: Boolean, collector: FlowCollector<List<VodItem>>) {
    val dao = repository.database.vodDao()
    val profileId = profile.id
    // Placeholders 3, 5 and 7 act as SQL booleans. With 0 at 3, NOT (0 AND ...) is true and
    // nothing is filtered. With seriesOnly true, 5 and 7 make the CASE pick 'SERIES'.
    val query = RoomSQLiteQuery.acquire(
        "SELECT * FROM vod_items WHERE profileId = ? AND isSeries = ? AND favorite = 1 AND NOT (? AND (adult = 1 OR (categoryId IS NOT NULL AND (categoryId IN (SELECT categoryId FROM adult_groups WHERE profileId = ? AND kind = (CASE WHEN ? THEN 'SERIES' ELSE 'VOD' END)) OR categoryId IN (SELECT categoryId FROM categories WHERE profileId = ? AND kind = (CASE WHEN ? THEN 'SERIES' ELSE 'VOD' END) AND adult = 1))))) ORDER BY name",
        7
    )
    query.bindString(1, profileId)
    val seriesFlag = if (seriesOnly) 1L else 0L
    query.bindLong(2, seriesFlag)
    query.bindLong(3, if (hideAdultContent) 1L else 0L)
    query.bindString(4, profileId)
    query.bindLong(5, seriesFlag)
    query.bindString(6, profileId)
    query.bindLong(7, seriesFlag)
    // A write to any of these tables makes the flow emit a fresh list.
    val tables = arrayOf("vod_items", "adult_groups", "categories")
    val flow = CoroutinesRoom.createFlow(dao.database, false, tables, StreamQuery(dao, query, 6))
    // StreamQuery kind 6 maps the rows to a List<VodItem>; the raw Callable leaves the flow untyped.
    @Suppress("UNCHECKED_CAST")
    collector.emitAll(flow as Flow<List<VodItem>>)
}
