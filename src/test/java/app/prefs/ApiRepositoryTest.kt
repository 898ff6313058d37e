package app.prefs

import android.app.Application
import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import app.iptv.model.Account
import app.iptv.model.Profile
import app.iptv.model.ProviderType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okio.buffer
import okio.source
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiRepositoryTest {
    private val xtream = Profile("x1", "Home", "http://xt.example", 8080, "ann", "pw", ProviderType.XTREAM, null)
    private val stalker = Profile("s1", "Portal", "http://st.example", 80, "", "", ProviderType.STALKER, "00:1A:79:00:00:01")

    /**
     * The store is a process-wide singleton (preferencesDataStore delegate) bound to the first
     * context it sees; each Robolectric test has its own files directory, so the delegate is
     * emptied before each test, as a fresh process would have it.
     */
    @Before
    fun freshProcess() {
        val field = BrowsingDataStoreKt.dataStoreHolder.javaClass.getDeclaredField("INSTANCE")
        field.isAccessible = true
        field.set(BrowsingDataStoreKt.dataStoreHolder, null)
    }

    /**
     * Settings survive a restart of the store: what one ApiRepository writes, a new one on the
     * same context reads back, and the values are in the store's file on disk.
     */
    @Test
    fun settingsSurviveRestart() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val first = ApiRepository(context)
        first.clearSession()
        assertTrue(first.storeProfiles(listOf(xtream, stalker), 0L))
        first.saveToken(Account("ann", "ann@example.com", "premium", "", true), "jwt-1")
        first.loadSourceDefault("1080")

        val second = ApiRepository(context)
        assertEquals(listOf(xtream, stalker), second.accountFlow.first())
        assertEquals(xtream, second.profileFlow.first())
        assertEquals("jwt-1", second.getSessionToken())
        assertEquals("ann@example.com", second.tokenStore.first()?.email)
        assertEquals("1080", second.maxResolution.first())

        // The same values as read from the file itself, not from the open store's memory.
        val file = context.preferencesDataStoreFile("settings")
        val onDisk = file.source().buffer().use { PreferencesSerializer.readFrom(it) }
        assertEquals(listOf(xtream, stalker), second.parseProfiles(onDisk[BrowsingPreferenceKeys.profilesJson]!!))
        assertEquals("jwt-1", onDisk[BrowsingPreferenceKeys.authJwt])
        assertEquals("1080", onDisk[BrowsingPreferenceKeys.maxResolution])

        // clearSession wipes the session but keeps the device id.
        val device = second.getOrCreateDeviceId()
        second.clearSession()
        assertNull(ApiRepository(context).getSessionToken())
        assertEquals(emptyList<Profile>(), ApiRepository(context).accountFlow.first())
        assertEquals(device, ApiRepository(context).getOrCreateDeviceId())
    }

    /**
     * A profile's favorites sync time is written and read under one key (profile_synced_at_json),
     * and refresh() moves every stored entry to now.
     */
    @Test
    fun favoritesSyncTimeIsOneKey() = runBlocking {
        val repo = ApiRepository(RuntimeEnvironment.getApplication())
        repo.clearSession()
        repo.saveFavoritesLastSync("x1", 5L)
        assertEquals(5L, repo.favoritesLastSync("x1").first())
        assertEquals(0L, repo.favoritesLastSync("s1").first())
        val before = System.currentTimeMillis()
        repo.refresh()
        assertTrue(repo.favoritesLastSync("x1").first() >= before)
        assertEquals(0L, repo.favoritesLastSync("s1").first())
    }

    /**
     * Profiles round-trip through serializeProfiles/parseProfiles for both provider types; a
     * blank MAC reads back as null and an unknown provider type as XTREAM.
     */
    @Test
    fun profilesRoundTrip() {
        val repo = ApiRepository(RuntimeEnvironment.getApplication())
        val blankMac = Profile("s2", "Blank", "http://st.example", 80, "", "", ProviderType.STALKER, "  ")
        val parsed = repo.parseProfiles(repo.serializeProfiles(listOf(xtream, stalker, blankMac)))
        assertEquals(listOf(xtream, stalker), parsed.take(2))
        assertNull(parsed[2].macAddress)
        assertEquals(ProviderType.STALKER, parsed[2].providerType)
        val unknown = repo.serializeProfiles(listOf(xtream)).replace("\"XTREAM\"", "\"M3U\"")
        assertEquals(ProviderType.XTREAM, repo.parseProfiles(unknown).single().providerType)
    }
}
