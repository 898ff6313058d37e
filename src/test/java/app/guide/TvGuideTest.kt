package app.guide

import app.playback2.PlaybackController
import app.playback2.PlaybackRequest
import app.settings.SettingsUi
import app.start.AppDriver
import component.SingletonComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * D3 and D4 from the app's start: sign in, open the TV guide from the dashboard, see the stub's
 * programmes on the grid, filter by a category, search a programme, open its sheet and Watch Now;
 * start over the programme airing on an archived channel (timeshift), and see that a channel
 * without archive offers no catch-up.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TvGuideTest {

    @Test
    fun guideGridWatchNowAndCatchUp() {
        AppDriver(File("target/guide-test")).use { app ->
            app.launch()
            app.run(Paths.get("start/example.script"))
            app.waitSeconds(2.0)
            // D4 runs under the "Catch-up TV" setting, off until the user turns it on in Settings.
            SettingsUi.open(app)
            app.scroll("Catch-up TV")
            SettingsUi.tap(app, "Catch-up TV")
            app.tap("Back")
            app.waitSeconds(1.0)
            app.tap("TV Guide")
            app.waitSeconds(6.0)
            app.shot("guide")
            val worldNow = airingNow("worldnews.stub")
            val cityNow = airingNow("citynews.stub")
            var texts = app.texts()
            assertTrue("guide grid not shown: $texts", texts.containsAll(listOf("TV Guide", "World News HD", "City News", worldNow)))

            // The sheet of the programme airing now on World News HD (3 archive days): Watch Now plays the channel live.
            val playback = component(app).provider16.get() as PlaybackController
            app.click(worldNow)
            app.waitSeconds(1.0)
            app.shot("sheet")
            texts = app.texts()
            assertTrue("programme sheet: $texts", texts.contains("Watch Now") && texts.contains("Start over"))
            app.click("Watch Now")
            app.waitSeconds(2.0)
            app.shot("watch-now")
            val live = playback.currentItemFlow.value as PlaybackRequest?
            assertTrue("Watch Now did not play World News HD: $live", live != null && live.streamId == 101 && live.url.contains("/live/") && !live.isCatchup)

            // D4: Start over plays the same programme from its start through the timeshift URL.
            app.click(worldNow)
            app.waitSeconds(1.0)
            app.click("Start over")
            app.waitSeconds(2.0)
            app.shot("start-over")
            val catchup = playback.currentItemFlow.value as PlaybackRequest?
            assertTrue("Start over did not play the archive: $catchup", catchup != null && catchup.isCatchup && catchup.url.contains("/timeshift/") && catchup.url.endsWith("/101.ts"))
            assertEquals(worldNow, catchup!!.title)

            // City News keeps no archive: its sheet offers no catch-up.
            app.click(cityNow)
            app.waitSeconds(1.0)
            app.shot("no-archive")
            texts = app.texts()
            assertTrue("City News sheet: $texts", texts.contains("Watch Now"))
            assertFalse("catch-up offered without archive: $texts", texts.contains("Start over") || texts.contains("Watch catch-up"))
            app.click("Watch Now")
            app.waitSeconds(1.0)

            // Category filter: Sports keeps only the sports channels.
            app.click("Sports")
            app.waitSeconds(2.0)
            app.shot("sports")
            texts = app.texts()
            assertTrue("Sports filter: $texts", texts.contains("Sports One FHD") && !texts.contains("World News HD"))

            // Programme search: only the channel airing the show stays.
            app.click("Search shows, channels, categories")
            app.type("Tennis")
            app.waitSeconds(2.0)
            app.shot("search")
            texts = app.texts()
            assertTrue("search: $texts", texts.contains("Tennis Open") && texts.contains("Sports Two 4K") && !texts.contains("World News HD"))

            // Day tabs: Tomorrow shows its own window (tomorrow 00:00 to the day after, 12:00).
            app.click("Tomorrow")
            app.waitSeconds(2.0)
            app.shot("tomorrow")
            texts = app.texts()
            assertTrue("Tomorrow tab: $texts", texts.containsAll(listOf("Yesterday", "Today", "Tomorrow", "Tennis Open", "Sports Two 4K")))

        }
    }

    private fun component(app: AppDriver) =
        (app.activity().application as GeneratedComponentManager<*>).generatedComponent() as SingletonComponent

    /** The title the stub's guide airs now on [channel]: its list repeated from midnight UTC yesterday. */
    private fun airingNow(channel: String): String {
        val plan = JSONObject(String(Files.readAllBytes(Paths.get("stubs/catalogue.json"))))
            .getJSONObject("xtream").getJSONObject("epg").getJSONArray(channel)
        val now = System.currentTimeMillis() / 1000
        var t = now - Math.floorMod(now, 86400L) - 86400L
        var i = 0
        while (true) {
            val p = plan.getJSONArray(i)
            val stop = t + p.getInt(2) * 60L
            if (now < stop) return p.getString(0)
            t = stop
            i = (i + 1) % plan.length()
        }
    }
}
