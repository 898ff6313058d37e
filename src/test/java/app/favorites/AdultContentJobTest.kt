package app.favorites

import androidx.compose.ui.semantics.SemanticsActions
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.playback.RootViewModel
import app.settings.SettingsUi
import app.start.AppDriver
import java.io.File
import java.nio.file.Paths
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Job F2, "Hide adult content", from the app's start: Live TV lists the stub's "XXX Adult" group
 * and its channel; Settings > Parental turns the switch on (a PIN is created on the way), and turning it
 * off asks for that PIN; Live TV lists neither any more, Favorites drops the adult favourite and
 * Search no longer finds it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1200dp")
class AdultContentJobTest {
    @Test
    fun hideAdultContentFromSettings() {
        AppDriver(File("target/parental-adult")).use { app ->
            app.launch()
            app.run(Paths.get("start/example.script"))
            app.waitSeconds(3.0)
            // Two favourites, one of them adult (set through the app's favourites store).
            val root = ViewModelProvider(app.activity() as ComponentActivity).get(RootViewModel::class.java)
            runBlocking {
                val profile = root.session.accountFlow.first().first().id
                for (id in listOf(101, 901)) root.remoteSync.sync("live", id, true, profile)
            }
            UiSteps.tap(app, "Live TV")
            UiSteps.waitFor(app, "Late Night XXX")
            assertTrue("no adult group before: ${chips(app)}", "XXX Adult" in chips(app))
            app.shot("live-before")

            // The bottom bar's Home (channel rows name their provider, "Home", too).
            app.click("Home", app.texts().count { it == "Home" } - 1)
            UiSteps.waitFor(app, "Library")
            SettingsUi.open(app)
            app.scroll("Hide adult content")
            SettingsUi.tap(app, "Hide adult content")
            app.waitSeconds(1.0)
            app.shot("pin-create")
            // No PIN yet: the switch has one created first (entered twice).
            assertTrue("no PIN prompt: ${app.texts()}", "Create a 4-digit PIN to protect this action." in app.texts())
            UiSteps.pin(app, "1234")
            app.waitSeconds(1.0)
            UiSteps.pin(app, "1234")
            app.waitSeconds(2.0)
            app.shot("switch-on")
            // Turning it off again is locked behind the PIN (dismissed here).
            SettingsUi.tap(app, "Hide adult content")
            app.waitSeconds(1.0)
            app.shot("show-pin")
            val prompt = app.texts()
            assertTrue("showing adult content asks no PIN: $prompt", "Show Adult Content" in prompt && "Enter your 4-digit parental PIN." in prompt)
            app.click("Cancel")
            app.waitSeconds(1.0)
            app.click("Back")
            UiSteps.waitFor(app, "Recordings")
            UiSteps.tap(app, "Live TV")
            UiSteps.waitFor(app, "World News HD")
            app.waitSeconds(2.0)
            val texts = app.texts()
            app.shot("live-after")
            assertFalse("adult channel still listed: $texts", texts.any { "Late Night XXX" in it })
            assertFalse("adult group still listed: ${chips(app)}", "XXX Adult" in chips(app))
            app.click("Home", app.texts().count { it == "Home" } - 1)
            UiSteps.waitFor(app, "Recordings")
            UiSteps.tap(app, "Favorites")
            UiSteps.waitFor(app, "World News HD")
            val favorites = app.texts()
            app.shot("favorites-after")
            assertFalse("adult favourite still listed: $favorites", favorites.any { "Late Night XXX" in it })

            // Search leaves the adult channel out as well.
            app.tap("Search")
            app.waitSeconds(2.0)
            app.tap("Channels, shows, movies, series")
            app.waitSeconds(1.0)
            app.type("late")
            UiSteps.waitFor(app, "No results", 20)
            val results = app.texts()
            app.shot("search-after")
            assertFalse("adult channel found by search: $results", results.any { "Late Night XXX" in it })
        }
    }

    /** The texts with Live TV's chip row scrolled to "Kids", so the chip after it is composed (the row is lazy). */
    private fun chips(app: AppDriver): List<String> {
        val row = app.nodes().first { it.config.contains(SemanticsActions.ScrollToIndex) }
        row.config[SemanticsActions.ScrollToIndex].action!!.invoke(5)
        app.waitSeconds(0.5)
        return app.texts()
    }
}
