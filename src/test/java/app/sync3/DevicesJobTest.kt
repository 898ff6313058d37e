package app.sync3

import app.prefs.ApiRepository
import app.settings.SettingsUi
import app.start.AppDriver
import app.xtream.RegisterResult
import app.xtream.SessionApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.nio.file.Paths

/**
 * B5 from the app's start: signing in registers this device with the account stub (the app's own
 * device session); Settings -> "My devices" lists it ("THIS DEVICE") and another device of the
 * account, whose "Sign out" revokes it; when the server drops this device, the next heartbeat
 * (60 s) flags the session as superseded.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DevicesJobTest {
    @Before
    fun freshInstall() = FreshInstall.clear()

    @Test
    fun myDevicesListsAndRevokesAnotherDevice() {
        val email = "viewer@example.com"
        AppDriver(File("target/sync3-b5")).use { app ->
            app.launch()
            app.run(Paths.get("start/example.script"))
            val graph = FreshInstall.graph(app)
            FreshInstall.awaitStatus(app, graph.provider24.get() as SyncManager, "p1") { it is Done }
            val api = graph.provider29.get() as SessionApi
            val own = runBlocking { (graph.provider1.get() as ApiRepository).getOrCreateDeviceId() }
            fun devices() = runBlocking { api.listDevices(email) }.map { it.deviceId }
            FreshInstall.await(app, "this device's registration") { own in devices() }
            // Another install of the same account, as its own heartbeat registers it.
            runBlocking { api.registerDevice(email, "living-room", "Living room TV") }

            SettingsUi.open(app)
            app.scroll("MY DEVICES")
            app.scroll("Living room TV")
            app.scroll("THIS DEVICE")
            app.shot("my-devices")
            val other = app.nodes().first { "Living room TV" in SettingsUi.texts(it) }
            val signOut = app.nodes().filter { "Sign out" in SettingsUi.texts(it) }
                .minByOrNull { Math.abs(it.boundsInWindow.center.y - other.boundsInWindow.center.y) }
                ?: throw AssertionError("no Sign out button: ${app.texts()}")
            SettingsUi.click(app, signOut)
            FreshInstall.await(app, "the list without the other device", 20) { "Living room TV" !in app.texts() }
            app.shot("revoked")
            assertTrue(devices().toString(), "living-room" !in devices() && own in devices())

            // The server drops this device (another sign-in superseded it): the next heartbeat flags it.
            val sessions = graph.provider28.get() as SyncSession
            runBlocking { api.revokeDevice(email, own) }
            FreshInstall.await(app, "the superseded flag", 75) { sessions.cancelled.value == true }

            // Offline (nothing listens at the sessions address): registration counts as done and the
            // heartbeat as not evicted, instead of throwing.
            val address = System.getProperty("app.sessions.baseUrl")
            System.setProperty("app.sessions.baseUrl", "http://127.0.0.1:1")
            try {
                assertEquals(RegisterResult.Ok, runBlocking { api.registerDevice(email, "offline", "Offline") })
                assertFalse(runBlocking { api.sendHeartbeat(email, own) })
            } finally {
                System.setProperty("app.sessions.baseUrl", address)
            }
        }
    }
}
