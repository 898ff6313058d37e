package app.playback;

import android.app.Activity;

/**
 * What the keep-screen-on effect (DisposableEffectBinder variant 0) undoes when it leaves the
 * composition: the window's FLAG_KEEP_SCREEN_ON (128) is cleared again.
 */
public final class KeepScreenOnRelease implements androidx.compose.runtime.DisposableEffectResult {
    public final Activity activity;

    public KeepScreenOnRelease(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void dispose() {
        this.activity.getWindow().clearFlags(128);
    }
}
