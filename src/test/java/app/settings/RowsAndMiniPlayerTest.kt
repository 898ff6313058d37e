package app.settings

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.brisatro.mobile.MainActivity
import app.start.AppDriver
import java.io.File
import java.nio.file.Paths
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/**
 * G1, two Playback/Appearance switches read where they govern: with "Colorful channel rows" off the
 * Live TV rows lose their tint; with "Keep mini player on return" off, a channel collapsed to the
 * mini player is closed when the app comes back to the foreground.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RowsAndMiniPlayerTest {
    @Test
    fun rowTintAndMiniPlayerFollowTheirSwitches() {
        AppDriver(File("target/settings-rows-pip")).use { app ->
            app.launch()
            app.run(Paths.get("start/example.script"))
            app.tap("Live TV")
            app.waitSeconds(8.0)
            app.shot("rows-tinted")
            val tinted = rowColor(app, "World News HD")

            // The bar's "Home" (the rows name their provider "Home" too): the last node showing it.
            val home = app.nodes().last { showing(it, "Home") }
            generateSequence(home) { it.parent }.first { it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
            app.waitSeconds(1.0)
            SettingsUi.open(app)
            for (name in listOf("Colorful channel rows", "Keep mini player on return")) {
                app.scroll(name)
                SettingsUi.tap(app, name)
                app.waitSeconds(1.0)
            }
            app.tap("Back")
            app.waitSeconds(2.0)
            app.tap("Live TV")
            app.waitSeconds(3.0)
            app.shot("rows-plain")
            assertNotEquals("row colour unchanged by the switch", tinted, rowColor(app, "World News HD"))

            // Play a channel, collapse it to the mini player, leave the app and come back.
            app.tap("World News HD")
            app.waitSeconds(1.5)
            app.tap("Mini player")
            app.waitSeconds(1.0)
            val activity = app.activity() as MainActivity
            assertNull(activity.getPlayback().currentItemFlow.value)
            assertNotNull("no mini player", activity.getPlayback().activeStream.value)
            val controller = AppDriver::class.java.getDeclaredField("controller").apply { isAccessible = true }.get(app) as ActivityController<*>
            controller.pause().stop()
            app.waitSeconds(1.0)
            controller.start().resume()
            app.waitSeconds(1.0)
            assertNull("mini player kept on return", activity.getPlayback().activeStream.value)
            assertNull("player still holds the stream", activity.getSharedPlayer().currentUrl)
        }
    }

    /** The colour of the row showing [name], just inside its left edge. */
    private fun rowColor(app: AppDriver, name: String): Int {
        val node = app.nodes().first { showing(it, name) }
        val decor = app.activity().window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        return bitmap.getPixel(2, node.boundsInWindow.center.y.toInt())
    }

    private fun showing(node: SemanticsNode, text: String) =
        node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { it.text.endsWith(text) } == true
}
