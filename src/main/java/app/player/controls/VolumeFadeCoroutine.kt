package app.player.controls

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.gestures.DragCancelAction
import app.gestures.DragStartAction
import app.playback.SheetStateAction
import app.playback2.SharedPlayer

// Handles drag gestures on the player surface while enabled.
internal suspend fun VolumeFadeCoroutine(scope: PointerInputScope, enabled: Boolean, flag: MutableState<Boolean>, source: SharedPlayer, state: MutableState<Boolean>, fadeIn: MutableLongState, fadeOut: MutableLongState, holder: MutableState<GestureHud?>) {
if (enabled) {
            if (readBooleanState(flag)) {
                return
            }
            val ref = kotlin.jvm.internal.Ref.LongRef()
            // One ref is shared by the start, end and drag handlers, so all act on the same
            // drag: the end seeks to where the drag left it, a cancel only hides the indicator.
            // When disabled nothing listens.
            // SeekDragHandler takes the horizontal delta as a Float, so this is the horizontal drag
            // detector; the Java handlers implement the raw Function0/Function2 it takes.
            @Suppress("UNCHECKED_CAST")
            scope.detectHorizontalDragGestures(onDragStart = DragStartAction(ref, source, state, 5), onDragEnd = DragCancelAction(source, ref, state, 14), onDragCancel = SheetStateAction(state, 8) as () -> Unit, onHorizontalDrag = SeekDragHandler(source, ref, scope, fadeIn, fadeOut, holder) as (PointerInputChange, Float) -> Unit)
        }

}
