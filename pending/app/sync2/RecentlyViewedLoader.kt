/*
 * Rebuilds each listed profile's recently viewed rows from the imported JSON plus a retained
 * subset of the existing ones. For each profile it reads the current rows newest first and selects
 * the ones to keep. It then runs a write transaction built with the profile id, then a second one
 * that inserts the merged list.
 */
package app.sync2

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.browse.FieldComparator
import app.channel.RecentEntity
import app.channel.QueryCallable
import app.channel.WriteTask
import org.json.JSONObject

/**
 * For every profile with a section in [json], merges the imported recently viewed
 * entries with the older existing ones that were not imported, then stores the
 * sorted result capped at 20 entries.
 */
class RecentlyViewedLoader(
    private val profileIds: List<String>,
    private val json: JSONObject,
    private val manager: BackupManager,
    private val cutoffMillis: Long,
) {
    suspend fun invoke() {
        for (profileId in profileIds) {
            // optJSONArray yields null for a missing or non-array entry, so such profiles are left
            // untouched.
            if (json.optJSONArray(profileId) == null) continue
            val imported = manager.parseRecentItems(profileId, BackupManager.recentSection(profileId, json))
            val importedKeys = imported.map { Pair(it.isSeries, it.channelKey) }.toSet()

            val readDao = manager.db.recentDao()
            val query = RoomSQLiteQuery.acquire(
                "SELECT * FROM recently_viewed WHERE profileId = ? ORDER BY viewedAt DESC",
                1,
            )
            query.bindString(1, profileId)
            val signal = CancellationSignal()
            val existing: List<RecentEntity> =
                CoroutinesRoom.execute(readDao.database, false, signal, QueryCallable(readDao, query, 2)) as List<RecentEntity>
            // Only series entries older than cutoffMillis survive, and only when no imported
            // series entry shares their channel key. For example, an existing series "k" from
            // before the cutoff is dropped when the import contains (true, "k"). Non-series rows
            // are never kept.
            val kept = existing.filter {
                it.isSeries && it.viewedAt < cutoffMillis && Pair(true, it.channelKey) !in importedKeys
            }

            val deleteDao = manager.db.recentDao()
            CoroutinesRoom.execute(deleteDao.database, true, WriteTask(deleteDao, 5, profileId))

            val insertDao = manager.db.recentDao()
            val merged = imported.plus(kept).sortedWith(FieldComparator(6)).take(20)
            CoroutinesRoom.execute(insertDao.database, true, WriteTask(insertDao, 4, merged))
        }
    }
}
