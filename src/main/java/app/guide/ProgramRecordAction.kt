package app.guide

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.iptv.model.ChannelInfo
import app.iptv.model.EpgProgram
import app.playback.SnackbarController
import kotlinx.coroutines.launch

/**
 * The programme sheet's "Record" action. Recording is part of the paid plan: without it
 * ([dvrEnabled] false) and with nothing recording yet, [errorMessage] gets "DVR Recording" (the
 * plan prompt). Otherwise the recording scheduler schedules the programme, cancels the scheduled
 * one or stops the running one (GuideViewModel.syncFeed), and the snackbar says which.
 * [openPlayer] and [kind] keep the compiled lambda's shape; kind 1 is this action.
 */
class ProgramRecordAction(
    private val isRecording: Boolean,
    private val viewModel: GuideViewModel,
    private val program: EpgProgram,
    private val channel: ChannelInfo,
    private val openPlayer: () -> Unit,
    private val snackbar: SnackbarController,
    private val dvrEnabled: State<Boolean>,
    private val errorMessage: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (!isRecording && !dvrEnabled.value) {
            errorMessage.value = "DVR Recording"
            return
        }
        viewModel.viewModelScope.launch { viewModel.syncFeed(channel, program) }
        snackbar.showMessage(if (isRecording) "Recording stopped" else "Recording \u201c${program.title}\u201d")
    }
}
