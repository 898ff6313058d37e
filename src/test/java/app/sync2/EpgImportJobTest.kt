package app.sync2

import app.iptv.model.Profile
import app.iptv.model.ProviderType
import app.prefs.ApiRepository
import app.start.AppDriver
import app.sync3.Done
import app.sync3.FreshInstall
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
import app.sync3.SyncManager as CatalogueSync

/**
 * C3 from the app's start: after signing in (Xtream provider of the account) and adding a Stalker
 * portal, the guide load for a window around now imports and stores both guides (the Xtream one
 * from the streamed, gzip-encoded XMLTV, the portal's channel by channel), and a channel's short EPG
 * is fetched and stored.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EpgImportJobTest {
    @Before
    fun freshInstall() = FreshInstall.clear()

    @Test
    fun guideAroundNowIsImportedAndStored() {
        AppDriver(File("target/sync2-c3")).use { app ->
            app.launch()
            app.run(Paths.get("start/example.script"))
            val graph = FreshInstall.graph(app)
            val sync = graph.provider24.get() as CatalogueSync
            val repo = graph.provider2.get() as XtreamRepository
            val session = graph.provider1.get() as ApiRepository
            runBlocking {
                session.savePlaylist(Profile("s1", "Portal", "http://127.0.0.1", 18082, "", "", ProviderType.STALKER, "00:1A:79:00:00:01"), false, false)
            }
            FreshInstall.awaitStatus(app, sync, "p1") { it is Done }
            FreshInstall.awaitStatus(app, sync, "s1") { it is Done }

            // The guide's load for the next three hours, as the TV guide asks for it.
            val now = System.currentTimeMillis() / 1000
            val programmes = runBlocking { repo.loadProfileAccounts(null, false, now, now + 3 * 3600) }
            assertTrue(programmes.map { it.title }.toString(), programmes.any { it.title == "Morning Report" || it.title == "World Today" })
            assertTrue("Xtream guide", runBlocking { repo.hasEpgInRange(now, now + 60, "p1") })
            assertTrue("portal guide", runBlocking { repo.hasEpgInRange(now, now + 60, "s1") })
            // Within the hour a second load imports nothing again.
            val home = runBlocking { repo.findAccount("p1")!! }
            assertEquals(0, runBlocking { repo.refreshEpg(home, force = false) })

            // A channel's short EPG (the live HUD's now/next) is fetched and stored.
            val short = runBlocking { repo.mergeEpgPrograms(home, 101) }
            assertTrue(short.isNotEmpty())
            runBlocking { repo.storeEpgPrograms(home, 101, short) }
            assertEquals(listOf(101), runBlocking { repo.loadRecentlyFetchedStreamIds("p1", now - 60) })
        }
    }
}
