/*
 * Calls the account client straight against the account stub, without the app. One test walks the
 * two-step sign-in: the password, then the code the stub "mails". The other reads back the
 * account's provider list, stores a portal provider in the account, reads it back split into host
 * and port, and registers devices until the stub refuses one.
 */
package app.xtream

import android.app.Application
import app.iptv.model.Profile
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.Stubs

/** Sign-in with the e-mail code, cloud sync of providers and the device limit, against the account stub. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountApiStubTest {
    private val http = OkHttpClient()
    private val api = AccountApi(http)

    @Before
    fun stubs() = Stubs.ensureRunning()

    /**
     * Reads the code the stub holds for that address from its outbox endpoint, as JSON with a code
     * field.
     */
    private fun mailedCode(email: String): String =
        http.newCall(Request.Builder().url("${ApiConfig.ACCOUNTS_URL}/outbox?email=$email").build()).execute()
            .use { JSONObject(it.body!!.string()).getString("code") }

    @Test
    fun unverifiedAccountSignsInWithTheMailedCode() = runBlocking {
        // A wrong password gives an error; the right password for an unverified user gives a
        // verification step with the e-mail, not a session.
        assertTrue(api.login("newbie", "wrong") is ErrorResult)
        val step = api.login("newbie", "secret2") as VerificationResult
        assertEquals("newbie@example.com", step.email)
        // A wrong code fails; the code from the outbox yields a session for a free account.
        assertTrue(api.verifyCode(step.email, "000000x") is ErrorResult)
        val session = api.verifyCode(step.email, mailedCode(step.email)) as SessionResult
        assertEquals("newbie", session.account.username)
        assertEquals("free", session.account.subscription)
    }

    @Test
    fun syncedProvidersComeBackAndDevicesAreLimited() = runBlocking {
        val session = api.login("viewer@example.com", "secret1") as SessionResult
        assertEquals(listOf("p1"), session.profiles.map { (it as Profile).id })
        api.syncProfiles("viewer@example.com",
            """[{"id":"p2","name":"Portal","serverUrl":"http://127.0.0.1:18082/c","mac":"00:1A:79:00:00:01"}]""")
        val profiles = api.fetchCurrentUser("viewer@example.com")
        // The stored serverUrl is split on the way back: the port leaves the URL as 18082, and the
        // host keeps the path "/c".
        assertEquals("http://127.0.0.1/c", profiles.single().host)
        assertEquals(18082, profiles.single().port)
        val sessions = SessionApi(http)
        assertEquals(RegisterResult.Ok, sessions.registerDevice("viewer@example.com", "tv", "TV"))
        assertEquals(RegisterResult.Ok, sessions.registerDevice("viewer@example.com", "phone", "Phone"))
        // After two registrations succeed, the third device for this account is refused with
        // DeviceLimitReached.
        assertEquals(RegisterResult.DeviceLimitReached, sessions.registerDevice("viewer@example.com", "tablet", "Tablet"))
    }
}
