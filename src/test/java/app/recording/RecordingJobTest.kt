package app.recording

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.datastore.preferences.core.edit
import app.brisatro.mobile.data.local.XtreamDatabase
import app.brisatro.mobile.data.recording.RecordingService
import app.prefs.BrowsingDataStoreKt
import app.prefs.BrowsingPreferenceKeys
import app.start.AppDriver
import component.SingletonComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.io.File
import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import notice.MessageBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * E1 from the app's start: signed in as the stub's unpaid viewer, Record on a Live TV channel is
 * locked (nothing scheduled, the "DVR Recording" notice). With the entitlement set to paid (test
 * code only), Record schedules the programme airing now, the recording service writes the
 * channel's stub stream to a file that grows, and the entry finishes as recorded.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecordingJobTest {
    @Test
    fun recordIsLockedUnpaidAndRecordsTheStubStreamWhenPaid() {
        AppDriver(File("target/recording-test")).use { app ->
            app.launch()
            app.run(Paths.get("start/example.script"))
            val liveTv = File.createTempFile("live", ".script").apply { writeText("tap Live TV\nwait 8\n") }
            app.run(liveTv.toPath())
            waitFor(app, 20) { "World News HD" in app.texts() }
            val application = app.activity().application
            val component = (application as GeneratedComponentManager<*>).generatedComponent() as SingletonComponent
            val db = component.provider6.get() as XtreamDatabase
            val notices = component.provider26.get() as MessageBus

            // Unpaid (the account stub answers "free"): Record is locked.
            record(app, "World News HD")
            app.waitSeconds(2.0)
            assertEquals("an unpaid Record scheduled something", 0, rows(db).size)
            assertEquals("DVR Recording is part of the paid plan.", notices.notice.value)
            assertTrue("no service may start while locked", shadowOf(application).peekNextStartedService() == null)

            // Test-only: the entitlement becomes paid.
            runBlocking {
                BrowsingDataStoreKt.getDataStore(application).edit { it[BrowsingPreferenceKeys.authSubscription] = "premium" }
            }
            app.waitSeconds(1.0)
            record(app, "World News HD")
            waitFor(app, 10) { rows(db).isNotEmpty() }
            assertEquals("SCHEDULED", rows(db).single()[1])

            // The scheduler started the recorder; the system (here Robolectric) runs it.
            val started: Intent = shadowOf(application).nextStartedService
            assertEquals(RecordingService::class.java.name, started.component?.className)
            Robolectric.buildService(RecordingService::class.java, started).create().startCommand(0, 1)
            var grew = 0L
            waitFor(app, 30) {
                val path = rows(db).single()[2]
                if (path != null) grew = maxOf(grew, File(path).length())
                rows(db).single()[1] == "DONE"
            }
            val done = rows(db).single()
            val file = File(done[2]!!)
            assertTrue("the recording's file was not written: $done", file.exists() && file.length() > 0)
            assertEquals(file.length().toString(), done[3])
            assertTrue("stream id 101 not recorded from the stub: $done", done[4]!!.endsWith("/101.ts"))
            assertTrue(grew > 0)
        }
    }

    private fun rows(db: XtreamDatabase): List<Array<String?>> {
        val out = ArrayList<Array<String?>>()
        db.openHelper.readableDatabase.query("SELECT id, status, filePath, sizeBytes, streamUrl FROM recordings").use { c ->
            while (c.moveToNext()) out.add(Array(5) { c.getString(it) })
        }
        return out
    }

    private fun waitFor(app: AppDriver, seconds: Int, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out; shown: " + app.texts())
            app.waitSeconds(0.25)
        }
    }

    /** Long-presses the channel row, then chooses Record in its menu (a popup window). */
    private fun record(app: AppDriver, channel: String) {
        val row = generateSequence(find(app, channel)) { it.parent }
            .first { it.config.contains(SemanticsActions.OnLongClick) }
        row.config[SemanticsActions.OnLongClick].action!!.invoke()
        app.waitSeconds(0.5)
        val item = generateSequence(find(app, "Record")) { it.parent }
            .first { it.config.contains(SemanticsActions.OnClick) }
        item.config[SemanticsActions.OnClick].action!!.invoke()
        app.waitSeconds(0.5)
    }

    /** The node showing exactly [text], in every window (menus open in popup windows). */
    private fun find(app: AppDriver, text: String): SemanticsNode {
        for (root in windowRoots(app)) {
            for (view in composeRoots(root, ArrayList())) {
                val hit = all(view.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { node ->
                    node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { it.text == text } == true
                }
                if (hit != null) return hit
            }
        }
        throw AssertionError("Nothing shows \"$text\"; shown: " + app.texts())
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    @Suppress("UNCHECKED_CAST")
    private fun windowRoots(app: AppDriver): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        return (field.get(instance) as List<View>).toList().reversed() + app.activity().window.decorView
    }

    private fun composeRoots(view: View, out: MutableList<ViewRootForTest>): List<ViewRootForTest> {
        if (view is ViewRootForTest) out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) composeRoots(view.getChildAt(i), out)
        return out
    }
}
