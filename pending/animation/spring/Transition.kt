package animation.spring

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.TransitionState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Drives animations between a committed value held by stateHolder and a target kept in
 * currentState. segment pairs the initial and target states of the current run.
 */
class Transition<S>(
    val stateHolder: TransitionState<S>,
    val parentTransition: Transition<*>?,
    val label: String
) {
    /**
     * Unchecked cast of the holder's value, so a value of the wrong type fails only where it is
     * used as S.
     */
    val currentValue: S
        @Suppress("UNCHECKED_CAST")
        get() = stateHolder.currentState as S

    val currentState = mutableStateOf(currentValue, structuralEqualityPolicy())

    val segmentState = mutableStateOf<androidx.compose.animation.core.Transition.Segment<S>>(androidx.compose.animation.core.Transition.SegmentImpl(currentValue, currentValue), structuralEqualityPolicy())

    val playTimeNanos = mutableLongStateOf(0L)

    /**
     * Long.MIN_VALUE means not started. The first seekTo after a reset records its play time here.
     */
    val startTimeNanos = mutableLongStateOf(Long.MIN_VALUE)

    /**
     * Set when the target changes before any start. It keeps animateContent launching the frame
     * loop even when the target equals currentValue.
     */
    val pendingUpdate = mutableStateOf(false, structuralEqualityPolicy())

    /**
     * A transition can have multiple animations launched with it. Each individual animation is
     * represented by a TransitionAnimationState.
     */
    val animations = SnapshotStateList<androidx.compose.animation.core.Transition<*>.TransitionAnimationState<*, *>>()

    /**
     * Child transitions of this transition.
     */
    val childTransitions = SnapshotStateList<Transition<*>>()

    /**
     * Set in [animateTo] once the transition has been given explicit initial and target states.
     */
    val isRunningState = mutableStateOf(false, structuralEqualityPolicy())

    init {
        derivedStateOf { durationNanos }
    }

    /**
     * Longest duration among this transition's animations and, recursively, its children. It is 0
     * when there are none. For example, animations of 300 ms and 200 ms and a child of 500 ms give
     * 500 ms.
     */
    val durationNanos: Long
        get() {
            var maxDurationNanos = 0L
            animations.forEach {
                maxDurationNanos = maxOf(maxDurationNanos, it.durationNanos.longValue)
            }
            childTransitions.forEach {
                maxDurationNanos = maxOf(maxDurationNanos, it.durationNanos)
            }
            return maxDurationNanos
        }

    @Composable
    fun animateContent(targetState: S) {
        // Once animateTo has marked the transition running, composition no longer retargets it or
        // drives frames here.
        if (!isRunning) {
            updateTarget(targetState)
            // Frames only need to be driven while the transition has somewhere to go.
            if (targetState != currentValue ||
                startTimeNanos.longValue != Long.MIN_VALUE ||
                pendingUpdate.value
            ) {
                val coroutineScope = rememberCoroutineScope()
                DisposableEffect(coroutineScope, this@Transition) {
                    // UNDISPATCHED runs the loop up to its first withFrameNanos before the effect
                    // returns, so the very next frame is already awaited.
                    val job = coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
                        var firstFrameNanos = Long.MIN_VALUE
                        while (isActive) {
                            withFrameNanos { frameTimeNanos ->
                                if (firstFrameNanos == Long.MIN_VALUE) firstFrameNanos = frameTimeNanos
                                // Play time is measured from the first frame this loop sees, so
                                // the first seek is at 0. Frames at 1_000_000 and 17_000_000 give
                                // 0 and 16_000_000.
                                val playTime = frameTimeNanos - firstFrameNanos
                                playTimeNanos.longValue = playTime
                                seekTo(playTime, false)
                            }
                        }
                    }
                    // Leaving composition, or a new scope or transition key, stops the frame loop.
                    onDispose { job.cancel() }
                }
            }
        }
    }

    fun hasRunningChildren(): Boolean {
        childTransitions.forEach {
            if (it.hasRunningChildren()) return true
        }
        return false
    }

    /**
     * Children read the root's play time so every level seeks in step.
     */
    val playTime: Long get() = parentTransition?.playTime ?: playTimeNanos.longValue

    /**
     * Internal to Animation system. Use with caution.
     * A pair of initial state and a target state. State can be any type.
     */
    val segment: androidx.compose.animation.core.Transition.Segment<S> get() = segmentState.value

    val isRunning: Boolean get() = isRunningState.value

    /**
     * Seeks this transition and its animations to [playTime], or to each animation's end when
     * [forceUpdate] is set, and finishes the transition once everything has finished.
     */
    fun seekTo(playTime: Long, forceUpdate: Boolean) {
        // The first seek of a run fixes the start time and marks the holder running.
        if (startTimeNanos.longValue == Long.MIN_VALUE) {
            startTimeNanos.longValue = playTime
            stateHolder.isRunning = true
        } else {
            if (!stateHolder.isRunning) {
                stateHolder.isRunning = true
            }
        }
        // This seek consumes any pending target change.
        pendingUpdate.value = false

        var finished = true
        animations.forEach {
            val isFinished = it.finishedState

            if (!isFinished.value) {
                // forceUpdate jumps each unfinished animation straight to its end value.
                val physTime = if (forceUpdate) it.animation.durationNanos else playTime
                it.valueState.value = it.animation.getValueAt(physTime)
                it.velocityState = it.animation.getVelocityAt(physTime)
                if (it.animation.isFinishedAt(physTime)) isFinished.value = true
            }
            // Finished animations are not sampled again. One unfinished animation keeps the
            // transition alive.
            if (!isFinished.value) finished = false
        }
        // Seek/finish the child Transitions
        childTransitions.forEach {
            // A child whose target already equals its committed value is treated as settled and is
            // not seeked.
            if (it.currentState.value != it.currentValue) {
                it.seekTo(playTime, forceUpdate)
            }
            if (it.currentState.value != it.currentValue) finished = false
        }
        // If seek finished all child animations, we need to end the transition by setting
        // the startTime to UnspecifiedTime, and sync internal and public state.
        if (finished) finalizeTransition()
    }

    /**
     * Commits the target into the holder and clears the start time so the next seek starts a new
     * run. Only the root zeroes play time because children read it. Children are finalized
     * recursively.
     */
    fun finalizeTransition() {
        startTimeNanos.longValue = Long.MIN_VALUE
        if (stateHolder is MutableTransitionState) {
            stateHolder.currentState = currentState.value
        }
        if (parentTransition == null) {
            playTimeNanos.longValue = 0L
        }
        stateHolder.isRunning = false
        childTransitions.forEach { it.finalizeTransition() }
    }

    fun resetAnimationCreationTime() {
        // Writes the same marker into every animation of this transition and all descendants.
        animations.forEach { it.resetSnapshotValue.floatValue = -2f }
        childTransitions.forEach { it.resetAnimationCreationTime() }
    }

    fun animateTo(
        initialValue: S,
        targetValue: S
    ) {
        // Clears the start time so the next seek restarts timing from its own play time.
        startTimeNanos.longValue = Long.MIN_VALUE
        stateHolder.isRunning = false

        // If the target state changed, or there are running animations remaining, we first
        // finish/cancel all the internal animations by snapping them to the target value.
        // Running transitions also need to be canceled and re-targeted.
        if (!isRunning || currentValue != initialValue ||
            currentState.value != targetValue
        ) {
            // If the internal animation values don't match for mutableStateOf
            if (currentValue != initialValue) {
                if (stateHolder is MutableTransitionState) {
                    stateHolder.currentState = initialValue
                }
            }
            // The target is written before the segment so both describe the same run.
            currentState.value = targetValue
            isRunningState.value = true
            segmentState.value = androidx.compose.animation.core.Transition.SegmentImpl(initialValue, targetValue)
        }
        childTransitions.forEach {
            @Suppress("UNCHECKED_CAST")
            val child = it as Transition<Any>
            // Only running children are retargeted, each with its own committed value and target.
            if (child.isRunning) {
                child.animateTo(child.currentValue, child.currentState.value)
            }
        }

        // Runs after the segment is replaced, so animations see the new pair.
        animations.forEach { it.onTargetChanged() }
    }

    fun updateTarget(targetState: S) {
        if (currentState.value != targetState) {
            // The new segment starts from the previous target, not the displayed value. A run from
            // A to B retargeted to C gives segment B to C, and B is committed to the holder.
            segmentState.value = androidx.compose.animation.core.Transition.SegmentImpl(currentState.value, targetState)
            if (currentValue != currentState.value) {
                if (stateHolder is MutableTransitionState) {
                    stateHolder.currentState = currentState.value
                }
            }
            currentState.value = targetState
            if (startTimeNanos.longValue == Long.MIN_VALUE) {
                // Only a transition that has not started is flagged. A running one picks up the
                // change on its next seek.
                pendingUpdate.value = true
            }
            resetAnimationCreationTime()
        }
    }

    override fun toString(): String {
        var result = "Transition animation values: "
        animations.forEach {
            result += "$it, "
        }
        return result
    }
}
