package app.settings

import app.brisatro.mobile.MainActivity
import app.start.AppDriver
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
 * G1 and G2 from the app's start: in Settings (the dashboard's Library shortcut) the stream engine
 * moves from MPEG-TS to HLS and the player takes it; "Clear cache" empties the cover cache, says so
 * and shows the new size; with "Catch-up TV" off, the TV guide's programme sheet offers no
 * catch-up on a channel that keeps an archive.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsJobTest {
    @Test
    fun settingsTakeEffectWhereTheyGovern() {
        AppDriver(File("target/settings-test")).use { app ->
            app.launch()
            app.run(Paths.get("start/example.script"))
            // Covers downloaded while browsing: 2 MB in the image loader's disk cache.
            val disk = coil.Coil.imageLoader(app.activity()).diskCache!!
            val editor = disk.openEditor("cover-probe")!!
            disk.fileSystem.write(editor.data) { write(ByteArray(2 * 1024 * 1024)) }
            editor.commit()

            SettingsUi.open(app)
            // Playback: the stream engine.
            SettingsUi.scrollUntil(app, "Stream engine")
            assertTrue(SettingsUi.texts(app).toString(), SettingsUi.texts(app).contains("MPEG-TS (default)"))
            SettingsUi.tap(app, "Stream engine")
            app.waitSeconds(1.0)
            app.shot("engine-hls")
            assertTrue(SettingsUi.texts(app).toString(), SettingsUi.texts(app).contains("HLS (m3u8)"))
            assertEquals("hls", (app.activity() as MainActivity).sharedPlayer.qualityMode)

            // Content & guide: Catch-up TV off.
            SettingsUi.scrollUntil(app, "Catch-up TV")
            // On, then off, stores it off.
            SettingsUi.tap(app, "Catch-up TV")
            app.waitSeconds(1.0)
            SettingsUi.tap(app, "Catch-up TV")
            app.waitSeconds(1.0)

            // Clear cache: the size before and after, and the message.
            SettingsUi.scrollUntil(app, "Clear cache")
            assertTrue(SettingsUi.texts(app).toString(), SettingsUi.texts(app).contains("2 MB"))
            SettingsUi.tap(app, "Clear cache")
            app.waitSeconds(2.0)
            app.shot("cache-cleared")
            val texts = SettingsUi.texts(app)
            assertTrue("no message: $texts", texts.contains("Cache cleared. Covers will download again as you browse."))
            assertTrue("size not recomputed: $texts", texts.contains("0 MB"))
            assertTrue(disk.size == 0L)

            // The guide: World News HD keeps an archive, but catch-up is off.
            app.tap("Back")
            app.waitSeconds(3.0)
            app.shot("back")
            app.tap("TV Guide")
            val worldNow = airingNow("worldnews.stub")
            for (i in 0 until 20) if (SettingsUi.texts(app).contains(worldNow)) break else app.waitSeconds(1.0)
            app.shot("guide")
            SettingsUi.tap(app, worldNow)
            app.waitSeconds(1.0)
            app.shot("sheet")
            val sheet = SettingsUi.texts(app)
            assertTrue("programme sheet: $sheet", sheet.contains("Watch Now"))
            assertFalse("catch-up offered while off: $sheet", sheet.contains("Start over") || sheet.contains("Watch catch-up"))
        }
    }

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
