package app.player.controls

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.gestures.DragCancelAction
import app.gestures.DragStartAction
import app.playback.SheetStateAction
import app.playback2.SharedPlayer

// Handles drag gestures on the player surface while enabled.
internal suspend fun VolumeFadeCoroutine(scope: PointerInputScope, enabled: Boolean, flag: MutableState<Boolean>, source: SharedPlayer, state: MutableState<Boolean>, fadeIn: MutableLongState, fadeOut: MutableLongState, holder: MutableState<Boolean>) {
if (enabled) {
            if (readBooleanState(flag)) {
                return
            }
            val ref = kotlin.jvm.internal.Ref.LongRef()
            // One ref is shared by the start, end and drag handlers, so all act on the same
            // drag: the end seeks to where the drag left it, a cancel only hides the indicator.
            // When disabled nothing listens.
            scope.detectDragGestures(onDragStart = DragStartAction(ref, source, state, 5), onDragEnd = DragCancelAction(source, ref, state, 14), onDragCancel = SheetStateAction(state, 8), onDrag = SeekDragHandler(source, ref, scope, fadeIn, fadeOut, holder))
        }

}
