package app.multiview

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * The back handler of ShowMultiviewScreen (cut from app.dashboard.ChannelActionLambda op 9): [p1]
 * onClose, [p2] the focused screen, [p3] the reset counter. A focused screen returns to the grid;
 * otherwise back closes the multiview.
 */
class MultiviewBackAction(
    val p1: Any?,
    val p2: Any?,
    val p3: Any?,
) : () -> Unit {

    override fun invoke() {
        run {
                val pending = p2 as MutableState<Int?>
                // A pending value is consumed by advancing the counter by one, for example from 2
                // to 3, instead of running the fallback in p1.
                if (pending.value != null) {
                    pending.value = null
                    val counter = p3 as MutableIntState
                    MultiviewScreenKt.selectScreen(counter.intValue + 1, counter)
                } else {
                    (p1 as () -> Unit).invoke()
                }
        }
    }
}
