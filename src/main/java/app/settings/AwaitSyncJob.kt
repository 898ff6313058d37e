package app.settings

class AwaitSyncJob(private val owner: LiveTvViewModel) {
    suspend operator fun invoke() {
        // Called directly, so invoke returns only after clearSession finishes.
        owner.session.clearSession()
    }
}
