package app.player.controls

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.geometry.Offset
import app.playback2.SharedPlayer
import androidx.compose.ui.hapticfeedback.HapticFeedback

// Handles double taps and single taps on the player surface.
internal suspend fun ProgressWatcher(scope: PointerInputScope, enabled: Boolean, source: SharedPlayer, uiSource: HapticFeedback, flag1: MutableState<Boolean>, flag2: MutableState<GestureHud?>, queue: MutableIntState, holder: MutableState<Boolean>) {
 

            // Suspends for as long as the pointer input scope is active. Both tap handlers share
            // the same queue state.
            // A single tap shows or hides the controls and counts as an interaction; the Java double-tap
            // handler implements the raw Function1 the detector takes.
            @Suppress("UNCHECKED_CAST")
            scope.detectTapGestures(onDoubleTap = SeekGestureHandler(scope, enabled, source, uiSource, flag1, flag2, queue) as (Offset) -> Unit, onTap = { holder.value = !holder.value; incrementCounter(queue) })

}
