package app.playback

import kotlinx.coroutines.CoroutineScope

internal class ScopeLauncher(private val owner: RootViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Each tune request goes to SleepTimer kind 1, in the caller's scope.
        owner.tuneRequests.collect(SleepTimer(owner, 1))
    }
}
