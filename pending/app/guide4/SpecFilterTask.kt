/*
 * Watches one work spec against each controller in the tracker that constrains it, merging their
 * tracked states into one state and passing each change to the listener.
 */
package app.guide4

import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import kotlinx.coroutines.flow.combine
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.model.WorkSpec

suspend fun filterSpecTasks(registry: WorkConstraintsTracker, spec: WorkSpec, transform: OnConstraintsStateChangedListener) {
    val matched = registry.controllers.filter { it.hasConstraint(spec) }
    // One channel flow per descriptor that accepts the spec.
    val tasks =
        matched.map { d ->
            d.track()
        }
    val flows = tasks.toList().toTypedArray()
    // The first state that is not ConstraintsMet wins, so one unmet controller makes the whole
    // spec unmet, and distinctUntilChanged drops repeats.
    combine(*flows) { states -> states.firstOrNull { it != ConstraintsState.ConstraintsMet } ?: ConstraintsState.ConstraintsMet }.distinctUntilChanged()
        .collect { transform.onConstraintsStateChanged(spec, it) }
}
