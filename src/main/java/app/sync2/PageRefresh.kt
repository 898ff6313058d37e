/*
 * Reloads one kind of category for a profile: if clearFirst is set, FavoriteUpdateTask runs first,
 * then the categories fetched from the Xtream API are written through WriteTask.
 */
package app.sync2

import app.channel.FavoriteUpdateTask
import app.channel.WriteTask
import app.iptv.model.Profile
import androidx.room.CoroutinesRoom

internal class PageRefresh(
    private val clearFirst: Boolean,
    private val repository: XtreamRepository,
    private val profile: Profile,
    private val kind: String,
) {
    suspend operator fun invoke() {
        // Optionally reset the stored entries for this profile and kind before reloading them
        if (clearFirst) {
            val dao = repository.database.categoryDao()
            CoroutinesRoom.execute(dao.database, true, FavoriteUpdateTask(dao, profile.id, kind))
        }
        val dao = repository.database.categoryDao()
        // The categories are fetched before execute is called, so the network request runs outside
        // the write; the true flag makes each execute run as a database transaction.
        CoroutinesRoom.execute(dao.database, true, WriteTask(dao, 0, repository.xtreamApi.getCategories(profile, kind)))
    }
}
