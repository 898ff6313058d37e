package app.signin

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

// Connects with the draft profile, saves it and, when it is the active one,
// starts a sync. A failed connection is reported through the state's error.

internal fun LoginViewModel.connect(onComplete: () -> Unit) {
    // Set before launching so progress shows at once; clearing error hides a message left by an
    // earlier attempt.
    state = state.copy(connecting = true, error = null)
    viewModelScope.launch {
        val result = runCatching { repo.findWorkingPortal(draft) }
        val found = result.getOrNull()
        // A null result without an exception leaves error null.
        if (found == null) {
            val err = result.exceptionOrNull()
            state = state.copy(
                connecting = false,
                error = err?.message ?: err?.javaClass?.simpleName,
            )
            return@launch
        }
        val profile = found.first
        val isFirst = deviceId == null || profileSync.session.first()?.id == profile.id
        profileSync.savePlaylist(profile, setActive = isFirst, true)
        // A failed profile sync is ignored; saving and completing still go ahead.
        runCatching { accountSync.syncProfiles() }
        if (isFirst) {
            sync.startSync(profileSync.localPlaylistProfiles.first(), background = false)
        }
        state = state.copy(connecting = false)
        onComplete()
    }
}
