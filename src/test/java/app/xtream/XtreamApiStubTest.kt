/*
 * Runs XtreamApi under Robolectric against the local Xtream stub and checks that its answers are
 * parsed: account and server info, live categories and one movie's details in the first test, then
 * a series' seasons and episodes and the short EPG in the second. Each test first calls
 * Stubs.ensureRunning, which starts the stubs only once per JVM, and the expected values come from
 * the stub's catalogue.
 */
package app.xtream

import android.app.Application
import app.iptv.model.Profile
import app.iptv.model.ProviderType
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.Stubs

/** The provider calls the catalogue sync and the detail screens rest on, against the Xtream stub. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class XtreamApiStubTest {
    private val api = XtreamApi(OkHttpClient())
    /**
     * ProviderType.values()[0] is whichever provider type the enum declares first.
     */
    private val profile = Profile("p1", "Home", "http://127.0.0.1", 18081, "demo", "demo", ProviderType.values()[0], null)

    @Before
    fun stubs() = Stubs.ensureRunning()

    @Test
    fun accountAndCatalogueAreParsed() = runBlocking {
        val (account, server) = api.getAccountInfo(profile)
        assertEquals("Active", account.status)
        assertEquals("http://127.0.0.1:18081", server.host)
        val categories = api.getCategories(profile, "LIVE")
        // The test expects each category id to carry the requested kind as a prefix, in catalogue
        // order.
        assertEquals(listOf("LIVE:1", "LIVE:2", "LIVE:3", "LIVE:9"), categories.map { it.id })
        val movie = api.getVodInfo(profile, 5002)
        assertEquals("Quiet Fields 4K", movie.title)
        assertEquals("2021", movie.releaseDate)
        assertEquals(7002, movie.tmdbId)
    }

    @Test
    fun seriesSeasonsAndShortEpgAreDecoded() = runBlocking {
        val series = api.getSeriesInfo(profile, 7101)
        val seasons = series.seasons.map { it as app.iptv.model.EpisodeSeason }
        assertEquals(listOf(1, 2), seasons.map { it.season })
        assertEquals(listOf("Pilot", "The Printer"), seasons[0].episodes.map { (it as app.iptv.model.Episode).title })
        // Taken before the EPG call, so the programme on air must satisfy start <= now < end.
        val now = System.currentTimeMillis() / 1000
        val epg = api.getShortEpg(profile, 101, 2)
        assertEquals(2, epg.size)
        // Which programme airs depends on the clock, so any of the three titles is accepted.
        assertTrue(epg[0].title in setOf("Morning Report", "World Today", "Business Hour"))
        assertTrue(epg[0].endEpochSeconds > now && epg[0].startEpochSeconds <= now)
        // Guide entries are back to back, so the second starts exactly where the first ends.
        assertEquals(epg[0].endEpochSeconds, epg[1].startEpochSeconds)
    }
}
