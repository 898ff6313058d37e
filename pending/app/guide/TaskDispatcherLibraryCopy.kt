/*
 * Dispatches every value sent into this collector to one handler chosen by archiveLabel.
 * extensionPrefix and leaf hold that handler's working objects, and each branch casts them to its
 * own types, so a label paired with the wrong objects fails with ClassCastException on the first
 * emit. Most branches react to Compose interactions or offsets: they animate an offset, drive
 * ripples, count presses, shift press positions and track focus. The rest forward or filter values
 * and record a throwable or a match in a Ref, start sharing once, or pass constraint state to a
 * WorkManager listener.
 */
package app.guide

import androidx.compose.runtime.MutableState
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.model.WorkSpec
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch

// Library code R8 had merged into TaskDispatcher (kinds 4 to 12 and the default): Compose's ripple
// and indication interaction collectors (material ripple, material3 Switch thumb and MappedInteractionSource),
// foundation's collectIsFocusedAsState, kotlinx.coroutines' catch, first and
// SharingStarted.Lazily collectors, and WorkManager's constraints-state listener. It stays
// out of the build: each library runs its own.
internal class TaskDispatcherLibraryCopy(
    val extensionPrefix: Any,
    val archiveLabel: Int,
    val leaf: Any
) : FlowCollector<Any?> {
    /**
     * Emits SharingCommand.START at most once per BooleanRef. The first positive count sets the
     * flag and emits, later counts emit nothing, and counts of zero or below are ignored. For
     * example, counts 0, 1, 3 produce a single START, on the 1.
     */
    suspend fun startWithDelay(favoritesKey: Int) {
        if (favoritesKey > 0) {
            val started = extensionPrefix as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (leaf as FlowCollector<SharingCommand>).emit(SharingCommand.START)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (archiveLabel) {
            4 -> {
                val target = value as Offset
                val animatable = extensionPrefix as androidx.compose.animation.core.Animatable<Offset, AnimationVector2D>
                // Animates only when both offsets are specified and their y values differ; a
                // change in x alone, or an unspecified offset, snaps instead. The animation runs
                // in a new coroutine on leaf, so emit returns at once, whereas snapTo suspends
                // here.
                if (animatable.value.isSpecified && target.isSpecified
                    && animatable.value.y != target.y) {
                    (leaf as CoroutineScope).launch { animatable.animateTo(target, androidx.compose.foundation.text.selection.MagnifierSpringSpec) }
                } else {
                    animatable.snapTo(target)
                }
            }
            5 -> {
                val page = value as Interaction
                val holder = extensionPrefix as androidx.compose.material.ripple.RippleIndicationInstance
                // On a press, the ripple container is created and attached once and then cached on
                // the instance. The ripple is added to this instance's host view with the current
                // color and pressed alpha.
                if (page is PressInteraction.Press) {
                    val ripple = holder as androidx.compose.material.ripple.AndroidRippleIndicationInstance
                    var container = ripple.rippleContainer
                    if (container == null) {
                        container = androidx.compose.material.ripple.createAndAttachRippleContainerIfNeeded(ripple.view)
                        ripple.rippleContainer = container
                    }
                    val hostView = container.getRippleHostView(ripple)
                    hostView.addRipple(page, ripple.bounded, ripple.rippleSize, ripple.rippleRadius, (ripple.color.value as androidx.compose.ui.graphics.Color).value, (ripple.rippleAlpha.value as androidx.compose.material.ripple.RippleAlpha).pressedAlpha, ripple.onInvalidateRipple)
                    // Storing the host view lets a later Release or Cancel remove the ripple; when
                    // none is stored, the ?. call skips the removal.
                    ripple.rippleHostView = hostView
                } else if (page is PressInteraction.Release || page is PressInteraction.Cancel) {
                    ((holder as androidx.compose.material.ripple.AndroidRippleIndicationInstance).rippleHostView as androidx.compose.material.ripple.RippleHostView?)?.removeRipple()
                } else {
                    // Any other interaction goes to the state layer and is animated in leaf's
                    // scope.
                    holder.updateStateLayer(page, leaf as CoroutineScope)
                }
            }
            6 -> {
                val page = value as Interaction
                val node = extensionPrefix as androidx.compose.material.ripple.RippleNode
                // Presses that arrive before the node has a valid size wait in pendingInteractions
                // instead of being dropped.
                if (page is androidx.compose.foundation.interaction.PressInteraction) {
                    if (node.hasValidSize) node.handlePressInteraction(page) else node.pendingInteractions.add(page)
                } else {
                    var pending = node.stateLayer
                    // Created once. invalidateDraw runs only on that creation.
                    if (pending == null) {
                        pending = androidx.compose.material.ripple.StateLayer(node.bounded, node.rippleAlpha)
                        androidx.compose.ui.node.invalidateDraw(node)
                        node.stateLayer = pending
                    }
                    pending.handleInteraction(page, leaf as CoroutineScope)
                }
            }
            // Counts outstanding presses and sets isPressed to count > 0, invalidating measurement
            // only when that flag flips. For example, Press, Press, Release leaves count 1, so the
            // thumb stays pressed with no extra invalidation.
            7 -> {
                val page = value as Interaction
                val count = extensionPrefix as Ref.IntRef
                if (page is PressInteraction.Press) {
                    count.element++
                } else if (page is PressInteraction.Release || page is PressInteraction.Cancel) {
                    count.element--
                }
                val active = count.element > 0
                val node = leaf as androidx.compose.material3.ThumbNode
                if (node.isPressed != active) { node.isPressed = active; androidx.compose.ui.node.invalidateMeasurement(node) }
            }
            8 -> {
                var next = value as Interaction
                val mapper = leaf as androidx.compose.material3.internal.MappedInteractionSource
                // Each press is shifted by subtracting mapper.delta and stored as original to
                // shifted, so the matching Cancel or Release can be rewritten to point at the
                // shifted press; remove also drops the entry. A Cancel or Release with no recorded
                // press is forwarded as it is.
                if (next is PressInteraction.Press) {
                    val item = PressInteraction.Press(next.pressPosition - mapper.delta)
                    mapper.mappedPresses.put(next, item)
                    next = item
                } else if (next is PressInteraction.Cancel) {
                    val press = mapper.mappedPresses.remove(next.press) as PressInteraction.Press?
                    if (press != null) next = PressInteraction.Cancel(press)
                } else if (next is PressInteraction.Release) {
                    val press = mapper.mappedPresses.remove(next.press) as PressInteraction.Press?
                    if (press != null) next = PressInteraction.Release(press)
                }
                (extensionPrefix as FlowCollector<Any?>).emit(next)
            }
            // Forwards each value downstream; a throwable from downstream is stored in leaf and
            // then rethrown.
            9 -> try {
                (extensionPrefix as FlowCollector<Any?>).emit(value)
            } catch (t: Throwable) {
                (leaf as Ref.ObjectRef<Throwable>).element = t; throw t
            }
            // The first value the predicate accepts is stored in leaf, and collection ends with an
            // AbortFlowException owned by this collector; rejected values are dropped.
            10 -> {
                if ((extensionPrefix as suspend (Any?) -> Boolean).invoke(value)) {
                    (leaf as Ref.ObjectRef<Any?>).element = value; throw AbortFlowException(this)
                }
            }
            // value must be a Number and is truncated by toInt before the positive check, so 0.9
            // counts as 0.
            11 -> startWithDelay((value as Number).toInt())
            12 -> (extensionPrefix as OnConstraintsStateChangedListener).onConstraintsStateChanged(leaf as WorkSpec, value as ConstraintsState)
            else -> {
                // Focus adds the interaction and Unfocus removes its matching Focus; the state is
                // true while any Focus remains. For example, Focus a, Focus b, Unfocus a leaves
                // [b], so the state stays true.
                val openState = value as Interaction
                val categoryId = extensionPrefix as MutableList<Any?>
                if (openState is FocusInteraction.Focus) {
                    categoryId.add(openState)
                } else if (openState is FocusInteraction.Unfocus) {
                    categoryId.remove(openState.focus)
                }
                (leaf as MutableState<Boolean>).value = categoryId.isNotEmpty()
            }
        }
    }
}
