package app.settings

/** On success the code is revealed; on failure the error's message is shown,
 *  or a fallback text when it has none. Does nothing without a session token. */
class RevealCodeJob(private val owner: LiveTvViewModel) {
    suspend operator fun invoke() {
        val token = owner.session.getSessionToken() ?: return
        val result = owner.auth.fetchData(token)
        result.onSuccess { owner.selectedEpg.value = it }
        // A Result is either success or failure, so only one of selectedEpg and pendingAction is
        // set.
        result.exceptionOrNull()?.let { owner.pendingAction.value = it.message ?: "Couldn't reveal code" }
    }
}
