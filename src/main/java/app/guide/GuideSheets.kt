@file:JvmName("GuideSheets")

package app.guide

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.iptv.model.ChannelInfo
import app.iptv.model.EpgProgram

/**
 * The guide's programme sheet: a modal bottom sheet with ProgrammeSheet (header, time chips,
 * description, Watch Now) and its action row (RecordingControlsContent: start over / catch-up,
 * remind me, record, record all). The description is loaded once per programme through
 * [loadDescription]; the programme's own text shows until then.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProgrammeDetailsSheet(
    program: EpgProgram,
    channel: ChannelInfo,
    now: Long,
    isRecording: Boolean,
    hasReminder: Boolean,
    loadDescription: suspend (EpgProgram) -> String?,
    onRecord: () -> Unit,
    onReminder: () -> Unit,
    onWatch: () -> Unit,
    onDismiss: () -> Unit,
    canCatchup: Boolean,
    onCatchup: () -> Unit,
    canWatchLive: Boolean,
    isScheduled: Boolean,
    onSchedule: () -> Unit = {},
) {
    val description: MutableState<String?> = remember(program) { mutableStateOf(null) }
    LaunchedEffect(program) {
        description.value = runCatching { loadDescription(program) }.getOrNull()
    }
    val nowSec = if (now > 100_000_000_000L) now / 1000 else now
    val airing = program.startEpochSeconds <= nowSec && nowSec < program.endEpochSeconds
    val notEnded = program.endEpochSeconds > nowSec
    val upcoming = program.startEpochSeconds > nowSec
    // ProgrammeSheet hands isLive and the flags after `sheetState` to RecordingControlsContent:
    // start over (shown, action; "Start over" while live), reminder (shown, set, action), record
    // (shown, recording, action), record all (shown, recording, action).
    val content = ProgrammeSheet(
        program, onWatch, channel, airing && canWatchLive, description,
        canCatchup, onCatchup,
        upcoming, hasReminder, onReminder,
        notEnded, isScheduled, onSchedule,
        notEnded, isRecording, onRecord,
    )
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        content.invoke(this as Any, currentComposer, 0)
    }
}
