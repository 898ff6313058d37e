package app.settings

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.ComponentCallbacks2
import app.diagnostics.CrashReporter
import app.diagnostics.DiagnosticLog
import app.start.AppDriver
import java.io.File
import java.nio.file.Paths
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder
import org.robolectric.annotation.GraphicsMode

/**
 * A1 and G3 from the app's start: XtreamApp installed the crash reporter (keeping the previous
 * handler) and the main-thread watchdog; an uncaught exception on a background thread is written
 * to the diagnostic log; the next start-up (XtreamApp.onCreate) logs how that run ended, from the
 * exit the system recorded; after the activity starts again, Settings (the dashboard's Library
 * shortcut) > Error log lists both, grouped apart from a 4K playback note, and "Clear error log"
 * empties the stored log. A critical memory trim clears the image memory cache.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ErrorLogJobTest {
    @Test
    fun uncaughtExceptionIsListedInTheErrorLogAfterRestart() {
        AppDriver(File("target/errorlog-test")).use { app ->
            app.launch()
            app.run(Paths.get("start/example.script"))
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            assertTrue("XtreamApp did not install the crash reporter: $handler", handler is CrashReporter)
            assertTrue("no stall watchdog runs", Thread.getAllStackTraces().keys.any { it.name == "MainThreadWatchdog" && it.isAlive })
            // The player logs 4K notes the same way (a different type of entry).
            DiagnosticLog.appendAsync(app.activity(), "4K start", "2160p offer declined")
            Thread({ throw IllegalStateException("background probe") }, "probe").apply { start(); join() }
            val stored = app.activity().getSharedPreferences("diagnostic_log", 0).getString("entries", "")!!
            assertTrue("the crash was not logged: $stored", stored.contains("IllegalStateException"))

            // onTrimMemory(RUNNING_CRITICAL) empties the image memory cache.
            val cache = coil.Coil.imageLoader(app.activity()).memoryCache!!
            cache[coil.memory.MemoryCache.Key("probe")] = coil.memory.MemoryCache.Value(
                android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888))
            assertTrue(cache.size > 0)
            app.activity().application.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL)
            assertEquals(0, cache.size)
        }
        // The crash ended that process and the system recorded it; the next process starts the app again.
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application.getSystemService(ActivityManager::class.java)).addApplicationExitInfo(ApplicationExitInfoBuilder.newBuilder()
            .setProcessName(application.packageName).setReason(ApplicationExitInfo.REASON_CRASH)
            .setTimestamp(System.currentTimeMillis()).setRss(524288).build())
        application.onCreate()
        // The next start of the activity (the stored session opens the shell directly).
        AppDriver(File("target/errorlog-test/restart")).use { app ->
            app.launch()
            app.waitSeconds(3.0)
            SettingsUi.open(app)
            app.scroll("Error log")
            SettingsUi.tap(app, "Error log")
            app.waitSeconds(1.0)
            app.shot("error-log")
            val texts = SettingsUi.texts(app)
            val crash = texts.indexOfFirst { it.contains("IllegalStateException") }
            val notes = texts.indexOf("4K PLAYBACK NOTES (not errors)")
            val note = texts.indexOfFirst { it.contains("2160p offer declined") }
            assertTrue("the crash is not listed: $texts", crash >= 0)
            assertTrue("the last run's end is not listed: $texts", texts.contains("System exit · Java crash · app used 512 MB"))
            assertTrue("the 4K note is not grouped after the errors: $texts", crash < notes && notes < note)
            SettingsUi.tap(app, "Clear error log")
            app.waitSeconds(1.0)
            app.shot("cleared")
            val stored = app.activity().getSharedPreferences("diagnostic_log", 0).getString("entries", null)
            assertTrue("the log was not cleared: $stored", stored == null)
            assertTrue(SettingsUi.texts(app).contains("No errors recorded yet."))
        }
    }
}
