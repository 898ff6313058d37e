package app.sync3

import app.iptv.model.Profile
import app.iptv.model.ProviderType
import app.prefs.ApiRepository
import app.start.AppDriver
import app.sync2.XtreamRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.nio.file.Paths

/**
 * C1 from the app's start: signing in imports the account's provider, the sync fills its
 * categories, channels, movies and series, Live TV lists the channels; a provider whose login the
 * server refuses (401) ends Failed with the plain login message after its three tries.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CatalogueSyncJobTest {
    @Before
    fun freshInstall() = FreshInstall.clear()

    @Test
    fun signInSyncsTheProviderAndA401ProviderShowsItsMessage() {
        AppDriver(File("target/sync3-c1")).use { app ->
            app.launch()
            app.run(Paths.get("start/example.script"))
            val graph = FreshInstall.graph(app)
            val sync = graph.provider24.get() as SyncManager
            val repo = graph.provider2.get() as XtreamRepository
            val session = graph.provider1.get() as ApiRepository

            FreshInstall.awaitStatus(app, sync, "p1") { it is Done }
            runBlocking {
                val home = repo.findAccount("p1")!!
                assertTrue("no channels", repo.hasChannels("p1"))
                assertTrue("no movies", repo.hasVodItems(home, false))
                assertTrue("no series", repo.hasVodItems(home, true))
            }
            app.tap("Live TV")
            app.waitSeconds(3.0)
            // Saving the screen draws it, which lays out the channel list.
            app.shot("live-tv")
            FreshInstall.await(app, "Live TV listing the provider's channels", 30) { app.texts().any { it.endsWith("World News HD") } }

            // A second provider with a password the server refuses: the list change restarts the sync.
            runBlocking {
                session.savePlaylist(Profile("bad", "Office", "http://127.0.0.1", 18081, "demo", "wrong", ProviderType.XTREAM, null), false, false)
            }
            val failed = FreshInstall.awaitStatus(app, sync, "bad") { it is Failed } as Failed
            assertTrue(failed.message, failed.message.startsWith("Office didn't accept the login."))
            FreshInstall.awaitStatus(app, sync, "p1") { it is Done }
        }
    }
}
