package app.signin

import app.xtream.AccountApi
import app.xtream.AuthResult
import java.util.Locale

internal suspend fun authCallLambda(
    s: AuthUiState,
    auth: AccountApi,
    m: AuthMode
): AuthResult = when (m) {
    // Only the user name is trimmed; the password is sent exactly as typed.
    AuthMode.LOGIN -> auth.login(s.username.trim(), s.password)
    AuthMode.MANAGEMENT ->
        // Falls back to the trimmed, lower-cased user name when no e-mail is known.
        auth.verifyCode(s.maskedEmail.ifBlank { s.username.trim().lowercase(Locale.ROOT) }, s.code.trim())
}
