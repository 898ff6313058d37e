package app.favorites

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.iptv.model.Account
import app.playback.RootViewModel
import app.start.AppDriver
import java.io.File
import java.nio.file.Paths
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Jobs F1 and F2 from the app's start (channel and category management is part of the paid plan:
 * the test, only, marks the stored account paid). Settings creates a 4-digit PIN; in the TV guide
 * the Sports category is locked (the PIN is asked); a channel is hidden and comes back from
 * Settings > Hidden items (the PIN is asked); a blocked channel asks for the PIN when played (a
 * wrong one is refused, the right one plays it).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1200dp")
class ParentalJobTest {
    private fun step(app: AppDriver, name: String, seconds: Double = 1.0): List<String> {
        app.waitSeconds(seconds)
        app.shot(name)
        return app.texts()
    }

    /**
     * Marks the stored account paid (test code only: the account stub answers unpaid) and keeps the
     * account pull (app.sync2.SyncManager, which would store the stub's "free" again) from running
     * during the rest of the test.
     */
    private fun paid(root: RootViewModel) {
        val last = app.sync2.SyncManager::class.java.getDeclaredField("lastSyncTime").apply { isAccessible = true }
        last.setLong(root.accountSync, Long.MAX_VALUE / 2)
        runBlocking {
            val a = root.session.tokenStore.first()!!
            root.session.saveToken(Account(a.username, a.email, "premium", a.avatar, a.loginCodeEnabled), null)
        }
    }

    @Test
    fun pinLockAndHide() {
        AppDriver(File("target/parental-f1-f2")).use { app ->
            app.launch()
            app.run(Paths.get("start/example.script"))
            app.waitSeconds(3.0)
            val root = ViewModelProvider(app.activity() as ComponentActivity).get(RootViewModel::class.java)
            val session = root.session

            // F1: Settings > Parental > create the PIN (entered twice).
            UiSteps.tap(app, "Library")
            UiSteps.waitFor(app, "Settings")
            step(app, "settings")
            app.scroll("Set parental PIN")
            app.click("Set parental PIN")
            var texts = step(app, "pin-create")
            assertTrue("no PIN creation prompt: $texts", "Create a 4-digit PIN to protect this action." in texts)
            UiSteps.pin(app, "1234")
            texts = step(app, "pin-confirm")
            assertTrue("no confirmation prompt: $texts", "Re-enter your new PIN to confirm." in texts)
            UiSteps.pin(app, "1234")
            step(app, "pin-saved")
            assertEquals("1234", runBlocking { session.settingStore.first() })
            app.click("Back")
            UiSteps.waitFor(app, "Recordings")
            step(app, "home")

            // F2: lock the Sports category from its menu in the TV guide (the PIN is asked).
            UiSteps.tap(app, "TV Guide")
            UiSteps.waitFor(app, "Cartoon Land")
            step(app, "guide")
            paid(root)
            app.hold("Sports")
            step(app, "category-menu")
            app.click("Lock Category")
            texts = step(app, "lock-pin")
            assertTrue("locking asks no PIN: $texts", "Enter your 4-digit parental PIN." in texts)
            UiSteps.pin(app, "1234")
            step(app, "locked", 2.0)

            // F2: hide a channel (the PIN was given this session, so nothing is asked again); it comes
            // back from Settings > Hidden items, which asks for the PIN.
            paid(root)
            app.hold("City News")
            step(app, "channel-menu")
            app.click("Hide Channel")
            texts = step(app, "hidden", 2.0)
            assertFalse("hidden channel still in the guide: $texts", "City News" in texts)
            app.click("Back")
            UiSteps.waitFor(app, "Recordings")
            UiSteps.tap(app, "Library")
            UiSteps.waitFor(app, "Settings")
            paid(root)
            app.scroll("Live TV · City News · Home")
            step(app, "hidden-items")
            app.click("Unhide")
            texts = step(app, "unhide-pin")
            assertTrue("unhiding asks no PIN: $texts", "Enter your 4-digit parental PIN." in texts)
            UiSteps.pin(app, "1234")
            step(app, "unhidden", 2.0)
            app.click("Back")
            UiSteps.waitFor(app, "Recordings")
            UiSteps.tap(app, "TV Guide")
            UiSteps.waitFor(app, "City News")
            texts = step(app, "guide-again")
            assertTrue("adult channel missing before Hide adult content: $texts", "Late Night XXX" in texts)

            // F1: a channel of the locked Sports group asks for the PIN (dismissed here).
            app.hold("Sports Two 4K")
            step(app, "group-menu")
            app.click("Watch")
            texts = step(app, "group-pin")
            assertTrue("no PIN prompt for a channel of the locked group: $texts", "Unlock Sports Two 4K" in texts)
            root.parental.pinState.value = null
            step(app, "group-pin-dismissed")

            // F1: a blocked (locked) channel asks for the PIN: a wrong one, then the right one.
            app.hold("Sports One FHD")
            step(app, "block-menu")
            app.click("Block Channel")
            step(app, "blocked", 2.0)
            app.hold("Sports One FHD")
            step(app, "sports-menu")
            app.click("Watch")
            texts = step(app, "channel-pin")
            assertEquals("Sports One FHD", root.parental.pendingPlay.value?.channelName)
            assertTrue("no PIN prompt for the locked channel: $texts", "Unlock Sports One FHD" in texts)
            UiSteps.pin(app, "9999")
            texts = step(app, "wrong-pin")
            assertTrue("wrong PIN accepted: $texts", "Incorrect PIN. Try again." in texts)
            UiSteps.pin(app, "1234")
            step(app, "playing", 2.0)
            assertEquals(null, root.parental.pendingPlay.value)
            assertEquals("Sports One FHD", (root.playback.currentItemFlow.value as app.playback2.PlaybackRequest?)?.title)
        }
    }
}
