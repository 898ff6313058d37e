package app.recording

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.playback2.PlaybackController
import app.playback2.PlaybackRequest
import app.recording.jobs.RecordingFileDelete
import app.recording.jobs.RecordingListItem
import app.recording.jobs.RecordingRuleListItem
import app.recording.jobs.RecordingScheduler
import app.recording.jobs.forRecordings
import app.recording.jobs.forRules
import java.io.File
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The Recordings destination (DI view-model key L2.d): every profile's recordings, newest first,
 * and the "Record all" rules; a recording can be stopped, cancelled, deleted with its file, or
 * played from its file, and a rule removed.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class RecordingsViewModel(
    @JvmField val recordingManager: RecordingScheduler,
    @JvmField val playback: PlaybackController,
) : ViewModel() {
    val recordings: StateFlow<List<RecordingListItem>> =
        recordingManager.session.accountFlow
            .flatMapLatest { profiles -> flow { recordingManager.forRecordings(this, profiles) } }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    val rules: StateFlow<List<RecordingRuleListItem>> =
        recordingManager.session.accountFlow
            .flatMapLatest { profiles -> flow { recordingManager.forRules(this, profiles) } }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /** Stops a running recording; what was written is kept. */
    fun stop(item: RecordingListItem) = recordingManager.stopRecording(item.recording.id)

    /** Cancels a scheduled recording (its row is deleted). */
    fun cancel(item: RecordingListItem) = recordingManager.cancelRecording(item.recording.id)

    /** Deletes the row and its file. */
    fun delete(item: RecordingListItem) {
        viewModelScope.launch { RecordingFileDelete(recordingManager, item.recording.id)() }
    }

    /** Removes a "Record all" rule; recordings it already scheduled stay. */
    fun removeRule(item: RecordingRuleListItem) {
        viewModelScope.launch { recordingManager.database.recordingRuleDao().deleteRecordingRule(item.rule.id) }
    }

    /** Plays a finished (or partly written) recording from its file. */
    fun play(item: RecordingListItem) {
        val recording = item.recording
        val path = recording.filePath ?: return
        if (!File(path).exists()) return
        playback.play(
            PlaybackRequest(
                Uri.fromFile(File(path)).toString(), recording.title, emptyMap<String, String>(), recording.streamId, null,
                emptyList<Any>(), emptyList<Any>(), null, null, null, 0L, true, /* isRecording = */ true, emptyList<Any>(),
                null, null, null, null, false, null, false, false, false, null, null, null,
                recording.profileId, 0,
            ),
        )
    }
}
