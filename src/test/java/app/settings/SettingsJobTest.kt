package app.settings

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.semantics.SemanticsProperties
import app.brisatro.mobile.MainActivity
import app.prefs.BrowsingDataStoreKt
import app.prefs.BrowsingPreferenceKeys
import app.theme.AccentColors
import app.theme.AccentTheme
import app.theme.ThemePresets
import app.start.AppDriver
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * G1 and G2 from the app's start: in Settings (the dashboard's Library shortcut) the accent colour
 * is stored, colours the UI and is applied again on the next start; the stream engine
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
            // The app's theme wraps the app: the login code that "Show" reveals is set in its headlineSmall (22 sp).
            SettingsUi.tap(app, "Enable code login")
            app.waitSeconds(2.0)
            SettingsUi.tap(app, "Show")
            app.waitSeconds(2.0)
            val layouts = ArrayList<TextLayoutResult>()
            app.nodes().first { "482913" in SettingsUi.texts(it) }.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
            assertEquals(22f, layouts.single().layoutInput.style.fontSize.value)
            // Appearance: the swatches show no text; the outlined one holds a check named after its theme.
            app.scroll("Colorful channel rows")
            val names = themes.map { it.name }
            val checks = { app.nodes().filter { it.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }?.singleOrNull() in names } }
            val checked = { checks().map { it.config[SemanticsProperties.ContentDescription].single() } }
            assertEquals(listOf("Default"), checked())
            // The outlined swatch and the clickable nodes of its size beside it.
            val outlined = checks().single().parent!!
            val swatches = outlined.parent!!.children.filter { it.config.contains(SemanticsActions.OnClick) && it.size == outlined.size }
            assertEquals(themes.size, swatches.size)
            swatches[2].config[SemanticsActions.OnClick].action!!.invoke()
            app.waitSeconds(1.0)
            app.shot("accent")
            assertEquals(2, runBlocking { BrowsingDataStoreKt.getDataStore(app.activity().application).data.first()[BrowsingPreferenceKeys.themeIndex] })
            assertEquals(listOf(themes[2].name), checked())
            assertEquals(themes[2].primary, AccentColors.primaryColor())

            // Playback: the stream engine.
            app.scroll("Stream engine")
            assertTrue(SettingsUi.texts(app).toString(), SettingsUi.texts(app).contains("MPEG-TS (default)"))
            SettingsUi.tap(app, "Stream engine")
            app.waitSeconds(1.0)
            app.shot("engine-hls")
            assertTrue(SettingsUi.texts(app).toString(), SettingsUi.texts(app).contains("HLS (m3u8)"))
            assertEquals("hls", (app.activity() as MainActivity).sharedPlayer.qualityMode)

            // Content & guide: Catch-up TV off.
            app.scroll("Catch-up TV")
            // On, then off, stores it off.
            SettingsUi.tap(app, "Catch-up TV")
            app.waitSeconds(1.0)
            SettingsUi.tap(app, "Catch-up TV")
            app.waitSeconds(1.0)

            // Clear cache: the size before and after, and the message.
            app.scroll("Clear cache")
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
        // The next start: a new process begins with the first preset, then the shell applies the stored one.
        AccentColors.applyTheme(themes[0])
        AppDriver(File("target/settings-test/restart")).use { app ->
            app.launch()
            app.waitSeconds(3.0)
            assertEquals(themes[2].primary, AccentColors.primaryColor())
        }
    }

    @Suppress("UNCHECKED_CAST")
    private val themes = ThemePresets.themes as List<AccentTheme>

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
