/*
 * Refreshes the stored VOD categories of one profile in three steps: optionally clear, fetch the
 * VOD list from the Xtream API, then write it.
 */
package app.sync2

import app.channel.FavoriteUpdateTask
import app.channel.WriteTask
import app.iptv.model.Profile
import androidx.room.CoroutinesRoom

public class RefreshVodChannelsJob(
    private val clearExisting: Boolean,
    private val repository: XtreamRepository,
    private val profile: Profile,
) {
    public suspend operator fun invoke() {
        // Optionally drop the stored VOD categories before inserting the fresh list
        if (clearExisting) {
            val dao = repository.database.categoryDao()
            CoroutinesRoom.execute(dao.database, true, FavoriteUpdateTask(dao, profile.id, "VOD"))
        }
        val dao = repository.database.categoryDao()
        val streams = repository.xtreamApi.getCategories(profile, "VOD")
        // The clearing step and this write are separate Room transactions, with the network call
        // in between and not covered by either.
        CoroutinesRoom.execute(dao.database, true, WriteTask(dao, 0, streams))
    }
}
