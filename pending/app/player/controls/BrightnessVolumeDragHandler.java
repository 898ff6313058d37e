package app.player.controls;

import android.app.Activity;
import android.media.AudioManager;
import android.view.Window;
import android.view.WindowManager;
import app.ui.UiHelpers;
import app.util.BackoffCalculator;

import java.util.List;

/**
 * Vertical drag handler. It changes window brightness or music volume by the drag delta and
 * publishes a GestureHud with an icon, a percent label and the fraction.
 */
public final class BrightnessVolumeDragHandler implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.ui.input.pointer.PointerInputScope dragState;
    public final kotlin.jvm.internal.Ref.FloatRef volumeValue;
    public final kotlin.jvm.internal.Ref.FloatRef brightnessValue;
    public final kotlin.jvm.internal.Ref.FloatRef brightnessFraction;
    public final Activity activity;
    public final androidx.compose.runtime.MutableState indicatorState;
    public final AudioManager audioManager;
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
        program.consume();
        final long packedSize = this.dragState.E;
        // Width comes from the upper 32 bits of the packed size and height from the lower 32 bits.
        final int n = (int)(packedSize >> 32);
        final int n2 = (int)(packedSize & 0xFFFFFFFF);
        // Upward drags have a negative delta, so the sign flip makes them raise the value. A drag
        // over the full height changes it by 1.2. Example: height 1000 and delta -250 give +0.3.
        final float min = -floatValue / n2 * 1.2f;
        GestureHud hud;
        // Drags on the left half change the brightness, on the right half the volume
        if (this.brightnessFraction.element < n / 2.0f) {
            final kotlin.jvm.internal.Ref.FloatRef brightnessValue = this.brightnessValue;
            // The lower bound of 0.02 keeps the screen from going fully dark. Any value written is
            // positive, so the window stops following the system brightness from then on.
            brightnessValue.element = kotlin.ranges.RangesKt.coerceIn(brightnessValue.element + min, 0.02f, 1.0f);
            final Activity activity = this.activity;
            // Without an activity or window, only the stored fraction and the indicator change.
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
            if ((cachedBrightnessIcon = BackoffCalculator.cachedBrightnessIcon) == null) {
                final androidx.compose.ui.graphics.vector.ImageVector.Builder iconBuilder = new androidx.compose.ui.graphics.vector.ImageVector.Builder("Filled.BrightnessMedium", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                final int defaultBlendMode = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                final long solidValue = androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L);
                final androidx.compose.ui.graphics.SolidColor solidColor = new androidx.compose.ui.graphics.SolidColor(solidValue);
                final androidx.compose.ui.graphics.vector.PathBuilder pathBuilder = new androidx.compose.ui.graphics.vector.PathBuilder();
                pathBuilder.moveTo(20.0f, 15.31f);
                pathBuilder.lineTo(23.31f, 12.0f);
                pathBuilder.lineTo(20.0f, 8.69f);
                pathBuilder.verticalLineTo(4.0f);
                pathBuilder.horizontalLineToRelative(-4.69f);
                pathBuilder.lineTo(12.0f, 0.69f);
                pathBuilder.lineTo(8.69f, 4.0f);
                pathBuilder.horizontalLineTo(4.0f);
                pathBuilder.verticalLineToRelative(4.69f);
                pathBuilder.lineTo(0.69f, 12.0f);
                pathBuilder.lineTo(4.0f, 15.31f);
                pathBuilder.verticalLineTo(20.0f);
                pathBuilder.horizontalLineToRelative(4.69f);
                pathBuilder.lineTo(12.0f, 23.31f);
                pathBuilder.lineTo(15.31f, 20.0f);
                pathBuilder.horizontalLineTo(20.0f);
                pathBuilder.verticalLineToRelative(-4.69f);
                pathBuilder.close();
                pathBuilder.moveTo(12.0f, 18.0f);
                pathBuilder.verticalLineTo(6.0f);
                pathBuilder.curveToRelative(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f);
                pathBuilder.reflectiveCurveToRelative(-2.69f, 6.0f, -6.0f, 6.0f);
                pathBuilder.close();
                androidx.compose.ui.graphics.vector.ImageVector.Builder.a(iconBuilder, pathBuilder.i, 0, solidColor);
                final androidx.compose.ui.graphics.vector.ImageVector build = iconBuilder.b();
                BackoffCalculator.cachedBrightnessIcon = build;
                cachedBrightnessIcon = build;
            }
            // The percentage truncates, so 0.556 shows as "55%".
            final String p = (int)(this.brightnessValue.element * 100) + "%";
            final Float value2 = this.brightnessValue.element;
            hud = new GestureHud(cachedBrightnessIcon, p, value2);
        }
        else {
            final kotlin.jvm.internal.Ref.FloatRef volumeValue = this.volumeValue;
            // Volume clamps to 0..1, and the level set is truncated: with a maximum of 15, a
            // fraction of 0.5 sets 7. Flag 0 changes the volume without showing the system volume
            // panel.
            final float clamp = kotlin.ranges.RangesKt.coerceIn(volumeValue.element + min, 0.0f, 1.0f);
            volumeValue.element = clamp;
            this.audioManager.setStreamVolume(3, (int)(clamp * this.maxVolume), 0);
            // The icon is built once and cached
            androidx.compose.ui.graphics.vector.ImageVector volumeUpIcon;
            if ((volumeUpIcon = UiHelpers.cachedVolumeUpIcon) == null) {
                final androidx.compose.ui.graphics.vector.ImageVector.Builder iconBuilder2 = new androidx.compose.ui.graphics.vector.ImageVector.Builder("AutoMirrored.Filled.VolumeUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                final int defaultBlendMode2 = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                final long solidValue2 = androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L);
                final androidx.compose.ui.graphics.SolidColor solidColor2 = new androidx.compose.ui.graphics.SolidColor(solidValue2);
                final androidx.compose.ui.graphics.vector.PathBuilder pathBuilder2 = new androidx.compose.ui.graphics.vector.PathBuilder();
                pathBuilder2.moveTo(3.0f, 9.0f);
                pathBuilder2.verticalLineToRelative(6.0f);
                pathBuilder2.horizontalLineToRelative(4.0f);
                pathBuilder2.lineToRelative(5.0f, 5.0f);
                pathBuilder2.lineTo(12.0f, 4.0f);
                pathBuilder2.lineTo(7.0f, 9.0f);
                pathBuilder2.lineTo(3.0f, 9.0f);
                pathBuilder2.close();
                pathBuilder2.moveTo(16.5f, 12.0f);
                pathBuilder2.curveToRelative(0.0f, -1.77f, -1.02f, -3.29f, -2.5f, -4.03f);
                pathBuilder2.verticalLineToRelative(8.05f);
                pathBuilder2.curveToRelative(1.48f, -0.73f, 2.5f, -2.25f, 2.5f, -4.02f);
                pathBuilder2.close();
                pathBuilder2.moveTo(14.0f, 3.23f);
                pathBuilder2.verticalLineToRelative(2.06f);
                pathBuilder2.curveToRelative(2.89f, 0.86f, 5.0f, 3.54f, 5.0f, 6.71f);
                pathBuilder2.reflectiveCurveToRelative(-2.11f, 5.85f, -5.0f, 6.71f);
                pathBuilder2.verticalLineToRelative(2.06f);
                pathBuilder2.curveToRelative(4.01f, -0.91f, 7.0f, -4.49f, 7.0f, -8.77f);
                pathBuilder2.reflectiveCurveToRelative(-2.99f, -7.86f, -7.0f, -8.77f);
                pathBuilder2.close();
                androidx.compose.ui.graphics.vector.ImageVector.Builder.a(iconBuilder2, pathBuilder2.i, 0, solidColor2);
                final androidx.compose.ui.graphics.vector.ImageVector build2 = iconBuilder2.b();
                UiHelpers.cachedVolumeUpIcon = build2;
                volumeUpIcon = build2;
            }
            final String p2 = (int)(this.volumeValue.element * 100) + "%";
            final Float value3 = this.volumeValue.element;
            hud = new GestureHud(volumeUpIcon, p2, value3);
        }
        final List playbackSpeeds = PlayerUiKt.playbackSpeeds;
        // The indicator is published only after the brightness or volume has been applied.
        this.indicatorState.setValue(hud);
        return kotlin.Unit.INSTANCE;
    }
}
