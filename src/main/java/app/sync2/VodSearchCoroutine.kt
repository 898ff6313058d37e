/*
 * Builds an observable Room query over vod_items for one profile and collects it into the given
 * collector. Mode 0 runs a name search that returns the first 100 rows by name. Any other mode
 * lists items by category, in name order. Both forms leave out items in locked or hidden
 * categories, and both apply the adult filtering controlled by hideAdult.
 */
package app.sync2

import androidx.room.RoomSQLiteQuery
import app.channel.StreamQuery
import app.iptv.model.Profile
import kotlinx.coroutines.flow.FlowCollector
import androidx.room.CoroutinesRoom

class VodSearchCoroutine(
    private val mode: Int,
    private val repo: XtreamRepository,
    private val profile: Profile,
    private val seriesOnly: Boolean,
    private val query: String?,
) {
    /**
     * When hideAdult is true, adult items and adult categories are excluded from the results.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, hideAdult: Boolean) {
        val profileId = profile.id
        val dao = repo.database.vodDao()
        // Name search matches query as a substring through LIKE '%' || ? || '%' and has eleven
        // placeholders.
        val sql = "\n        SELECT * FROM vod_items WHERE profileId = ? AND isSeries = ?\n        AND name LIKE '%' || ? || '%'\n        AND (categoryId IS NULL OR categoryId NOT IN (\n            SELECT categoryId FROM categories WHERE profileId = ?\n              AND kind = (CASE WHEN ? THEN 'SERIES' ELSE 'VOD' END)\n              AND (locked = 1 OR hidden = 1 OR (? AND (adult = 1)))))\n        AND NOT (? AND (adult = 1 OR (categoryId IS NOT NULL AND (categoryId IN (SELECT categoryId FROM adult_groups WHERE profileId = ? AND kind = (CASE WHEN ? THEN 'SERIES' ELSE 'VOD' END)) OR categoryId IN (SELECT categoryId FROM categories WHERE profileId = ? AND kind = (CASE WHEN ? THEN 'SERIES' ELSE 'VOD' END) AND adult = 1)))))\n        ORDER BY name LIMIT 100\n    "
        // The category listing has thirteen placeholders. A null third value means no category
        // filter. A non-null fifth value skips the locked/hidden category exclusion, so an
        // explicitly chosen category still lists.
        val sql2 = "\n        SELECT * FROM vod_items WHERE profileId = ? AND isSeries = ?\n        AND (? IS NULL OR categoryId = ?)\n        AND (? IS NOT NULL OR categoryId IS NULL OR categoryId NOT IN (\n            SELECT categoryId FROM categories WHERE profileId = ?\n              AND kind = (CASE WHEN ? THEN 'SERIES' ELSE 'VOD' END)\n              AND (locked = 1 OR hidden = 1 OR (? AND (adult = 1)))))\n        AND NOT (? AND (adult = 1 OR (categoryId IS NOT NULL AND (categoryId IN (SELECT categoryId FROM adult_groups WHERE profileId = ? AND kind = (CASE WHEN ? THEN 'SERIES' ELSE 'VOD' END)) OR categoryId IN (SELECT categoryId FROM categories WHERE profileId = ? AND kind = (CASE WHEN ? THEN 'SERIES' ELSE 'VOD' END) AND adult = 1)))))\n        ORDER BY name\n    "
        val rawQuery = if (mode == 0) sql else sql2
        // The argument count must match the placeholders of the chosen SQL: 11 for search, 13 for
        // listing.
        val statement = RoomSQLiteQuery.acquire(rawQuery, if (mode == 0) 11 else 13)
        statement.bindString(1, profileId)
        statement.bindLong(2, if (seriesOnly) 1L else 0L)
        // In listing mode query is bound as the category id to placeholders 3–5, so a null query
        // lists every category that is not excluded.
        if (mode != 0) {
            if (query == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3, query)
            }
            if (query == null) {
                statement.bindNull(4)
            } else {
                statement.bindString(4, query)
            }
            if (query == null) {
                statement.bindNull(5)
            } else {
                statement.bindString(5, query)
            }
            statement.bindString(6, profileId)
            statement.bindLong(7, if (seriesOnly) 1L else 0L)
            // Placeholders 8 and 9 both take hideAdult: one excludes adult categories inside the
            // exclusion subquery, the other turns on the final NOT clause.
            statement.bindLong(8, if (hideAdult) 1L else 0L)
            statement.bindLong(9, if (hideAdult) 1L else 0L)
            statement.bindString(10, profileId)
            statement.bindLong(11, if (seriesOnly) 1L else 0L)
            statement.bindString(12, profileId)
            statement.bindLong(13, if (seriesOnly) 1L else 0L)
        } else {
            // Search mode requires a non-null query; a null throws here.
            statement.bindString(3, query!!)
            statement.bindString(4, profileId)
            statement.bindLong(5, if (seriesOnly) 1L else 0L)
            statement.bindLong(6, if (hideAdult) 1L else 0L)
            statement.bindLong(7, if (hideAdult) 1L else 0L)
            statement.bindString(8, profileId)
            statement.bindLong(9, if (seriesOnly) 1L else 0L)
            statement.bindString(10, profileId)
            statement.bindLong(11, if (seriesOnly) 1L else 0L)
        }
        // Room watches these tables, and a change in any of them re-runs the query.
        val tables = arrayOf("vod_items", "categories", "adult_groups")
        val queryLoader = StreamQuery(
            dao,
            statement,
            if (mode == 0) 0 else 5,
        )
        val flow = CoroutinesRoom.createFlow(dao.database, false, tables, queryLoader)
        // collect suspends for as long as the flow keeps emitting.
        flow.collect(collector)
    }
}
