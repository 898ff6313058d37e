package app.signin

import app.xtream.AccountApi
import app.xtream.AuthResult
import java.util.Locale
import kotlin.coroutines.Continuation

internal suspend fun authCallLambda(
    s: AuthUiState,
    auth: AccountApi,
    m: LoginStep
): AuthResult = when (m) {
    // Only the user name is trimmed; the password is sent exactly as typed.
    LoginStep.SIGN_IN -> auth.login(s.username.trim(), s.password)
    LoginStep.VERIFY ->
        // Falls back to the trimmed, lower-cased user name when no e-mail is known.
        auth.verifyCode(s.pendingEmail.ifBlank { s.username.trim().lowercase(Locale.ROOT) }, s.code.trim())
    // The code-login step sends the trimmed code alone.
    LoginStep.CODE_LOGIN -> auth.loginWithCode(s.code.trim())
}

/**
 * The request a sign-in button hands to [AuthViewModel.submitAction], built from the state read at
 * click time: kind 1 verifies the e-mail code, any other kind signs in with name and password.
 */
class AuthCallLambda(
    private val viewModel: AuthViewModel,
    private val state: AuthUiState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> AuthResult {
    override suspend fun invoke(): AuthResult =
        authCallLambda(state, viewModel.auth, if (kind == 1) LoginStep.VERIFY else LoginStep.SIGN_IN)
}
