package app.favorites

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.iptv.model.StreamType
import app.playback.RootViewModel
import app.start.AppDriver
import java.io.File
import java.nio.file.Paths
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A favourite channel whose group is locked asks for the PIN when it is watched from the Favorites
 * destination (the favourites list must carry the group lock, as the Live TV list does). The
 * favourite and the lock are set through the app's repository; the rest goes through the screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1200dp")
class LockedFavoriteTest {
    @Test
    fun favouriteInLockedGroupAsksForThePin() {
        AppDriver(File("target/locked-favorite")).use { app ->
            app.launch()
            app.run(Paths.get("start/example.script"))
            app.waitSeconds(3.0)
            val root = ViewModelProvider(app.activity() as ComponentActivity).get(RootViewModel::class.java)
            runBlocking {
                val profile = root.session.accountFlow.first().first().id
                root.remoteSync.sync("live", 201, true, profile)
                root.repo.setCategoryLocked(root.repo.categoriesOf(StreamType.LIVE).first().first { it.name == "Sports" }, true)
            }
            UiSteps.tap(app, "Favorites")
            UiSteps.waitFor(app, "Sports One FHD")
            UiSteps.tap(app, "3  Sports One FHD")
            app.waitSeconds(1.0)
            app.click("Watch")
            app.waitSeconds(1.0)
            val texts = app.texts()
            app.shot("pin")
            assertEquals("Sports One FHD", root.parental.pendingPlay.value?.channelName)
            assertTrue("no PIN prompt: $texts", "Unlock Sports One FHD" in texts)
        }
    }
}
