package app.gestures

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import app.playback2.SharedPlayer
import kotlin.jvm.internal.Ref

/**
 * Start of a horizontal seek drag on the player (VolumeFadeCoroutine): the drag starts from the
 * player's position, and [dragging] shows the seek indicator.
 */
class DragStartAction(
    private val position: Ref.LongRef,
    private val player: SharedPlayer,
    private val dragging: MutableState<Boolean>,
    private val kind: Int,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        position.element = player.positionMs
        dragging.value = true
    }
}

/**
 * A seek drag that ends or is cancelled: the player seeks to where the drag left the position
 * (SeekDragHandler moved it), and the indicator goes away.
 */
class DragCancelAction(
    private val player: SharedPlayer,
    private val position: Ref.LongRef,
    private val dragging: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (dragging.value) player.player.seekTo(position.element.coerceAtLeast(0L))
        dragging.value = false
    }
}
