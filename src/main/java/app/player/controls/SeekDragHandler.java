/*
 * Turns each drag step into a seek preview: it consumes the pointer change, moves a running
 * position by the drag distance relative to the area width, clamps it to the media duration and
 * publishes the position, the duration and a GestureHud text. It reads the duration from
 * SharedPlayer but never seeks the player itself.
 */
package app.player.controls;

import app.playback2.SharedPlayer;

import java.util.List;

public final class SeekDragHandler implements kotlin.jvm.functions.Function2 {

    /**
     * Running position in ms shared across steps; each step adds to it.
     */
    public final kotlin.jvm.internal.Ref.LongRef positionHolder;
    public final androidx.compose.ui.input.pointer.PointerInputScope dragState;
    public final SharedPlayer playback;
    public final androidx.compose.runtime.MutableLongState positionSaver;
    public final androidx.compose.runtime.MutableState indicatorState;
    public final androidx.compose.runtime.MutableLongState durationSaver;

    public SeekDragHandler(final SharedPlayer playback, final kotlin.jvm.internal.Ref.LongRef positionHolder, final androidx.compose.ui.input.pointer.PointerInputScope dragState, final androidx.compose.runtime.MutableLongState positionSaver, final androidx.compose.runtime.MutableLongState durationSaver, final androidx.compose.runtime.MutableState indicatorState) {
        this.playback = playback;
        this.positionHolder = positionHolder;
        this.dragState = dragState;
        this.positionSaver = positionSaver;
        this.durationSaver = durationSaver;
        this.indicatorState = indicatorState;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.ui.input.pointer.PointerInputChange program = (androidx.compose.ui.input.pointer.PointerInputChange)o;
        final float floatValue = (Float)o2;
        program.consume();
        Label_0232: {
            final long durationMs = this.playback.getDurationMs();
            // With no known duration (0 or less) the step is still consumed, but nothing else
            // changes.
            if (durationMs > 0L) {
                // A drag across the full width moves the position by two minutes
                final kotlin.jvm.internal.Ref.LongRef positionHolder = this.positionHolder;
                final long value = positionHolder.element;
                final int n = app.interop.ComposeInterop.pointerInputWidth(this.dragState);
                // Example: width 1080 and a drag of 540 add 60000 ms, so 30000 in a 600000 ms item
                // becomes 90000; results below 0 or past the end are clamped.
                final long value2 = kotlin.ranges.RangesKt.coerceIn(value + (long)(floatValue / n * 120000.0f), 0L, durationMs);
                positionHolder.element = value2;
                final List playbackSpeeds = PlayerUiKt.playbackSpeeds;
                this.positionSaver.setLongValue(value2);
                this.durationSaver.setLongValue(durationMs);
                // The HUD text is the position and the duration through formatDuration, with no
                // level value.
                this.indicatorState.setValue(new GestureHud(androidx.compose.material.icons.filled.FastForwardKt.getFastForward(androidx.compose.material.icons.Icons.Filled.INSTANCE), (PlayerUiKt.formatDuration(this.positionHolder.element) + " / " + PlayerUiKt.formatDuration(durationMs)), null));
                break Label_0232;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
