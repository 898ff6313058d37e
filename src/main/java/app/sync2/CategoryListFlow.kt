package app.sync2

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.channel.RowQueryTask
import app.iptv.model.Profile
import app.iptv.model.StreamType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The visible categories of one kind for a profile, in provider order (CategoryQueryLoader kind
 * 0). With hideAdult set, categories flagged adult or listed in adult_groups are left out.
 */
class CategoryListFlow(
    private val repository: XtreamRepository,
    private val profile: Profile,
    private val source: StreamType,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, hideAdult: Boolean) {
        val dao = repository.database.categoryDao()
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM categories WHERE profileId = ? AND kind = ? AND hidden = 0 AND NOT (? AND (adult = 1 OR categoryId IN (SELECT categoryId FROM adult_groups WHERE profileId = ? AND kind = ?))) ORDER BY sortOrder",
            5,
        )
        query.bindString(1, profile.id)
        query.bindString(2, source.name)
        // Bound as 1 or 0 so NOT (? AND ...) switches the adult exclusion off when hideAdult is false.
        query.bindLong(3, if (hideAdult) 1L else 0L)
        query.bindString(4, profile.id)
        query.bindString(5, source.name)
        collector.emitAll(CoroutinesRoom.createFlow(dao.database, false, arrayOf("categories", "adult_groups"), RowQueryTask(dao, query, 0)))
    }
}
