/*
 * Holds the sign-in screen state in a StateFlow and runs each auth request on viewModelScope.
 * submitAction rejects a click while a request is loading, sets the loading flag and launches
 * verifyCodeCoroutine with the given request. On a session result, that coroutine calls back into
 * verifyCode, which saves the new session. submitCode checks the code length first and then goes
 * through the same submitAction path.
 */
package app.signin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prefs.ApiRepository
import app.xtream.AccountApi
import app.xtream.SessionResult
import app.xtream.AuthResult
import app.iptv.model.Account
import app.iptv.model.Profile
import app.theme.ThemePresets
import kotlinx.coroutines.flow.first
import app.brisatro.mobile.data.local.XtreamDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.Locale
import app.sync2.TvSettingsSync

class AuthViewModel(
    internal val auth: AccountApi,
    private val session: ApiRepository,
    private val db: XtreamDatabase,
    private val tvSettings: TvSettingsSync
) : ViewModel() {
    @JvmField val stateFlow = MutableStateFlow(AuthUiState(LoginStep.SIGN_IN, "", "", "", "", "", false, null, null, 0))
    val state: StateFlow<AuthUiState> = stateFlow
    private val _prompt = MutableStateFlow(QrUiState())

    suspend fun verifyCode(v: SessionResult, isSignedIn: Boolean) {
        // A different (or no) stored user means the local data belongs to someone else.
        val sameUser = isSignedIn &&
            session.tokenStore.first()?.username?.lowercase(Locale.ROOT) == v.account.username.lowercase(Locale.ROOT)
        // Clearing happens before saveSession, so the new account is written into emptied storage.
        // The database wipe runs on the IO dispatcher.
        if (!sameUser) {
            session.clearSession()
            withContext(Dispatchers.IO) { db.clearAllTables() }
        }
        var account = v.account
        if (!account.isPaid) {
            // An unpaid account is rebuilt with tier "premium" only when fetchFlag succeeds and
            // its JSON has enabled true. A failed call or a missing key keeps the account
            // unchanged, because getOrDefault falls back to false.
            if (auth.fetchFlag(account.username, true).map { it.optBoolean("enabled") }.getOrDefault(false)) account = Account(account.username, account.email, "premium", account.avatar, account.loginCodeEnabled)
        }
        // Best-effort theme restore; malformed settings leave the index null.
        val presetIdx = runCatching {
            val obj = JSONObject(v.settingsJson ?: "{}").optJSONObject("global")
            // If themeColor is absent or not in themeNames, indexOf gives -1, which is coerced to
            // 0. So only a thrown exception, such as invalid JSON, yields null.
            ThemePresets.themeNames.indexOf(obj?.optString("themeColor")).coerceAtLeast(0)
        }.getOrNull()
        session.saveSession(
            account,
            v.jwt,
            v.favoritesJson,
            v.settingsJson,
            v.recentJson,
            presetIdx,
            if (isSignedIn) v.profiles as List<Profile> else emptyList()
        )
        // Failures from pullSettings are swallowed, so sign-in completes even when settings cannot
        // be fetched.
        runCatching { tvSettings.pullSettings() }
    }

    fun submitAction(
        onFailure: () -> Unit,
        isSignedIn: Boolean,
        clearCodeField: Boolean,
        onVerified: suspend () -> AuthResult
    ) {
        val current = stateFlow.value
        // The loading flag is set before the coroutine launches, so a second click arriving before
        // the request starts is already rejected.
        if (current.loading) return
        stateFlow.value = current.copy(loading = true, error = null, info = null)
        viewModelScope.launch {
            verifyCodeCoroutine(clearCodeField, this@AuthViewModel, isSignedIn, onFailure, onVerified)
        }
    }

    /** Submits the 6-digit code from the e-mail-code step. */
    fun submitCode(onFailure: () -> Unit) {
        val current = stateFlow.value
        if (current.loading) return
        val code = current.code.trim()
        // A code that is not exactly six characters after trimming is ignored without setting any
        // error.
        if (code.length != 6) return
        submitAction(
            onFailure = onFailure,
            isSignedIn = true,
            clearCodeField = true
        ) {
            auth.loginWithCode(code)
        }
    }

    fun updateState(transform: (AuthUiState) -> AuthUiState) {
        // Replaces the state with the transform applied to the current value. Callers use copy, so
        // untouched fields carry over.
        stateFlow.value = transform(stateFlow.value)
    }

    public override fun onCleared() {
    }
}
