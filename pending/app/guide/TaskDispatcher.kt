/*
 * Dispatches each emitted value to one of several collector behaviours picked by archiveLabel,
 * casting extensionPrefix and leaf to what that branch needs, so a mismatched pairing fails with
 * ClassCastException on emit. Kind 0 pages guide channels from a scroll position, kind 2 stores a
 * playback request and selects its stream, kind 3 forwards a stream key, and kind 13 forwards a
 * stored Long.
 */
package app.guide

import app.playback2.PlaybackRequest
import app.player.PlayerViewModel
import app.prefs.SettingsRepository
import app.util.streamKey
import androidx.compose.runtime.State
import androidx.datastore.preferences.core.Preferences
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Flow collector whose behaviour is selected by archiveLabel.
class TaskDispatcher(
    val extensionPrefix: Any,
    val archiveLabel: Int,
    val leaf: Any
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (archiveLabel) {
            0 -> {
                val categoryId = value as Pair<*, *>
                // With sortedKeys 10, state 5 and 12 rows, start is 10 and end is min(21, 12),
                // giving rows 10 and 11; an empty row list publishes nothing.
                val sortedKeys = (categoryId.first as Number).toInt(); val state = (categoryId.second as Number).toInt()
                val live = ChannelUtils.dpPerMinute
                (leaf as State<List<GuideRow>>).value.takeIf { it.isNotEmpty() }?.let { live ->
                    val start = sortedKeys.coerceIn(0, live.size); val end = (sortedKeys + state + 6).coerceAtMost(live.size)
                    (extensionPrefix as GuideViewModel).pagedItems.update(live.subList(start, end).map { it.channel })
                }
            }
            2 -> {
                val resolvedPath = value as PlaybackRequest?
                if (resolvedPath != null && resolvedPath.streamUrl != null) {
                    // A stream is selected only when the request has both a stream URL and a
                    // launch id, but the request, even null, is always stored below.
                    resolvedPath.launchId?.let { id -> (leaf as PlayerViewModel).selectedStream.value = streamKey(resolvedPath.profileId, id.toString()) }
                }
                (extensionPrefix as Ref.ObjectRef<PlaybackRequest?>).element = resolvedPath
            }
            // A null index passes through as null rather than becoming a key.
            3 -> (extensionPrefix as FlowCollector<Any?>).emit((value as Int?)?.let { streamKey((leaf as PlayerViewModel).repository.key, it.toString()) })
            // Kinds 4 to 12 and the default are library collectors (Compose ripple, indication and
            // interaction-state collectors, kotlinx.coroutines' catch/first/SharingStarted.Lazily, WorkManager's
            // constraints listener), cut to TaskDispatcherLibraryCopy.kt.
            // A missing preference emits 0.
            13 -> { val available = (value as Preferences)[(leaf as SettingsRepository).key] as Long?; (extensionPrefix as FlowCollector<Long>).emit(available ?: 0L) }
            else -> throw IllegalStateException("kind moved out")
        }
    }
}
