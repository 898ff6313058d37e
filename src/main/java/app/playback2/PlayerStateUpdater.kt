package app.playback2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect

/** Snaps to the target when it is already selected; otherwise selects it and springs to it. */
internal class PlayerStateUpdater(
  private val source: Claim,
  private val animator: Animatable<Rect, AnimationVector4D>,
  private val host: SharedPlayer,
  private val selected: MutableState<String?>,
) {
  suspend fun run() {
    // The already selected claim jumps without animation; a new one calls checkOverlay before the
    // spring starts.
    if (source.id == selected.value) animator.snapTo(source.bounds) else {
      // Damping 0.88 with stiffness 10 000 gives a fast spring with little overshoot.
      selected.value = source.id; host.checkOverlay(); animator.animateTo(source.bounds, spring(0.88f, 10_000f))
    }
  }
}
