/*
 * Decides whether one gesture becomes stylus handwriting. After an unconsumed stylus or eraser
 * press, it follows that pointer until it lifts, times out or passes the handwriting slop. If the
 * owner then accepts, it consumes the pointer's changes until release.
 */
package app.guide2

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType

internal class ProgramSearchJob(private val owner: androidx.compose.foundation.text.handwriting.StylusHandwritingNode) {
    suspend operator fun invoke(scope: AwaitPointerEventScope) {
        val down = scope.awaitFirstDown(requireUnconsumed = true, pass = PointerEventPass.Initial)
        // Touch and mouse presses end the gesture here and leave their events for other handlers.
        if (down.type != PointerType.Stylus && down.type != PointerType.Eraser) {
            return
        }
        val position = down.position
        val inBounds = position.x >= 0.0f && position.x < scope.size.width &&
            position.y >= 0.0f && position.y < scope.size.height
        // Outside the bounds of an unfocused owner the events are watched only after the main pass
        val pass = if (!owner.focused && !inBounds) PointerEventPass.Main else PointerEventPass.Initial

        var moved: PointerInputChange? = null
        while (true) {
            // A lifted pointer, or one whose change another handler consumed, ends the search.
            val change = scope.awaitPointerEvent(pass).changes.firstOrNull {
                !it.isConsumed && it.id == down.id && it.pressed
            } ?: break
            // Holding for the long-press timeout while still within the slop gives up on
            // handwriting.
            if (change.uptimeMillis - down.uptimeMillis >= scope.viewConfiguration.longPressTimeoutMillis) {
                break
            }
            if ((change.position - down.position).getDistance() > scope.viewConfiguration.handwritingSlop) {
                moved = change
                break
            }
        }

        // Only a move past the slop that owner.onHandwritingSlopExceeded() accepts claims the gesture.
        if (moved == null || !owner.onHandwritingSlopExceeded()) {
            return
        }
        moved.consume()
        // Consuming in the Initial pass keeps later passes from acting on the rest of the stroke.
        while (true) {
            val change = scope.awaitPointerEvent(PointerEventPass.Initial).changes.firstOrNull {
                !it.isConsumed && it.id == down.id && it.pressed
            } ?: return
            change.consume()
        }
    }
}
