/*
 * Checks how a Profile builds live, movie, series and timeshift URLs, and that the local Xtream
 * stub serves each one. A second test reads the stub's stream lists through XtreamApi in both
 * whole-list and batched form, and checks their counts and key fields.
 */
package app.iptv.model

import android.app.Application
import app.xtream.XtreamApi
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.Stubs

/** Profile's stream URL rules (live, movie, series, timeshift), and the Xtream stub plays each. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StreamUrlRulesTest {
    private val http = OkHttpClient()
    /**
     * The host and port match the base that the expected URLs are built from.
     */
    private val profile = Profile("p1", "Home", "http://127.0.0.1", 18081, "demo", "demo", ProviderType.XTREAM, null)

    /**
     * Each test needs the stub answering on the profile's port.
     */
    @Before
    fun stubs() = Stubs.ensureRunning()

    /**
     * The response is closed by use; only the HTTP code is kept.
     */
    private fun status(url: String) = http.newCall(Request.Builder().url(url).build()).execute().use { it.code }

    @Test
    fun liveMovieSeriesAndTimeshiftUrls() {
        val base = "http://127.0.0.1:18081"
        val live = profile.liveStreamUrl(101, "ts")
        val movie = profile.movieStreamUrl(5001, "mp4")
        val episode = profile.seriesStreamUrl(71011, "mkv")
        // 2024-05-01 18:30 UTC is 20:30 in Berlin (summer time).
        val start = 1714588200L
        // The start instant is formatted in the zone passed in, as date:HH-mm, after the duration
        // in minutes. The same instant in a zone two hours ahead of UTC moves only the time part.
        val timeshift = profile.timeshiftUrl(101, start, 60, TimeZone.getTimeZone("UTC"))
        assertEquals("$base/live/demo/demo/101.ts", live)
        assertEquals("$base/movie/demo/demo/5001.mp4", movie)
        assertEquals("$base/series/demo/demo/71011.mkv", episode)
        assertEquals("$base/timeshift/demo/demo/60/2024-05-01:18-30/101.ts", timeshift)
        assertEquals(
            "$base/timeshift/demo/demo/60/2024-05-01:20-30/101.ts",
            profile.timeshiftUrl(101, start, 60, TimeZone.getTimeZone("Europe/Berlin")),
        )
        for (url in listOf(live, movie, episode, timeshift)) assertEquals(url, 200, status(url))
        // An unknown series id gets 404, so the 200s above show that the stub checks the paths it
        // is given.
        assertEquals(404, status(profile.seriesStreamUrl(99999, "mkv")))
    }

    @Test
    fun streamListsAreParsed() = runBlocking {
        val api = XtreamApi(http)
        val channels = api.liveStreams(profile)
        assertEquals(6, channels.size)
        val news = channels.first { it.streamId == 101 }
        // Stream 101 keeps 3 archive days, and the timeshift URLs above are built for it.
        assertEquals(listOf("World News HD", "1", "worldnews.stub", 3), listOf(news.name, news.categoryId, news.epgChannelId, news.archiveDays))
        assertEquals(listOf(5001), api.vodStreams(profile, "11").map { it.streamId }.take(1))
        val movies = api.vodStreams(profile)
        assertEquals(4, movies.size)
        // Row ids carry an "m:" prefix for movies and an "s:" prefix for series.
        assertEquals("m:5001", movies.first { it.streamId == 5001 }.rowId)
        val series = api.series(profile)
        assertEquals(listOf("s:7101"), series.map { it.rowId })
        assertEquals(listOf(true, "2020"), listOf(series[0].isSeries, series[0].year))
        // The batched forms deliver the same rows.
        val batches = ArrayList<Int>()
        api.streamLiveStreams(profile) { batches += it.size }
        api.streamVodItems(profile, true) { batches += it.size }
        // The live rows arrive as one batch of six, and streamVodItems with true delivers one
        // batch of one row.
        assertEquals(listOf(6, 1), batches)
    }
}
