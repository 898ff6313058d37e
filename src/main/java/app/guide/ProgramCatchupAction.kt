package app.guide

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.iptv.model.ChannelInfo
import app.iptv.model.EpgProgram
import kotlinx.coroutines.launch

/**
 * The programme sheet's "Start over" / "Watch catch-up" action (D4): closes the sheet and plays
 * [program] of [channel] from its start through the provider's timeshift URL (PageRefresher).
 * [kind] is the compiled lambda's case number; 1 is this action.
 */
class ProgramCatchupAction(
    private val viewModel: GuideViewModel,
    private val program: EpgProgram,
    private val channel: ChannelInfo,
    private val programState: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        programState.value = null
        viewModel.viewModelScope.launch { viewModel.PageRefresher(this, channel, program) }
    }
}
