package app.recording

import android.content.Intent
import app.brisatro.mobile.data.recording.RecordingService
import app.browse.ShellTaps
import app.multiview.PaidPlan
import app.settings.SettingsUi
import app.start.AppDriver
import java.io.File
import java.nio.file.Paths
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
 * E1 from the app's start. Unpaid (the account stub's answer), Live TV's channel menu "Record"
 * shows the locked "DVR Recording" notice. On the paid plan (kept by this test only) it records the
 * programme airing now: the app starts the recorder service (run here as the system would), which
 * writes the stub's stream to a file until the stream ends, and Recordings lists it as recorded.
 * In the TV guide, Record on a coming programme schedules it and Recordings' Cancel drops it;
 * after Settings' "Start recording early" goes from 1 to 5 minutes, its "Record all"
 * adds a title rule that schedules its airings, starting 4 minutes earlier; Delete removes the recording and its file.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecordingJobTest {
    @Test(timeout = 420_000)
    fun lockedRecordScheduleRuleAndDelete() {
        AppDriver(File("target/recording-test")).use { app ->
            app.launch()
            app.run(Paths.get("start/example.script"))
            val context = app.activity().application

            // Unpaid: Live TV's channel menu shows the lock.
            app.tap("Live TV")
            waitFor(app) { "World News HD" in app.texts() }
            app.hold("World News HD")
            app.waitSeconds(1.0)
            app.click("Record")
            app.waitSeconds(1.0)
            app.shot("live-locked")
            assertTrue("no locked state: ${app.texts()}", app.texts().containsAll(listOf("Premium Feature", "DVR Recording")))
            app.click("Got It")

            // Paid: Record now. The app starts the recorder; the host runs it as the system would.
            val paid = PaidPlan.keep(context)
            app.waitSeconds(3.0)
            app.hold("World News HD")
            app.waitSeconds(1.0)
            app.click("Record")
            var started: Intent? = null
            waitFor(app) { started = shadowOf(context).nextStartedService; started != null }
            assertEquals(RecordingService::class.java.name, started!!.component?.className)
            val service = Robolectric.buildService(RecordingService::class.java, started).create().startCommand(0, 1)

            toDashboard(app)
            app.tap("Recordings")
            waitFor(app, 60) { app.texts().any { it.startsWith("Recorded · ") } }
            app.shot("recorded")
            val files = recordingFiles(context)
            assertTrue("no recording file: $files", files.size == 1 && files[0].length() > 0)

            // TV guide: Record on a coming programme schedules it; Recordings' Cancel drops it.
            fromGuide(app, "Business Hour", "Record")
            waitFor(app) { "Scheduled" in app.texts() }
            app.shot("scheduled")
            val texts = app.texts()
            val first = texts[texts.indexOf("Business Hour") + 1] // "World News HD · Thu 17 Dec, 10:29–11:32"
            app.click("Cancel")
            waitFor(app) { "Scheduled" !in app.texts() }

            // Settings' Recordings padding: "Start recording early" from 1 min (the default) to 5.
            toDashboard(app)
            SettingsUi.open(app)
            app.scroll("Start recording early")
            for (next in listOf("2 min", "5 min")) {
                SettingsUi.tap(app, "Start recording early")
                waitFor(app) { SettingsUi.texts(app).let { it.getOrNull(it.indexOf("Start recording early") + 1) == next } }
            }
            app.shot("padding")

            // "Record all" on it adds the title rule, which schedules its airing, now 4 minutes earlier.
            fromGuide(app, "Business Hour", "Record all")
            waitFor(app) { "Scheduled" in app.texts() }
            val (h, m) = Regex("(\\d\\d):(\\d\\d)–").find(first)!!.destructured
            val start = (h.toInt() * 60 + m.toInt() - 4 + 1440) % 1440
            app.scroll(first.replace("$h:$m–", "%02d:%02d–".format(start / 60, start % 60)))
            app.scroll("Every airing on World News HD")
            app.shot("rule")

            // Delete the finished recording ("World News HD"; an airing inside the lead-in may have recorded too) and its file.
            app.scroll("World News HD")
            app.texts().let { t -> app.click("Delete", t.subList(0, t.indexOf("World News HD")).count { it == "Delete" }) }
            waitFor(app) { "World News HD" !in app.texts() }
            app.shot("deleted")
            assertFalse("the file stayed", files[0].exists())
            service.destroy()
            paid.cancel()
        }
    }

    /** Opens [title]'s sheet in the TV guide, chooses [action], then opens Recordings from the dashboard. */
    private fun fromGuide(app: AppDriver, title: String, action: String) {
        toDashboard(app)
        app.tap("TV Guide")
        waitFor(app) { title in app.texts() }
        // The grid holds the day and the next morning: its last airing of [title] is still to come.
        app.click(title, app.texts().count { it == title } - 1)
        app.waitSeconds(1.0)
        app.click(action)
        app.waitSeconds(1.0)
        app.shot(action)
        toDashboard(app)
        app.tap("Recordings")
        app.waitSeconds(1.0)
    }

    /** Goes back (closing a sheet, leaving a destination), else to the bar's Home, until the dashboard shows. */
    private fun toDashboard(app: AppDriver) {
        repeat(2) {
            if ("Your Services" !in app.texts()) app.back()
            app.waitSeconds(1.0)
        }
        if ("Your Services" !in app.texts()) ShellTaps.tapDestination(app, "Home")
        waitFor(app) { "Your Services" in app.texts() }
    }

    private fun recordingFiles(context: android.content.Context): List<File> =
        listOfNotNull(context.getExternalFilesDir(null), context.filesDir)
            .flatMap { File(it, "recordings").listFiles()?.toList().orEmpty() }

    private fun waitFor(app: AppDriver, seconds: Int = 20, done: () -> Boolean) {
        repeat(seconds * 2) {
            if (done()) return
            app.waitSeconds(0.5)
        }
        app.shot("timeout")
        throw AssertionError("timed out; shown: ${app.texts()}")
    }
}
