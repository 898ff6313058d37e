/*
 * Signs in with a draft profile by finding a working server, then checking the returned account
 * before saving the profile and syncing. On a connection failure or a rejected account, it sets
 * validating to false, puts a message in the error, and returns without calling onComplete. On
 * success it clears validating and then calls onComplete. AccountStatusSuspendLambda wraps this as
 * a suspend (CoroutineScope) -> Unit that forwards draft and onComplete.
 */
package app.signin

import app.iptv.model.Profile
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Connects like connect(), but checks the account's subscription first:
// an expired or inactive account shows a message instead of continuing.

internal suspend fun LoginViewModel.loadAccountStatus(draft: Profile, onComplete: () -> Unit) {
    // Marks validation as in progress and clears any earlier error before the server lookup; the
    // cast requires the state to be a LoginUiState.
    mutableState.value = (mutableState.value as LoginUiState).copy(validating = true, error = null)
    run {
        // runCatching turns a thrown exception into a failed result, so found is null both on an
        // exception and on a null return.
        val result = runCatching { repo.findWorkingServer(draft) }
        val found = result.getOrNull()
        if (found == null) {
            val err = result.exceptionOrNull()
            val msg = err?.message ?: err?.javaClass?.simpleName
            mutableState.value = (mutableState.value as LoginUiState).copy(
                validating = false,
                error = "Could not connect — $msg. " +
                    "Check the URL, port and credentials.",
            )
            return@run
        }
        val (profile, accountStatus) = found
        val (account, _) = accountStatus
        val expired = account.isExpired(System.currentTimeMillis())
        val status = account.status
        // Comparisons ignore case, and "Unknown" passes like "Active". An expired account is
        // rejected whatever its status.
        if (expired ||
            (!status.equals("Active", ignoreCase = true) &&
                !status.equals("Unknown", ignoreCase = true))
        ) {
            val expiryEpochSeconds = account.expiryEpochSeconds
            // A missing, zero or negative expiry gives null. Seconds are multiplied by 1000 for
            // Date, so 86400 formats as 2 January 1970 in UTC.
            val expiry = expiryEpochSeconds
                ?.takeIf { it > 0 }
                ?.let { epoch ->
                    SimpleDateFormat("d MMMM yyyy", Locale.getDefault())
                        .format(Date(epoch * 1000L))
                }
            mutableState.value = (mutableState.value as LoginUiState).copy(
                validating = false,
                error = when {
                    expired && expiry != null ->
                        "This subscription expired on $expiry. " +
                            "Contact your TV service provider to renew it."
                    expired ->
                        "This subscription has expired. " +
                            "Contact your TV service provider to renew it."
                    else -> "Account status: $status"
                },
            )
            return@run
        }

        // isFirst decides both whether the playlist becomes active and whether a foreground sync
        // starts.
        val isFirst = deviceId == null || profileSync.session.first()?.id == profile.id
        profileSync.savePlaylist(profile, setActive = isFirst, true)
        // A failed profile sync is ignored, so sign-in still completes.
        runCatching { profileSync.syncProfiles() }
        if (isFirst) {
            val playlistProfiles = profileSync.localPlaylistProfiles.first()
            sync.startSync(playlistProfiles, background = false)
        }
        mutableState.value = (mutableState.value as LoginUiState).copy(validating = false)
        onComplete()
    }
}

/**
 * The coroutine LoginViewModel.submit launches for an Xtream server: [loadAccountStatus] with the
 * profile built from the form ([form] is the state it was built from).
 */
class AccountStatusSuspendLambda(
    private val viewModel: LoginViewModel,
    @Suppress("unused") private val form: LoginUiState,
    private val draft: Profile,
    private val onComplete: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadAccountStatus(draft, onComplete)
}
