package app.playback

import app.dialogs.DeferredCommandAction
import app.iptv.model.Profile
import app.iptv.model.RecentItem
import app.sync2.CollectingFlow
import app.sync2.CategoryTitleLoader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Waits until the loading state is ready; if the flag read from the note store
 * is set, takes the first live entry, resolves its profile and passes the most
 * recent channel of that profile on, unless that channel is hidden.
 */
@Suppress("UNCHECKED_CAST")
internal class SelectionResolver(private val owner: RootViewModel) {
    suspend operator fun invoke() {
        // Suspends until the loading state satisfies ReadyStateLambda(2); everything below runs
        // once after that.
        owner.loadingState.first(ReadyStateLambda(2, null) as suspend (AuthState) -> Boolean)
        if (!owner.session.bootLastChannel.first()) return
        val flow = CollectingFlow(
            owner.repo.observeQuery(
                null,
                CategoryTitleLoader(owner.repo, 20, 0) as Function2<Profile, String?, Flow<List<RecentItem>>>
            ),
            20
        ) as Flow<List<RecentItem>>
        // Only the first emission is taken; later updates are not observed.
        val channels = flow.first()
        // No live entry, no account or no recent channel ends the call silently.
        val first = channels.firstOrNull { it.isLive } ?: return
        val profile = owner.repo.findAccount(first.profileId) ?: return
        val recent = owner.repo.loadRecentChannels(15, profile.id).mapNotNull { owner.repo.findChannel(profile.id, it) }
        val channel = recent.firstOrNull() ?: return
        // A hidden channel is skipped with no fallback to the next recent one.
        if (!channel.isHidden) {
            owner.parental.requestChannel(channel, DeferredCommandAction(owner, profile, channel, recent, 3) as () -> Unit)
        }
    }
}
