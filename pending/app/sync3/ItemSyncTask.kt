package app.sync3

import app.iptv.model.Profile
import app.prefs.ContentSource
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
            owner.session.saveSession(if (perItem) ContentSource.SERIES else ContentSource.MOVIES)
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
