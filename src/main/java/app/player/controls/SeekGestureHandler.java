package app.player.controls;

import app.playback2.SharedPlayer;

public final class SeekGestureHandler implements kotlin.jvm.functions.Function1 {

    public final SharedPlayer playback;
    public final androidx.compose.ui.input.pointer.PointerInputScope gesture;
    public final androidx.compose.runtime.MutableIntState hideAction;
    public final androidx.compose.runtime.MutableState visibleState;
    public final androidx.compose.ui.hapticfeedback.HapticFeedback callback;
    public final androidx.compose.runtime.MutableState tooltipState;
    public final boolean isForward;

    public SeekGestureHandler(final androidx.compose.ui.input.pointer.PointerInputScope gesture, final boolean isForward, final SharedPlayer playback, final androidx.compose.ui.hapticfeedback.HapticFeedback callback, final androidx.compose.runtime.MutableState visibleState, final androidx.compose.runtime.MutableState tooltipState, final androidx.compose.runtime.MutableIntState hideAction) {
        this.gesture = gesture;
        this.isForward = isForward;
        this.playback = playback;
        this.callback = callback;
        this.visibleState = visibleState;
        this.tooltipState = tooltipState;
        this.hideAction = hideAction;
    }

    @Override
    public final Object invoke(final Object o) {
        final Object gestureEvent = o;
        // Taps are ignored while visibleState is true.
        if (!PlayerUiKt.readBooleanState(this.visibleState)) {

            // Double tap on the left or right third seeks, elsewhere toggles playback
            final int n = app.interop.ComposeInterop.pointerInputWidth(this.gesture);
            // n is the width of the pointer area (its IntSize width). With isForward and a
            // width of 1000, x below 350 seeks back 10 s, x above 650 seeks forward, and anything
            // between toggles playback. Without isForward every tap toggles, and callback a(9)
            // follows any handled tap.
            if (!this.isForward || !(app.interop.ComposeInterop.boxedOffsetX(gestureEvent) < n * 0.35f)) {

                if (this.isForward && app.interop.ComposeInterop.boxedOffsetX(gestureEvent) > n * 0.65f) {
                    this.playback.seekBy(10000L);
                    this.tooltipState.setValue(new GestureHud(androidx.compose.material.icons.filled.FastForwardKt.getFastForward(androidx.compose.material.icons.Icons.Filled.INSTANCE), "+10s", null));
                } else {
                    this.playback.togglePlayPause();
                    PlayerUiKt.incrementCounter(this.hideAction);
                }
            } else {
                this.playback.seekBy(-10000L);
                this.tooltipState.setValue(new GestureHud(androidx.compose.material.icons.filled.FastRewindKt.getFastRewind(androidx.compose.material.icons.Icons.Filled.INSTANCE), "−10s", null));
            }
            app.interop.ComposeInterop.performHapticFeedback(this.callback, 9);
        }
        return kotlin.Unit.INSTANCE;
    }
}
