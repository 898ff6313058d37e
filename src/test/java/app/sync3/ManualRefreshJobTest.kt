/*
 * Drives the running app's Settings screen and judges each manual refresh by its stored time, not
 * by the screen alone. For each row it reads the old time, taps the row, waits for the progress
 * message, then for a newer time, then for the source to leave the sync manager's account state,
 * and only then for the "Updated" label. The guide's time comes from the guide flow for the
 * current accounts. Movies and series read their timestamp key from the settings DataStore, where
 * a missing key counts as 0, never refreshed.
 */
package app.sync3

import app.guide3.FlowAdapters
import app.prefs.ApiRepository
import app.prefs.BrowsingDataStoreKt
import app.prefs.ContentSource
import app.settings.SettingsUi
import app.start.AppDriver
import app.sync2.XtreamRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.nio.file.Paths

/**
 * C2 from the app's start: after sign-in, the dashboard's Library tile opens Settings; "Refresh TV
 * Guide", "Refresh Movies" and "Refresh Series" each start their refresh, show "Refreshing ..."
 * and then their row shows "Updated <time>" with a newer stored time (a guide never imported shows
 * "Never updated" before); "Re-sync everything" syncs the provider again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ManualRefreshJobTest {
    @Before
    fun freshInstall() = FreshInstall.clear()

    @Test
    fun refreshEachTypeFromSettings() {
        AppDriver(File("target/sync3-c2")).use { app ->
            app.launch()
            app.run(Paths.get("start/example.script"))
            val graph = FreshInstall.graph(app)
            val sync = graph.provider24.get() as SyncManager
            val session = graph.provider1.get() as ApiRepository
            // The first sync must reach Done before Settings opens, so every refresh acts on a
            // synced provider.
            FreshInstall.awaitStatus(app, sync, "p1") { it is Done }
            val store = BrowsingDataStoreKt.getDataStore(session.context)
            fun stamp(source: ContentSource): Long = runBlocking {
                if (source == ContentSource.EPG) FlowAdapters.epgUpdatedAt(session.context, session.accountFlow.first()).first()
                else store.data.first()[source.timestampKey] ?: 0L
            }

            SettingsUi.open(app)
            for ((row, source, message) in listOf(
                Triple("Refresh TV Guide", ContentSource.EPG, "Refreshing TV Guide\u2026"),
                Triple("Refresh Movies", ContentSource.MOVIES, "Refreshing Movies\u2026"),
                Triple("Refresh Series", ContentSource.SERIES, "Refreshing Series\u2026"),
            )) {
                app.scroll(row)
                val before = stamp(source)
                // "Never updated" is checked only for a source that has no stored time yet.
                if (before == 0L) assertEquals("Never updated", SettingsUi.labelOf(app, row))
                SettingsUi.tap(app, row)
                FreshInstall.await(app, "the message $message", 10) { message in app.texts() }
                // The time must rise above the old value; a zero before value passes as soon as
                // any time is stored.
                FreshInstall.await(app, "the new time of $source") { stamp(source) > before }
                // accountStateFlow holds the sources still refreshing; the label is checked only
                // after this source has left it.
                FreshInstall.await(app, "the end of the $source refresh") { source !in sync.accountStateFlow.value }
                FreshInstall.await(app, "Updated <time> under $row", 20) { SettingsUi.labelOf(app, row)?.startsWith("Updated ") == true }
                app.shot(source.name.lowercase())
            }

            // Re-sync restarts the provider's sync; reaching Done again and finding movies
            // afterwards shows the catalogue came back.
            SettingsUi.tap(app, "Re-sync everything")
            FreshInstall.await(app, "the re-sync message", 10) { "Re-syncing everything\u2026" in app.texts() }
            FreshInstall.awaitStatus(app, sync, "p1") { it is Done }
            app.shot("resynced")
            runBlocking { assertTrue("no movies after the re-sync", (graph.provider2.get() as XtreamRepository).hasVodItems(session.accountFlow.first().first(), false)) }
        }
    }
}
