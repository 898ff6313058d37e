package app.sync2

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.channel.StreamQuery
import app.iptv.model.Profile
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * All movies ([series] false) or series of a profile in name order (FilterFactory's second
 * variant, beside favoriteVodQuery's favourites). With hideAdult set, items flagged adult or in an
 * adult category are left out, with the same rule as favoriteVodQuery.
 */
class FlagFilterFlow(
    private val profile: Profile,
    private val repository: XtreamRepository,
    private val series: Boolean,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, hideAdult: Boolean) {
        val dao = repository.database.vodDao()
        val profileId = profile.id
        val seriesFlag = if (series) 1L else 0L
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM vod_items WHERE profileId = ? AND isSeries = ? AND NOT (? AND (adult = 1 OR (categoryId IS NOT NULL AND (categoryId IN (SELECT categoryId FROM adult_groups WHERE profileId = ? AND kind = (CASE WHEN ? THEN 'SERIES' ELSE 'VOD' END)) OR categoryId IN (SELECT categoryId FROM categories WHERE profileId = ? AND kind = (CASE WHEN ? THEN 'SERIES' ELSE 'VOD' END) AND adult = 1))))) ORDER BY name",
            7,
        )
        query.bindString(1, profileId)
        query.bindLong(2, seriesFlag)
        query.bindLong(3, if (hideAdult) 1L else 0L)
        query.bindString(4, profileId)
        query.bindLong(5, seriesFlag)
        query.bindString(6, profileId)
        query.bindLong(7, seriesFlag)
        // StreamQuery kind 6 maps the rows to VodEntity, as for favoriteVodQuery.
        collector.emitAll(CoroutinesRoom.createFlow(dao.database, false, arrayOf("vod_items", "adult_groups", "categories"), StreamQuery(dao, query, 6)))
    }
}
