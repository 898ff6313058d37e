package app.playback

import kotlinx.coroutines.CoroutineScope

internal class ScopeLauncher(private val owner: RootViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Each launchRouter state goes to PlayerActions, which also receives the caller's scope.
        owner.launchRouter.state.collect(PlayerActions(owner, scope))
    }
}
