package app.signin

import app.iptv.model.Profile
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

// Connects with the draft profile, saves it and, when it is the active one,
// starts a sync. A failed connection is reported through the state's error.

internal suspend fun LoginViewModel.connect(draft: Profile, onComplete: () -> Unit) {
    // Set before launching so progress shows at once; clearing error hides a message left by an
    // earlier attempt.
    mutableState.value = (mutableState.value as LoginUiState).copy(validating = true, error = null)
    run {
        val result = runCatching { repo.findWorkingPortal(draft) }
        val found = result.getOrNull()
        // A null result without an exception leaves error null.
        if (found == null) {
            val err = result.exceptionOrNull()
            mutableState.value = (mutableState.value as LoginUiState).copy(
                validating = false,
                error = err?.message ?: err?.javaClass?.simpleName,
            )
            return@run
        }
        val profile = found.first
        val isFirst = deviceId == null || profileSync.session.first()?.id == profile.id
        profileSync.savePlaylist(profile, setActive = isFirst, true)
        // A failed profile sync is ignored; saving and completing still go ahead.
        runCatching { profileSync.syncProfiles() }
        if (isFirst) {
            sync.startSync(profileSync.localPlaylistProfiles.first(), background = false)
        }
        mutableState.value = (mutableState.value as LoginUiState).copy(validating = false)
        onComplete()
    }
}

/**
 * The coroutine LoginViewModel.submit launches for a Stalker portal: [connect] with the profile
 * built from the form ([form] is the state it was built from).
 */
class ConnectSuspendLambda(
    private val viewModel: LoginViewModel,
    @Suppress("unused") private val form: LoginUiState,
    private val draft: Profile,
    private val onComplete: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.connect(draft, onComplete)
}
