package app.guide

import app.playback2.PlaybackRequest
import app.player.PlayerViewModel
import app.prefs.SettingsRepository
import app.util.streamKey
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.datastore.preferences.core.Preferences
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.model.WorkSpec
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch

// Flow collector whose behaviour is selected by archiveLabel.
class TaskDispatcher(
    val extensionPrefix: Any,
    val archiveLabel: Int,
    val leaf: Any
) : FlowCollector<Any?> {
    /**
     * The flag is set before START is emitted, so START goes out at most once, on the first
     * positive count.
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
            0 -> {
                val categoryId = value as Pair<*, *>
                // The value is a Pair of first visible index and visible count. The slice runs 6
                // rows past the visible end and is clamped to the list. With first 10, count 5 and
                // 100 rows, rows 10..20 are taken.
                val sortedKeys = (categoryId.first as Number).toInt(); val state = (categoryId.second as Number).toInt()
                val live = ChannelUtils.dpPerMinute
                (leaf as State<List<GuideRow>>).value.takeIf { it.isNotEmpty() }?.let { live ->
                    val start = sortedKeys.coerceIn(0, live.size); val end = (sortedKeys + state + 6).coerceAtMost(live.size)
                    (extensionPrefix as GuideViewModel).pagedItems.update(live.subList(start, end).map { it.channel })
                }
            }
            2 -> {
                // The ref is always overwritten, even with null. The selected stream changes only
                // when the URL and launchId are both non-null.
                val resolvedPath = value as PlaybackRequest?
                if (resolvedPath != null && resolvedPath.streamUrl != null) {
                    resolvedPath.launchId?.let { id -> (leaf as PlayerViewModel).selectedStream.value = streamKey(resolvedPath.profileId, id.toString()) }
                }
                (extensionPrefix as Ref.ObjectRef<PlaybackRequest?>).element = resolvedPath
            }
            // A null value emits null instead of a key.
            3 -> (extensionPrefix as FlowCollector<Any?>).emit((value as Int?)?.let { streamKey((leaf as PlayerViewModel).repository.key, it.toString()) })
            4 -> {
                val target = value as Offset
                val animatable = extensionPrefix as androidx.compose.animation.core.Animatable<Offset, AnimationVector2D>
                if (animatable.value.isSpecified && target.isSpecified
                    && animatable.value.y != target.y) {
                    (leaf as CoroutineScope).launch(block = I.D_2(animatable, target, null))
                } else {
                    animatable.snapTo(target)
                }
            }
            5 -> {
                val page = value as Interaction
                val holder = extensionPrefix as L.u_2
                if (page is PressInteraction.Press) {
                    val ripple = holder as L.a_2
                    var container = ripple.p
                    // Created on the first event and cached, so later events reuse the same
                    // container.
                    if (container == null) {
                        container = L.B_2.a(ripple.o)
                        ripple.p = container
                    }
                    val hostView = container.a(ripple)
                    hostView.b(page, ripple.k, ripple.s, ripple.t, (ripple.m.value as j0.t_2).a, (ripple.n.value as L.h_2).d, ripple.u)
                    ripple.q.value = hostView
                } else if (page is PressInteraction.Release || page is PressInteraction.Cancel) {
                    ((holder as L.a_2).q.value as L.t_2?)?.d()
                } else {
                    holder.j.c(page, leaf as CoroutineScope)
                }
            }
            6 -> {
                val page = value as Interaction
                val node = extensionPrefix as L.x_2
                if (page is w.o_2) {
                    if (node.D) node.E0(page) else node.E.a(page)
                } else {
                    var pending = node.A
                    // Created once. B0.f_2.n runs only on that creation.
                    if (pending == null) {
                        pending = L.E_2(node.z, node.w)
                        B0.f_2.n(node)
                        node.A = pending
                    }
                    pending.c(page, leaf as CoroutineScope)
                }
            }
            7 -> {
                val page = value as Interaction
                val count = extensionPrefix as Ref.IntRef
                if (page is PressInteraction.Press) {
                    // Counts starts minus ends. The node is updated only when the count crosses
                    // zero.
                    count.element++
                } else if (page is PressInteraction.Release || page is PressInteraction.Cancel) {
                    count.element--
                }
                val active = count.element > 0
                val node = leaf as M.f3_2
                if (node.x != active) { node.x = active; B0.f_2.o(node) }
            }
            8 -> {
                var next = value as Interaction
                val mapper = leaf as N.B_2
                if (next is PressInteraction.Press) {
                    // The rewritten item is stored under the original, so a later end event can be
                    // rewritten to refer to it. An end event with no stored entry passes through
                    // unchanged.
                    val item = PressInteraction.Press(i0.c_2.h(next.pressPosition, mapper.a))
                    mapper.b.put(next, item)
                    next = item
                } else if (next is PressInteraction.Cancel) {
                    val press = mapper.b.remove(next.press) as PressInteraction.Press?
                    if (press != null) next = PressInteraction.Cancel(press)
                } else if (next is PressInteraction.Release) {
                    val press = mapper.b.remove(next.press) as PressInteraction.Press?
                    if (press != null) next = PressInteraction.Release(press)
                }
                (extensionPrefix as FlowCollector<Any?>).emit(next)
            }
            // The failure is recorded before rethrowing, so the owner can inspect it afterwards.
            9 -> try {
                (extensionPrefix as FlowCollector<Any?>).emit(value)
            } catch (t: Throwable) {
                (leaf as Ref.ObjectRef<Throwable>).element = t; throw t
            }
            10 -> {
                // The first value matching the predicate is kept and collection stops by aborting
                // the flow.
                if ((extensionPrefix as suspend (Any?) -> Boolean).invoke(value)) {
                    (leaf as Ref.ObjectRef<Any?>).element = value; throw AbortFlowException(this)
                }
            }
            11 -> startWithDelay((value as Number).toInt())
            12 -> (extensionPrefix as OnConstraintsStateChangedListener).onConstraintsStateChanged(leaf as WorkSpec, value as ConstraintsState)
            // A missing preference emits 0.
            13 -> { val available = (value as Preferences)[(leaf as SettingsRepository).key] as Long?; (extensionPrefix as FlowCollector<Long>).emit(available ?: 0L) }
            else -> {
                val openState = value as Interaction
                val categoryId = extensionPrefix as MutableList<Any?>
                // The flag stays true while any opened item has not been removed. Removing an item
                // that is not in the list changes nothing.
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
