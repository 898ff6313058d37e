package app.dashboard

import androidx.compose.runtime.MutableState
import app.guide3.PlaybackViewModel
import app.iptv.model.ChannelInfo

/**
 * Unlocking a locked channel once its PIN is given (ChannelActionLambda op 8, Live TV's
 * ChannelTapHandler): [p1] the Live TV view model, [p2] the channel, [p3] the selected channel's
 * path state. The channel stays unlocked for the session and becomes the selected one.
 */
class ChannelUnlockAction(
    val p1: Any?,
    val p2: Any?,
    val p3: Any?,
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        run {
                val viewModel = p1 as PlaybackViewModel
                val channel = p2 as ChannelInfo
                val filterStore = viewModel.parental
                filterStore.unlockedChannels.add(channel.profileStreamPath())
                filterStore.changed = true
                (p3 as MutableState<Any?>).value = channel.profileStreamPath()
                viewModel.channelSelection.value = null
                viewModel.setSelectedChannel(channel)
        }
    }
}
