/*
 * Handles each drag step over a player gesture area: it consumes the pointer change, turns the
 * drag amount into a fraction of the area's height and adds it to either the screen brightness or
 * the media volume, depending on which half the gesture is on. Brightness is written to the
 * activity window's attributes and volume to AudioManager, and both levels live in shared FloatRef
 * holders so successive steps accumulate. After each step a GestureHud with an icon, a percentage
 * and the level replaces the value in indicatorState.
 */
package app.player.controls;

import android.app.Activity;
import android.media.AudioManager;
import android.view.Window;
import android.view.WindowManager;

import java.util.List;

public final class BrightnessVolumeDragHandler implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.ui.input.pointer.PointerInputScope dragState;
    /**
     * Running volume level in 0..1, updated in place on each step.
     */
    public final kotlin.jvm.internal.Ref.FloatRef volumeValue;
    /**
     * Running brightness in 0.02..1, updated in place and written to the window.
     */
    public final kotlin.jvm.internal.Ref.FloatRef brightnessValue;
    /**
     * Only read here: its x value is compared with half the area width to pick brightness or
     * volume.
     */
    public final kotlin.jvm.internal.Ref.FloatRef brightnessFraction;
    public final Activity activity;
    public final androidx.compose.runtime.MutableState indicatorState;
    public final AudioManager audioManager;
    /**
     * Scales the 0..1 level to a stream index, truncated by the int cast.
     */
    public final int maxVolume;

    public BrightnessVolumeDragHandler(final androidx.compose.ui.input.pointer.PointerInputScope dragState, final kotlin.jvm.internal.Ref.FloatRef brightnessFraction, final kotlin.jvm.internal.Ref.FloatRef brightnessValue, final Activity activity, final kotlin.jvm.internal.Ref.FloatRef volumeValue, final AudioManager audioManager, final int maxVolume, final androidx.compose.runtime.MutableState indicatorState) {
        this.dragState = dragState;
        this.brightnessFraction = brightnessFraction;
        this.brightnessValue = brightnessValue;
        this.activity = activity;
        this.volumeValue = volumeValue;
        this.audioManager = audioManager;
        this.maxVolume = maxVolume;
        this.indicatorState = indicatorState;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.ui.input.pointer.PointerInputChange program = (androidx.compose.ui.input.pointer.PointerInputChange)o;
        final float floatValue = (float)o2;
        // The change is marked consumed before any work, in both branches.
        program.consume();
        final long packedSize = app.interop.ComposeInterop.pointerInputSize(this.dragState);
        // n is the high 32 bits (compared as the width) and n2 the low 32 bits (used as the
        // height).
        final int n = (int)(packedSize >> 32);
        final int n2 = (int)(packedSize & 0xFFFFFFFF);
        // Negated so a drag of negative amount raises the level; example: n2 = 1000 and a drag of
        // -100 give +0.12.
        final float min = -floatValue / n2 * 1.2f;
        GestureHud hud;
        // Drags on the left half change the brightness, on the right half the volume
        if (this.brightnessFraction.element < n / 2.0f) {
            final kotlin.jvm.internal.Ref.FloatRef brightnessValue = this.brightnessValue;
            // Clamped to 0.02..1; example: 0.05 plus -0.12 clamps to 0.02.
            brightnessValue.element = kotlin.ranges.RangesKt.coerceIn(brightnessValue.element + min, 0.02f, 1.0f);
            final Activity activity = this.activity;
            // With no activity or window the stored level and the HUD still change, but the screen
            // is not updated.
            if (activity != null) {
                final Window window = activity.getWindow();
                if (window != null) {
                    final WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.screenBrightness = this.brightnessValue.element;
                    window.setAttributes(attributes);
                }
            }
            // The icon is built once and cached
            androidx.compose.ui.graphics.vector.ImageVector cachedBrightnessIcon;
            cachedBrightnessIcon = androidx.compose.material.icons.filled.BrightnessMediumKt.getBrightnessMedium(androidx.compose.material.icons.Icons.Filled.INSTANCE);
            // The percentage is truncated: 0.507 shows as "50%".
            final String p = (int)(this.brightnessValue.element * 100) + "%";
            final Float value2 = this.brightnessValue.element;
            hud = new GestureHud(cachedBrightnessIcon, p, value2);
        }
        else {
            final kotlin.jvm.internal.Ref.FloatRef volumeValue = this.volumeValue;
            final float clamp = kotlin.ranges.RangesKt.coerceIn(volumeValue.element + min, 0.0f, 1.0f);
            volumeValue.element = clamp;
            // Writes stream 3 with no flags; example: level 0.5 and maxVolume 15 set index 7.
            this.audioManager.setStreamVolume(3, (int)(clamp * this.maxVolume), 0);
            // The icon is built once and cached
            androidx.compose.ui.graphics.vector.ImageVector volumeUpIcon;
            volumeUpIcon = androidx.compose.material.icons.automirrored.filled.VolumeUpKt.getVolumeUp(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
            final String p2 = (int)(this.volumeValue.element * 100) + "%";
            final Float value3 = this.volumeValue.element;
            hud = new GestureHud(volumeUpIcon, p2, value3);
        }
        final List playbackSpeeds = PlayerUiKt.playbackSpeeds;
        // Each call replaces the previous HUD, so only the latest step's value stays in the state.
        this.indicatorState.setValue(hud);
        return kotlin.Unit.INSTANCE;
    }
}
