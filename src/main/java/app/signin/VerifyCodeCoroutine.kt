/*
 * Runs the submitted auth request and applies its result to the view model's state.
 */
package app.signin

import app.xtream.AuthResult
import app.xtream.ErrorResult
import app.xtream.SessionResult
import app.xtream.VerificationResult

internal suspend fun verifyCodeCoroutine(
    clearCodeField: Boolean,
    viewModel: AuthViewModel,
    isSignedIn: Boolean,
    onFailure: () -> Unit,
    onVerified: suspend () -> AuthResult
) {
    // Any thrown exception becomes an ErrorResult carrying its message, or "Network error" when
    // the message is null, so the when below always receives a result.
    val r = runCatching { onVerified() }
        .getOrElse { ErrorResult(it.message ?: "Network error") }
    when (r) {
        is SessionResult -> {
            // The info text appears before verifyCode does its storage work. Loading is cleared
            // only after that work finishes.
            if (clearCodeField) viewModel.updateState { it.copy(info = "Code accepted. Preparing your account…") }
            viewModel.verifyCode(r, isSignedIn)
            viewModel.updateState { it.copy(loading = false) }
            onFailure()
        }
        is VerificationResult -> viewModel.updateState {
            it.copy(mode = LoginStep.VERIFY, pendingEmail = r.email, loading = false,
                info = "We e-mailed a 6-digit code to ${r.email}.")
        }
        is ErrorResult -> viewModel.updateState {
            // errorNonce rises on every error, so a repeated identical message still produces a
            // distinct state value.
            it.copy(loading = false, error = r.message, code = if (clearCodeField) "" else it.code,
                errorNonce = it.errorNonce + 1)
        }
    }
}
