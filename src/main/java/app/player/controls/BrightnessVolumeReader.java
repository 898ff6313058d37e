/*
 * Seeds three FloatRef holders each time it is invoked: the x offset of the given value, the
 * window's current brightness, and the media stream's volume as a fraction of maxVolume.
 */
package app.player.controls;

import android.app.Activity;
import android.media.AudioManager;
import android.view.Window;
import android.view.WindowManager;

public final class BrightnessVolumeReader implements kotlin.jvm.functions.Function1 {

    public final kotlin.jvm.internal.Ref.FloatRef brightnessOut;
    public final Activity activity;
    public final AudioManager audioManager;
    public final kotlin.jvm.internal.Ref.FloatRef brightnessValue;
    public final kotlin.jvm.internal.Ref.FloatRef volumeOut;
    public final int maxVolume;

    public BrightnessVolumeReader(final kotlin.jvm.internal.Ref.FloatRef brightnessOut, final Activity activity, final kotlin.jvm.internal.Ref.FloatRef brightnessValue, final kotlin.jvm.internal.Ref.FloatRef volumeOut, final AudioManager audioManager, final int maxVolume) {
        this.brightnessOut = brightnessOut;
        this.activity = activity;
        this.brightnessValue = brightnessValue;
        this.volumeOut = volumeOut;
        this.audioManager = audioManager;
        this.maxVolume = maxVolume;
    }

    @Override
    public final Object invoke(final Object o) {
        // o is a boxed offset; only its x component is kept.
        final float firstComponent = app.interop.ComposeInterop.boxedOffsetX(o);
        this.brightnessOut.element = firstComponent;
        final Activity activity = this.activity;
        Window window;
        // Starts at -1 so a missing activity, window or attributes falls into the same fallback as
        // system brightness.
        float screenBrightness = -1.0f;
        if (activity != null && (window = activity.getWindow()) != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                screenBrightness = attributes.screenBrightness;
            }
        }
        // A negative value means the window follows the system brightness
        float value = screenBrightness;
        // Example: -1 becomes 0.5, while 0.8 stays 0.8.
        if (screenBrightness < 0.0f) {
            value = 0.5f;
        }
        this.brightnessValue.element = value;
        final kotlin.jvm.internal.Ref.FloatRef volumeOut = this.volumeOut;
        // The float cast avoids integer division; example: index 6 of 15 gives 0.4.
        final float volumeOut2 = (float)this.audioManager.getStreamVolume(3) / this.maxVolume;
        volumeOut.element = volumeOut2;
        return kotlin.Unit.INSTANCE;
    }
}
