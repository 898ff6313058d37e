package app.playback

import kotlinx.coroutines.flow.drop

internal class StateObserver(private val owner: RootViewModel) {
    suspend operator fun invoke() {
        // Suspends while the flow emits; each expiry after the current count goes to SleepTimer kind 0.
        owner.sleepTimer.remainingFlow.drop(1).collect(SleepTimer(owner, 0))
    }
}
