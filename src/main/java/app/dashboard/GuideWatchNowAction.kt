package app.dashboard

import androidx.compose.runtime.MutableState
import app.guide.GuideViewModel
import app.iptv.model.ChannelInfo

/**
 * The programme sheet's "Watch Now" (ChannelActionLambda op 2): [p1] the guide's view model, [p2]
 * the channel, whose group lock is lifted for the session, [p3] the sheet's state, cleared to close it.
 */
class GuideWatchNowAction(
    val p1: Any?,
    val p2: Any?,
    val p3: Any?,
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        run {
                (p1 as GuideViewModel).removeLockedCategory(p2 as ChannelInfo)
                (p3 as MutableState<Any?>).value = null
        }
    }
}
