/*
 * For every gesture in the pointer input scope, runs a new ProgramSearchJob, built around the same
 * owner node, on that gesture's events.
 */
package app.guide2

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

internal class CollectProgramsJob(private val owner: androidx.compose.foundation.text.handwriting.StylusHandwritingNode) {
    suspend operator fun invoke(scope: PointerInputScope) {
        scope.awaitEachGesture {
            ProgramSearchJob(owner)(this)
        }
    }
}
