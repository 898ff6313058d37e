// Waits here (not under src/test): on the 10:20 run it hung after Live TV showed its list (the long press on
// "1  World News HD" / the menu's Record never returned to the test); the guide and paid parts were not reached.
package app.recording

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.datastore.preferences.core.edit
import app.brisatro.mobile.data.recording.RecordingService
import app.guide.Windows
import app.prefs.BrowsingDataStoreKt
import app.prefs.BrowsingPreferenceKeys
import app.settings.SettingsUi
import app.start.AppDriver
import java.io.File
import java.nio.file.Paths
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * E1 from the app's start. Unpaid (the account stub's answer), "Record" in the channel menus of
 * Live TV and of the TV guide shows the locked "DVR Recording" notice. On the paid plan (set by
 * this test only), the guide's Record schedules the programme airing now; the recording service
 * (started by the app, run here as the system would) writes the stub's stream to a file until the
 * stream ends; the Recordings destination lists it as recorded, and Delete removes it and its file.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecordingJobTest {
    @Test
    fun lockedThenRecordListAndDelete() {
        AppDriver(File("target/recording-test")).use { app ->
            app.launch()
            app.run(Paths.get("start/example.script"))
            val context = app.activity().application
            app.waitSeconds(2.0)

            // Unpaid: Live TV's channel menu.
            app.tap("Live TV")
            app.waitSeconds(8.0)
            app.shot("live-tv")
            // Live TV numbers its rows.
            waitFor(app) { Windows.texts(app).contains("1  World News HD") }
            longClick(app, "1  World News HD")
            app.waitSeconds(1.0)
            Windows.click(app, "Record")
            app.waitSeconds(1.0)
            app.shot("live-locked")
            assertTrue("Live TV: no locked state: ${Windows.texts(app)}", Windows.texts(app).containsAll(listOf("Premium Feature", "DVR Recording")))
            Windows.click(app, "OK")
            app.waitSeconds(1.0)

            // Unpaid: the TV guide's channel menu.
            app.tap("Home")
            app.waitSeconds(2.0)
            app.tap("TV Guide")
            waitFor(app) { Windows.texts(app).contains("World News HD") }
            longClick(app, "World News HD")
            app.waitSeconds(1.0)
            Windows.click(app, "Record")
            app.waitSeconds(1.0)
            app.shot("guide-locked")
            assertTrue("guide: no locked state: ${Windows.texts(app)}", Windows.texts(app).containsAll(listOf("Premium Feature", "DVR Recording")))
            Windows.click(app, "OK")
            app.waitSeconds(1.0)

            // Test-only: the entitlement becomes paid.
            val paid = CoroutineScope(Dispatchers.IO).async {
                BrowsingDataStoreKt.getDataStore(context).edit { it[BrowsingPreferenceKeys.authSubscription] = "premium" }
            }
            waitFor(app) { paid.isCompleted }
            app.waitSeconds(2.0)

            longClick(app, "World News HD")
            app.waitSeconds(1.0)
            Windows.click(app, "Record")
            // The app starts the recorder as a foreground service; the host runs it as the system would.
            var started: Intent? = null
            waitFor(app) { started = shadowOf(context).nextStartedService; started != null }
            assertEquals(RecordingService::class.java.name, started!!.component?.className)
            val service = Robolectric.buildService(RecordingService::class.java, started).create().startCommand(0, 1)

            // The Recordings destination (the dashboard's shortcut) lists it; the stub's stream ends, so it finishes.
            app.tap("Back")
            app.waitSeconds(2.0)
            app.tap("Recordings")
            waitFor(app, 60) { Windows.texts(app).any { it.startsWith("Recorded · ") } }
            app.shot("recorded")
            val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "recordings")
            val files = (dir.listFiles() ?: emptyArray()) + (File(context.filesDir, "recordings").listFiles() ?: emptyArray())
            assertTrue("no recording file", files.any { it.name.endsWith(".ts") && it.length() > 0 })

            Windows.click(app, "Delete")
            waitFor(app) { Windows.texts(app).contains("No recordings yet. Choose Record on a programme in the TV Guide.") }
            app.shot("deleted")
            assertFalse("the file stayed", files.any { it.exists() })
            service.destroy()
        }
    }

    private fun waitFor(app: AppDriver, seconds: Int = 20, done: () -> Boolean) {
        for (i in 0 until seconds * 2) {
            if (done()) return
            app.waitSeconds(0.5)
        }
        throw AssertionError("timed out; shown: ${Windows.texts(app)}")
    }

    /** Long-presses (the semantics long click of the nearest long-clickable ancestor) the node showing [text]. */
    private fun longClick(app: AppDriver, text: String) {
        val nodes = SettingsUi.nodes(app)
        for (node in nodes) {
            val label = node.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null } ?: continue
            if (label.none { it.text == text }) continue
            val target = generateSequence(node) { it.parent }.firstOrNull { it.config.contains(SemanticsActions.OnLongClick) } ?: continue
            target.config[SemanticsActions.OnLongClick].action!!.invoke()
            return
        }
        throw AssertionError("nothing long-clickable shows \"$text\": ${Windows.texts(app)}")
    }
}
