package app.sync2

import androidx.room.CoroutinesRoom
import app.channel.WriteTask
import org.json.JSONObject

/** Inserts the recently viewed entries stored in [json] for each of [profileIds]. */
class JsonSectionLoader(
    private val profileIds: List<String>,
    private val manager: BackupManager,
    private val json: JSONObject,
) {
    suspend fun invoke() {
        for (profileId in profileIds) {
            val dao = manager.db.recentDao()
            val items = manager.parseRecentItems(profileId, BackupManager.recentSection(profileId, json))
            // Each profile is written in its own transaction, so a failure stops the loop but
            // keeps profiles already inserted.
            CoroutinesRoom.execute(dao.database, true, WriteTask(dao, 4, items))
        }
    }
}
