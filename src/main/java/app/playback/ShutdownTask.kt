package app.playback

internal class ShutdownTask(private val owner: RootViewModel) {
    suspend operator fun invoke() {
        // The sync result and any failure are dropped, so nothing propagates to the caller.
        runCatching { owner.profileSync.syncProfiles() }
    }
}
