package app.sync2

import app.channel.FavoriteUpdateTask
import app.channel.WriteTask
import app.iptv.model.Profile
import androidx.room.CoroutinesRoom

internal class PageRefresh(
    private val clearFirst: Boolean,
    private val database: XtreamRepository,
    private val request: Profile,
    private val key: String,
) {
    suspend operator fun invoke() {
        // Optionally reset the stored entries for this profile and key before reloading them
        if (clearFirst) {
            val writer = database.database.categoryDao()
            CoroutinesRoom.execute(writer.database, true, FavoriteUpdateTask(writer, request.id, key))
        }
        val writer = database.database.categoryDao()
        // The page is fetched before this transaction opens; if the fetch throws, nothing is
        // written and any clear above stays committed.
        CoroutinesRoom.execute(writer.database, true, WriteTask(writer, 0, database.xtreamApi.getCategories(request, key)))
    }
}
