/*
 * Adapts two optional callbacks to rotary scroll input. `secondary` handles the pre-event pass and
 * `primary` the main pass. Each pass reports the event consumed only when its callback exists and
 * returns Boolean.TRUE.
 */
package app.scroll;

import androidx.compose.ui.input.rotary.RotaryInputModifierNode;
import androidx.compose.ui.input.rotary.RotaryScrollEvent;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;

/**
 * Modifier node holding the two rotary scroll callbacks.
 */
public final class ScrollModifierNode extends Modifier.Node implements RotaryInputModifierNode {
    public Function1 primary;
    public Function1 secondary;

    @Override
    public boolean onRotaryScrollEvent(RotaryScrollEvent event) {
        Function1 callback = primary;
        // A missing callback, a null result or any non-Boolean result all count as not consumed
        // and yield false.
        return callback != null && Boolean.TRUE.equals(callback.invoke(event));
    }

    @Override
    public boolean onPreRotaryScrollEvent(RotaryScrollEvent event) {
        // The pre-event pass reads `secondary`, not `primary`.
        Function1 callback = secondary;
        return callback != null && Boolean.TRUE.equals(callback.invoke(event));
    }
}
