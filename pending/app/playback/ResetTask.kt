package app.playback

internal class ResetTask(private val owner: RootViewModel) {
    suspend operator fun invoke() {
        // Only the session is touched; null is passed as the new value.
        owner.session.updateSession(null)
    }
}
