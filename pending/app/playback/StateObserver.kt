package app.playback

internal class StateObserver(private val owner: RootViewModel) {
    suspend operator fun invoke() {
        // Suspends while the flow emits; each value goes to PlayerActions.
        owner.sleepTimer.flow.collect(PlayerActions(owner))
    }
}
