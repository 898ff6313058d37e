/*
 * Checks the portal client against the stub on port 18082, in the order set-up and playback use
 * it. It calls account info, then the categories, then a session token, then the channel list, and
 * ends with a stream link the stub must serve. The MAC address decides whether the portal knows
 * the device.
 */
package app.xtream

import android.app.Application
import app.iptv.model.Profile
import app.iptv.model.ProviderType
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.Stubs

/** The Stalker calls provider set-up, the channel list and playback rest on, against the portal stub. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StalkerPortalStubTest {
    private val http = OkHttpClient()
    private val client = StalkerPortalClient(http)

    /**
     * Only the MAC differs between the tests; the stub knows 00:1A:79:00:00:01.
     */
    private fun portal(mac: String) =
        Profile("s1", "Portal", "http://127.0.0.1", 18082, "", "", ProviderType.STALKER, mac)

    @Before
    fun stubs() = Stubs.ensureRunning()

    @Test
    fun portalSessionListsChannelsAndLinksAStream() = runBlocking {
        val profile = portal("00:1A:79:00:00:01")
        val (account, _) = client.getAccountInfo(profile)
        // The expected expiry is parsed in the JVM's default time zone and turned into epoch
        // seconds, so the client must read the portal's date the same way.
        val expiry = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse("2030-01-01 00:00:00")!!.time / 1000
        assertEquals(expiry, account.expiryEpochSeconds)
        assertEquals(listOf("LIVE:1", "LIVE:2", "LIVE:3", "LIVE:9"), client.fetchLiveChannels(profile).map { it.id })
        val session = client.getOrCreateToken(profile)
        // The token from getOrCreateToken is handed to the loader, which returns the channels as a
        // JSON array.
        val channels = ChannelListLoader(client, profile).load(session)
        assertEquals(6, channels.length())
        val cmd = channels.getJSONObject(0).getString("cmd")
        // The first channel's cmd becomes a playable URL; startsWith allows anything after the
        // path, such as query parameters.
        val url = StreamLinkCreator(false, client, cmd, profile).create(session)
        assertTrue(url, url.startsWith("http://127.0.0.1:18082/play/itv/101.ts"))
        http.newCall(Request.Builder().url(url).build()).execute().use { assertEquals(200, it.code) }
    }

    @Test
    fun unknownDeviceGetsNoSession() {
        // An unknown MAC makes getAccountInfo throw, so no session starts.
        assertThrows(Exception::class.java) {
            runBlocking { client.getAccountInfo(portal("00:1A:79:FF:FF:FF")) }
        }
    }
}
