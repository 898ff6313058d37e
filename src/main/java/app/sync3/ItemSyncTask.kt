package app.sync3

import app.iptv.model.Profile
import app.prefs.ContentSource
import app.prefs.SaveTimestampToStore
import app.prefs.BrowsingDataStoreKt.getDataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.compose.runtime.snapshotFlow
import java.util.concurrent.CancellationException

internal suspend fun syncItems(
    items: List<Profile>,
    owner: SyncManager,
    perItem: Boolean,
) {
    items.forEach { item ->
        try {
            owner.repo.syncVodAndSeries(item, series = perItem, clearFirst = true)
            // The source is saved only after its item synced without throwing.
            getDataStore(owner.session.context).edit(SaveTimestampToStore(if (perItem) ContentSource.SERIES else ContentSource.MOVIES, System.currentTimeMillis(), null) as suspend (MutablePreferences) -> Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            // A failing item doesn't stop the rest.
        }
    }
}

internal suspend fun runItemBlock(
    source: ItemSource,
    item: Any,
    handler: ItemHandler,
) {
    source.prepare(item)

    // Runs the handler again whenever the source's inputs change.
    snapshotFlow { source }.collect {
        handler(item)
    }
}

/** What runItemBlock prepares before it starts watching for changes. */
interface ItemSource {
    suspend fun prepare(item: Any)
}

/** The work runItemBlock repeats for the item. */
fun interface ItemHandler {
    suspend operator fun invoke(item: Any)
}
