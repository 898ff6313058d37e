/*
 * Exercises the sync repository directly, without the app's start, against local stubs on port
 * 18081 (Xtream) and 18082 (Stalker portal). JUnit makes a new instance per test, so each test
 * gets its own repository over a fresh in-memory Room database. Each test runs the syncs in order
 * (categories, live channels, then movies and series) and checks the rows with raw SQL through
 * ids. The later steps rest on the earlier ones: the guide join, the short EPG and the stream
 * addresses all need the channels synced first. The repository and its two helper repositories
 * share one database, one session store and one scope.
 */
package app.sync2

import android.app.Application
import androidx.room.Room
import app.brisatro.mobile.data.local.XtreamDatabase
import app.iptv.model.Account
import app.iptv.model.ChannelInfo
import app.iptv.model.Profile
import app.iptv.model.ProviderType
import app.playback2.PlaybackStateHolder
import app.playback2.RunGuard
import app.prefs.ApiRepository
import app.xtream.AccountApi
import app.xtream.StalkerPortalClient
import app.xtream.XtreamApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.Stubs

/** A full sync of an Xtream and a Stalker provider into the app's database, and an EPG import, against the stubs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class XtreamRepositorySyncTest {
    private val app = RuntimeEnvironment.getApplication()
    private val http = OkHttpClient()
    /**
     * In-memory, so the catalogue starts empty for every test method; close releases it after each
     * one.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, XtreamDatabase::class.java).build()
    private val session = ApiRepository(app)
    private val scope = CoroutineScope(Dispatchers.IO)
    private val accountApi = AccountApi(http)
    /**
     * Wired by hand with the same db, session and scope that RecentRepository and
     * ContentRepository get, so all three read and write the one database.
     */
    private val repo = XtreamRepository(
        XtreamApi(http), StalkerPortalClient(http), db, session, RunGuard(), PlaybackStateHolder(),
        RecentRepository(db, accountApi, session, scope), ContentRepository(db, accountApi, session, scope), scope, app,
    )
    /**
     * The live and timeshift addresses asserted below are built from this host, port and the
     * demo/demo credentials.
     */
    private val xtream = Profile("x1", "Home", "http://127.0.0.1", 18081, "demo", "demo", ProviderType.XTREAM, null)
    private val portal = Profile("s1", "Portal", "http://127.0.0.1", 18082, "", "", ProviderType.STALKER, "00:1A:79:00:00:01")

    @Before
    fun stubs() = Stubs.ensureRunning()

    @After
    fun close() = db.close()

    /**
     * Runs a raw query on the IO dispatcher and returns column 0 of every row as a string, so
     * stream ids and COUNT(*) come back as text, e.g. "101" or "6".
     */
    private suspend fun ids(sql: String, vararg args: Any): List<String> =
        kotlinx.coroutines.withContext(Dispatchers.IO) {
            // The sequence ends when moveToNext returns false; use closes the cursor afterwards.
            db.query(androidx.sqlite.db.SimpleSQLiteQuery(sql, args)).use { c ->
                generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
            }
        }

    @Test
    fun xtreamFullSyncAndGuideImport() = runBlocking {
        // syncCategories returns its errors as a list instead of throwing; an empty list means
        // every call succeeded, and the same list goes on to syncLiveStreams.
        val errors = repo.syncCategories(xtream)
        assertEquals(emptyList<Throwable>(), errors)
        assertEquals(6, repo.syncLiveStreams(xtream, errors).total)
        // Movies are synced first without clearing, then series with clearFirst = true; the check
        // below that both kinds exist shows the series pass leaves the movies just stored.
        repo.syncVodAndSeries(xtream, series = false, clearFirst = false)
        repo.syncVodAndSeries(xtream, series = true, clearFirst = true)
        assertTrue(repo.hasChannels("x1"))
        assertTrue(repo.hasVodItems(xtream, false) && repo.hasVodItems(xtream, true))
        // Category ids are the kind prefix plus the provider's id, and sortOrder keeps the
        // provider's order.
        assertEquals(listOf("LIVE:1", "LIVE:2", "LIVE:3", "LIVE:9"), ids("SELECT id FROM categories WHERE profileId = 'x1' AND kind = 'LIVE' ORDER BY sortOrder"))
        assertTrue(ids("SELECT id FROM categories WHERE profileId = 'x1' AND kind = 'SERIES'").isNotEmpty())
        assertEquals(listOf("101", "102", "201", "202", "301", "901"), ids("SELECT streamId FROM channels WHERE profileId = 'x1' ORDER BY streamId"))
        assertEquals(listOf("5001", "5002", "5003", "5004"), ids("SELECT streamId FROM vod_items WHERE profileId = 'x1' AND isSeries = 0 ORDER BY streamId"))
        assertEquals(listOf("Office Hours"), ids("SELECT name FROM vod_items WHERE profileId = 'x1' AND isSeries = 1"))

        // A favourite survives a re-sync.
        db.openHelper.writableDatabase.execSQL("UPDATE channels SET favorite = 1 WHERE streamId = 101")
        // A second live sync without an error list; the favourite set straight in SQL must still
        // be there afterwards, so the sync keeps the flag on rows it rewrites.
        repo.syncLiveStreams(xtream)
        assertEquals(listOf("101"), ids("SELECT streamId FROM channels WHERE favorite = 1"))

        // The XMLTV import stores programmes under the profile's prefix, joined to the channels.
        val stored = repo.refreshEpg(xtream, force = true)
        assertTrue(stored > 0)
        val now = System.currentTimeMillis() / 1000
        assertTrue(repo.hasEpgInRange(now, now + 60, "x1"))
        // A programme belongs to a channel through epgChannelId = channelEpgId; "Morning Report"
        // must reach stream 101 by that join.
        val joined = ids("SELECT DISTINCT e.title FROM epg e JOIN channels c ON c.epgChannelId = e.channelEpgId WHERE c.streamId = 101")
        assertTrue(joined.toString(), "Morning Report" in joined)
        // The profile is saved in the session store before loadProfileAccounts is asked for the
        // next hour's programmes.
        signIn("viewer@example.com", xtream)
        assertTrue(repo.loadProfileAccounts(null, false, now, now + 3600).any { it.title == "Morning Report" || it.title == "World Today" })
        val short = repo.mergeEpgPrograms(xtream, 101)
        repo.storeEpgPrograms(xtream, 101, short)
        // The short_epg row count must equal the fetched list's size, and stream 101 then counts
        // as fetched within the last minute.
        assertEquals(short.size.toString(), ids("SELECT COUNT(*) FROM short_epg WHERE profileId = 'x1' AND streamId = 101").single())
        assertEquals(listOf(101), repo.loadRecentlyFetchedStreamIds("x1", now - 60))

        // The live address the repository builds is one the stub plays.
        val channel = ChannelInfo(101, "World News HD", 1, null, "1", null, null, null, null, false, false, false, false, null, 3, "x1", "Home")
        // Live address format: host:port/live/user/password/streamId.ts.
        val url = repo.buildStreamUrl(xtream, channel).url
        assertEquals("http://127.0.0.1:18081/live/demo/demo/101.ts", url)
        // The window runs from an hour ago to half an hour ago, so the path carries its length in
        // minutes: ((now - 1800) - (now - 3600)) / 60 = 30.
        val catchup = repo.resolveTimeshiftUrl(xtream, channel, now - 3600, now - 1800)!!.url
        assertTrue(catchup, catchup.startsWith("http://127.0.0.1:18081/timeshift/demo/demo/30/"))
        // The stub must serve the catch-up address with 200, not just accept its shape.
        http.newCall(Request.Builder().url(catchup).build()).execute().use { assertEquals(200, it.code) }

        // Removing the provider drops its catalogue and guide.
        repo.delete("x1")
        assertTrue(!repo.hasChannels("x1") && !repo.hasVodItems(xtream, false) && !repo.hasEpgInRange(now, now + 60, "x1"))
    }

    /** Signs [email] in and saves [profiles] in the session store, as sign-in and provider set-up do. */
    private suspend fun signIn(email: String, vararg profiles: Profile) {
        session.saveToken(Account("viewer", email, "free", "", false), "jwt")
        for (profile in profiles) session.savePlaylist(profile, true, false)
    }

    @Test
    fun favouritesArePushedAndPulledBack() = runBlocking {
        // Favourites go through the account, so the token and the profile are saved in the session
        // store first.
        signIn("viewer@example.com", xtream)
        repo.syncCategories(xtream)
        repo.syncLiveStreams(xtream)
        // sync("live", 101, true, "x1") reports success, and the channel row's flag shows the
        // local side of the change.
        val favorites = CategorySync(db, accountApi, session)
        assertTrue(favorites.sync("live", 101, true, "x1"))
        assertEquals(listOf("101"), ids("SELECT streamId FROM channels WHERE favorite = 1"))
        // The local mark is lost; the account's copy brings it back.
        db.openHelper.writableDatabase.execSQL("UPDATE channels SET favorite = 0")
        // refresh pulls the account's favourites back, so the account's copy restores the cleared
        // local flag.
        favorites.refresh(xtream)
        assertEquals(listOf("101"), ids("SELECT streamId FROM channels WHERE favorite = 1"))
        // favoriteChannels is a Flow; first() takes its current list.
        assertEquals(listOf("101"), repo.favoriteChannels().first().map { it.streamId.toString() })
        // Unmarking through sync and then refreshing leaves no favourite, so the account no longer
        // holds stream 101.
        assertTrue(favorites.sync("live", 101, false, "x1"))
        favorites.refresh(xtream)
        assertEquals(emptyList<String>(), ids("SELECT streamId FROM channels WHERE favorite = 1"))
    }

    @Test
    fun stalkerFullSyncAndGuideImport() = runBlocking {
        val errors = repo.syncCategories(portal)
        assertEquals(emptyList<Throwable>(), errors)
        // The portal stub returns the same six channels and category ids as the Xtream stub.
        assertEquals(6, repo.syncLiveStreams(portal, errors).total)
        repo.syncVodAndSeries(portal, series = false, clearFirst = false)
        assertEquals(listOf("LIVE:1", "LIVE:2", "LIVE:3", "LIVE:9"), ids("SELECT id FROM categories WHERE profileId = 's1' AND kind = 'LIVE' ORDER BY sortOrder"))
        assertEquals(4, ids("SELECT streamId FROM vod_items WHERE profileId = 's1' AND isSeries = 0").size)
        val stored = repo.refreshEpg(portal, force = true)
        assertTrue(stored > 0)
        val now = System.currentTimeMillis() / 1000
        assertTrue(repo.hasEpgInRange(now, now + 60, "s1"))
        // The query lists guide rows without the '@2:s1' prefix (% matches whatever follows), so
        // an empty list means every stored row belongs to this profile.
        assertEquals(listOf<String>(), ids("SELECT id FROM epg WHERE channelEpgId NOT LIKE '@2:s1%'"))
    }
}
