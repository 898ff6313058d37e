/*
 * Builds a platform Notification.MediaStyle from compactActions and sets it on the notification
 * builder, with no custom content views. On SDK 34 and above, the style first goes through the
 * remote-playback setter before the actions are filled in. Both branches then hand compactActions
 * and a null session token to fillInMediaStyle.
 */
package app.notification;

import android.app.Notification;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;

public final class MediaNotificationStyle extends NotificationCompat.Style {
    /**
     * This class never assigns it; its value is read when apply runs, so set it beforehand.
     */
    public int[] compactActions;

    @Override
    public final void apply(NotificationBuilderWithBuilderAccessor builder) {
        Notification.MediaStyle style;
        if (Build.VERSION.SDK_INT >= 34) {
            Notification.MediaStyle base = androidx.media.app.NotificationCompat.Api21Impl.createMediaStyle();
            Notification.MediaStyle configuredBase = androidx.media.app.NotificationCompat.Api34Impl.setRemotePlaybackInfo(base, null, 0, null, Boolean.FALSE);
            style = androidx.media.app.NotificationCompat.Api21Impl.fillInMediaStyle(configuredBase, this.compactActions, null);
        } else {
            Notification.MediaStyle base = androidx.media.app.NotificationCompat.Api21Impl.createMediaStyle();
            style = androidx.media.app.NotificationCompat.Api21Impl.fillInMediaStyle(base, this.compactActions, null);
        }
        // The platform builder comes from the accessor.
        androidx.media.app.NotificationCompat.Api21Impl.setMediaStyle(builder.getBuilder(), style);
    }

    @Override
    public final RemoteViews makeBigContentView(NotificationBuilderWithBuilderAccessor builder) {
        // Null supplies no custom RemoteViews, so the layout comes from the platform style
        // installed in apply.
        return null;
    }

    @Override
    public final RemoteViews makeContentView(NotificationBuilderWithBuilderAccessor builder) {
        return null;
    }
}
