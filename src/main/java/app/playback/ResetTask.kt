package app.playback

internal class ResetTask(private val owner: RootViewModel) {
    suspend operator fun invoke() {
        // Only the session is touched; null (all services) becomes the active profile.
        owner.session.setActiveProfile(null)
    }
}
