package app.playback

internal class CleanupTask(private val owner: RootViewModel) {
    suspend operator fun invoke() {
        // Each call is wrapped on its own, so a failed account sync still lets the settings pull
        // run.
        runCatching { owner.accountSync.syncIfStale(0L) }
        runCatching { owner.tvSettings.pullSettings() }
    }
}
