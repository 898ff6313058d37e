/*
 * Refreshes the playback state for one launch identified by playlistId. It starts a channel update
 * job in the background, then fills in a missing description for the airing program and merges EPG
 * programs into the HUD. After the job finishes, it loads recent channels and writes them into the
 * current request. Every read and write of the current request first checks its launchId, so
 * results for a launch that is no longer current are dropped.
 */
package app.playback2

import app.iptv.model.ChannelInfo
import app.iptv.model.Profile
import app.iptv.model.ProviderType
import app.iptv.model.EpgProgram
import app.signin.HudProgramsMerge
import app.signin.StateUpdateAction
import app.sync2.XtreamRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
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

        // The job starts before the launchId check, so it is already running when the method
        // returns early below; on that path it is never awaited here.
        val pagesDeferred = scope.async {
            ChannelUpdateJob(repository, category, account).run()
        }

        val ps = viewModel.currentItemFlowAlias.value as PlaybackRequest?
        if (ps == null || ps.launchId != playlistId) return

        val hudNow = ps.hud?.now
        if (hudNow != null && hudNow.description.isNullOrBlank()) {
            // A failed load is swallowed and a blank result is ignored, so an empty string never
            // replaces the missing description.
            runCatching { repository.loadEpgDescription(hudNow.id) }
                .getOrNull()
                ?.takeIf { it.isNotBlank() }
                ?.let { viewModel.updateMatching(playlistId, StateUpdateAction(it, 10)) }
        }

        // The state is read again because the suspending load above may have changed it; if
        // another launch is now current, psAfter is null and no merge runs.
        val psAfter = (viewModel.currentItemFlowAlias.value as PlaybackRequest?)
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
                .map { EpgProgram(it.id, it.channelEpgId, it.title, it.description, it.startEpochSeconds, it.endEpochSeconds, it.year) }
            if (merged.isNotEmpty()) {
                viewModel.updateMatching(playlistId, HudProgramsMerge(merged))
            }
        }

        // await rethrows any failure from the job, which ends the method before the surf and
        // recent lists are updated.
        pagesDeferred.await()

        // Any failure gives an empty list, and ids that findChannel maps to null are dropped; an
        // empty list leaves the state unchanged.
        val similar = runCatching { repository.loadRecentChannels(15, account.id).mapNotNull { repository.findChannel(account.id, it) } }
            .getOrDefault(emptyList<ChannelInfo>())

        if (similar.isNotEmpty()) {
            (viewModel.currentItemFlow as MutableStateFlow<PlaybackRequest?>).update { prev ->
                if (prev == null || prev.launchId != playlistId) return@update prev
                // Existing surf channels are kept; an empty list is filled only on forceRefresh,
                // while upNext is always replaced.
                // PlaybackRequest.copy replaces the surf and recent lists; the mask keeps the HUD,
                // the resume point, start-from-beginning, the live-TV flag and the description.
                PlaybackRequest.copy(
                    prev, prev.hud,
                    prev.surfChannels.takeIf { it.isNotEmpty() }
                        ?: if (forceRefresh) similar else prev.surfChannels,
                    similar, prev.fromLiveTv, prev.description,
                    32 or 2048 or 4096 or 16777216 or 33554432,
                )
            }
        }
    }
}
