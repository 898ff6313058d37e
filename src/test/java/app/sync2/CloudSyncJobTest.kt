package app.sync2

import android.provider.Settings
import app.brisatro.mobile.XtreamApp
import app.iptv.model.Account
import app.iptv.model.FavoriteEdit
import app.iptv.model.Profile
import app.iptv.model.ProviderType
import component.SingletonComponent
import app.playback2.ChannelFilterStore
import app.prefs.ApiRepository
import app.settings.LiveTvViewModel
import app.settings.LoadListAction
import app.settings.revokeSession
import app.start.AppDriver
import app.sync3.Done
import app.sync3.EpgRefreshScheduler
import app.sync3.FreshInstall
import app.sync3.SessionHeartbeat
import app.sync3.SyncSession
import app.xtream.AccountApi
import app.xtream.DeviceInfo2
import app.xtream.SessionApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.nio.file.Paths
import app.sync3.SyncManager as CatalogueSync

/**
 * B7 and B5 with two installs signed in to one account of the account stub, one after the other
 * (each test method is a fresh app with its own device id; the stub keeps what is pushed):
 * a favourite and a parental PIN set on the first reach the second through its pull at start, and
 * the second lists the first among the signed-in devices and signs it out. The first install runs
 * without its screen (one Compose launch per test JVM): it is signed in, synced and changed
 * through the app's own classes, as its screens would.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class CloudSyncJobTest {
    companion object {
        const val EMAIL = "viewer@example.com"
        /** The first install's device id, registered by its heartbeat. */
        var firstDevice: String? = null
    }

    @Before
    fun freshInstall() = FreshInstall.clear()

    private fun signIn(app: AppDriver, androidId: String) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, androidId)
        app.launch()
        app.run(Paths.get("start/example.script"))
        val graph = FreshInstall.graph(app)
        FreshInstall.awaitStatus(app, graph.provider24.get() as CatalogueSync, "p1") { it is Done }
    }

    /** The first install runs without RootViewModel: its device session starts as AuthSessionLambda starts it. */
    private fun startHeartbeat(graph: SingletonComponent) {
        val sessions = graph.provider28.get() as SyncSession
        sessions.email = EMAIL
        sessions.job = sessions.scope.launch { SessionHeartbeat(sessions, EMAIL, null)(this) }
    }

    private fun devices(graph: SingletonComponent): List<String> {
        val api = graph.provider29.get() as SessionApi
        return runBlocking { api.listDevices(EMAIL) }.map { it.deviceId }
    }

    @Test
    fun a_firstInstallSetsAFavouriteAndAPin() {
        AppDriver(File("target/sync2-b7-first")).use { app ->
            Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "first-install")
            val graph = (RuntimeEnvironment.getApplication() as XtreamApp).generatedComponent() as SingletonComponent
            val session = graph.provider1.get() as ApiRepository
            // Signed in with the account's provider, as the sign-in stores it; then its catalogue sync.
            val home = Profile("p1", "Home", "http://127.0.0.1", 18081, "demo", "demo", ProviderType.XTREAM, null)
            runBlocking { session.saveSession(Account("viewer", EMAIL, "free", "", false), null, null, null, null, null, listOf(home)) }
            val catalogue = graph.provider24.get() as CatalogueSync
            catalogue.startSync(listOf(home), false)
            FreshInstall.awaitStatus(app, catalogue, "p1") { it is Done }
            startHeartbeat(graph)
            firstDevice = runBlocking { session.getOrCreateDeviceId() }
            FreshInstall.await(app, "the first device's registration") { firstDevice in devices(graph) }

            // The favourite toggle and the PIN dialog's save.
            assertTrue(runBlocking { (graph.provider20.get() as CategorySync).sync("live", 101, true, "p1") })
            runBlocking { (graph.provider23.get() as ChannelFilterStore).updateReminder("2468", true) }

            val account = graph.provider10.get() as AccountApi
            FreshInstall.await(app, "the push of favourite and PIN") {
                val data = runBlocking { account.fetchAccount(EMAIL) }
                data?.favorites?.contains("\"101\"") == true && data.settings?.contains("\"2468\"") == true
            }

            // A change queued while offline (a failed push) goes up with the next account sync.
            runBlocking {
                session.queueFavorite(FavoriteEdit("p1", "live", "102", true))
                (graph.provider30.get() as SyncManager).syncIfStale(0L)
            }
            assertTrue(runBlocking { account.fetchAccount(EMAIL) }!!.favorites!!.contains("\"102\""))
            assertTrue(runBlocking { session.favoritesPending.first() }.isEmpty())
        }
    }

    @Test
    fun b_secondInstallPullsThemAndSignsTheFirstOut() {
        val first = firstDevice ?: error("a_firstInstallSetsAFavouriteAndAPin runs first")
        AppDriver(File("target/sync2-b7-second")).use { app ->
            signIn(app, "second-install")
            val graph = FreshInstall.graph(app)
            val session = graph.provider1.get() as ApiRepository

            // B7: the pull at start brought the PIN; the favourite shows under Favorites.
            FreshInstall.await(app, "the pulled PIN") { runBlocking { session.getServers() } == "2468" }
            val repo = graph.provider2.get() as XtreamRepository
            FreshInstall.await(app, "the pulled favourite") {
                runBlocking { repo.favoriteChannels().first() }.map { it.streamId }.sorted() == listOf(101, 102)
            }

            // B5: Settings' devices card (its view model's load and sign-out actions).
            val settings = LiveTvViewModel(
                session, graph.provider24.get() as CatalogueSync, graph.provider10.get() as AccountApi,
                graph.provider29.get() as SessionApi, graph.provider2.get() as XtreamRepository,
                graph.provider23.get() as ChannelFilterStore, graph.provider19.get() as TvSettingsSync,
                graph.provider13.get() as EpgRefreshScheduler, RuntimeEnvironment.getApplication(),
            )
            val own = runBlocking { session.getOrCreateDeviceId() }
            FreshInstall.await(app, "the second device's registration") { own in devices(graph) }
            runBlocking { LoadListAction(settings, null).run() }
            @Suppress("UNCHECKED_CAST")
            val listed = (settings.selectedChannelId.value as List<DeviceInfo2>).map { it.deviceId }
            assertEquals(own, settings.searchText.value)
            assertTrue(listed.toString(), first in listed && own in listed)

            runBlocking { revokeSession(settings, first) }
            @Suppress("UNCHECKED_CAST")
            FreshInstall.await(app, "the list without the first device", 20) {
                (settings.selectedChannelId.value as List<DeviceInfo2>).map { it.deviceId } == listOf(own)
            }
        }
    }
}
