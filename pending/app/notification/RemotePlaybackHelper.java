/*
 * Sets remote-playback info on a MediaStyle only when enabled is true, and returns the same style
 * either way.
 */
package app.notification;

import android.app.Notification;
import android.app.PendingIntent;

public abstract class RemotePlaybackHelper {
    public static Notification.MediaStyle setRemotePlayback(Notification.MediaStyle style,
                                                            CharSequence deviceName,
                                                            int iconResId,
                                                            PendingIntent intent,
                                                            Boolean enabled) {
        // enabled is unboxed here, so a null value throws NullPointerException instead of skipping
        // the call.
        if (enabled) {
            style.setRemotePlaybackInfo(deviceName, iconResId, intent);
        }
        return style;
    }
}
