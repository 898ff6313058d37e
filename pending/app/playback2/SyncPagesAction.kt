package app.playback2

import app.iptv.model.ChannelInfo
import app.iptv.model.Profile
import app.iptv.model.ProviderType
import app.signin.CallbackDispatcher
import app.signin.StateUpdateAction
import app.sync2.XtreamRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

class SyncPagesAction(
    private val viewModel: PlaybackController,
    private val playlistId: Long,
    private val repository: XtreamRepository,
    private val account: Profile,
    private val category: ChannelInfo,
    private val forceRefresh: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope) {

        // Pages load concurrently with the EPG steps and are awaited before the recent-channels
        // step.
        val pagesDeferred = scope.async {
            loadChannelPages(repository, category, account)
        }

        val ps = viewModel.currentItemFlowAlias.value
        if (ps == null || ps.launchId != playlistId) return

        val hudNow = ps.hud?.now
        if (hudNow != null && hudNow.description.isNullOrBlank()) {
            runCatching { repository.loadEpgDescription(hudNow.id) }
                .getOrNull()
                ?.takeIf { it.isNotBlank() }
                ?.let { viewModel.updateMatching(playlistId, StateUpdateAction(it, 10)) }
        }

        // State is read again because the description load suspends, so the item may have changed
        // or been replaced meanwhile.
        val psAfter = viewModel.currentItemFlowAlias.value
            .takeIf { it != null && it.launchId == playlistId }
        val hudAfter = psAfter?.hud
        // Merge EPG programs when nothing is airing, or when an Xtream item lacks a description.
        val needsXtreamMerge = hudAfter != null &&
            (
                hudAfter.now == null ||
                    (account.providerType == ProviderType.XTREAM && hudAfter.now.description.isNullOrBlank())
            )
        if (needsXtreamMerge) {
            val merged = repository.mergeEpgPrograms(account, category.streamId)
            if (merged.isNotEmpty()) {
                viewModel.updateMatching(playlistId, CallbackDispatcher(12, merged))
            }
        }

        pagesDeferred.await()

        // A failed lookup counts as no results, leaving state untouched.
        val similar = runCatching { repository.loadRecentChannels(15, account.id) }
            .getOrDefault(emptyList<ChannelInfo>())

        if (similar.isNotEmpty()) {
            viewModel.currentItemFlow.update { prev ->
                if (prev == null || prev.launchId != playlistId) return@update prev
                // Existing surf channels are kept; an empty list is filled only on forceRefresh,
                // while upNext is always replaced.
                prev.copy(
                    surfChannels = prev.surfChannels.takeIf { it.isNotEmpty() }
                        ?: if (forceRefresh) similar else prev.surfChannels,
                    upNext = similar,
                )
            }
        }
    }
}
