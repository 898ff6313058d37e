package app.favorites

import app.start.AppDriver
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Paths
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Job D8 from the app's start: in the TV guide, three channels are made favourites from their
 * channel menu ("Added to Favorites"); the Favorites destination lists them, a move changes their
 * order (stored and pushed to the account), and "Remove from Favorites" takes one out, here and on
 * the account stub.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1200dp")
class FavoritesJobTest {
    @Test
    fun favouriteReorderAndRemoveChannels() {
        AppDriver(File("target/favorites-d8")).use { app ->
            app.launch()
            app.run(Paths.get("start/example.script"))
            app.waitSeconds(3.0)
            UiSteps.tap(app, "TV Guide")
            UiSteps.waitFor(app, "Cartoon Land")
            for (name in listOf("World News HD", "Sports One FHD", "Cartoon Land")) {
                app.hold(name)
                app.waitSeconds(1.0)
                app.click("Add to Favorites")
                app.waitSeconds(0.5)
                val texts = app.texts()
                app.shot("added-$name")
                assertTrue("no notice after favouriting $name: $texts", "Added to Favorites" in texts)
                app.waitSeconds(4.0)
            }
            app.click("Back")
            UiSteps.waitFor(app, "Recordings")
            UiSteps.tap(app, "Favorites")
            UiSteps.waitFor(app, "Cartoon Land")
            app.shot("favorites")
            assertEquals(listOf("1  World News HD", "3  Sports One FHD", "5  Cartoon Land"), rows(app))

            // Cartoon Land one place up: the order is stored and goes to the account.
            moveUp(app, 2)
            app.waitSeconds(2.0)
            app.shot("moved")
            assertEquals(listOf("1  World News HD", "5  Cartoon Land", "3  Sports One FHD"), rows(app))
            val settings = account().getJSONObject("settings").toString()
            assertTrue("order not pushed: $settings", settings.indexOf("301\"") in 0 until settings.indexOf("201\""))

            UiSteps.tap(app, "3  Sports One FHD")
            app.waitSeconds(1.0)
            app.click("Remove from Favorites")
            app.waitSeconds(0.5)
            assertTrue("no removal notice", "Removed from Favorites" in app.texts())
            app.waitSeconds(2.0)
            app.shot("removed")
            assertEquals(listOf("1  World News HD", "5  Cartoon Land"), rows(app))
            // The provider's own bucket is what the app applies to it (CategorySync.apply).
            val favorites = JSONObject(account().get("favorites").toString()).getJSONObject("profiles").toString()
            assertTrue("favourites not on the account: $favorites", "\"101\"" in favorites && "\"301\"" in favorites)
            assertFalse("removed favourite still on the account: $favorites", "\"201\"" in favorites)
        }
    }

    private fun rows(app: AppDriver): List<String> = app.texts().filter { Regex("\\d+  .+").matches(it) }

    private fun moveUp(app: AppDriver, index: Int) {
        app.click("Move up", index)
    }

    private fun account(): JSONObject {
        val connection = URL(System.getProperty("app.accounts.baseUrl") + "/api/auth/account?email=viewer@example.com").openConnection() as HttpURLConnection
        val body = connection.inputStream.use { String(it.readAllBytes()) }
        println("[account] $body")
        return JSONObject(body)
    }
}
