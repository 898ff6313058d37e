package app.notification;

import android.app.Notification;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;

public final class MediaNotificationStyle extends NotificationCompat.Style {
    public int[] compactActions;

    @Override
    public final void apply(NotificationBuilderWithBuilderAccessor builder) {
        Notification.MediaStyle style;
        // enabled is FALSE, so the remote-playback step returns the style unchanged. The token is
        // always null, so no media session is attached on either branch.
        if (Build.VERSION.SDK_INT >= 34) {
            Notification.MediaStyle base = MediaStyleHelper.createMediaStyle();
            Notification.MediaStyle configuredBase = RemotePlaybackHelper.setRemotePlayback(base, null, 0, null, Boolean.FALSE);
            style = MediaStyleHelper.withSession(configuredBase, this.compactActions, null);
        } else {
            Notification.MediaStyle base = MediaStyleHelper.createMediaStyle();
            style = MediaStyleHelper.withSession(base, this.compactActions, null);
        }
        // The platform builder comes from the accessor.
        MediaStyleHelper.applyStyle(builder.getBuilder(), style);
    }

    @Override
    public final RemoteViews makeBigContentView(NotificationBuilderWithBuilderAccessor builder) {
        // Returns null, so no custom RemoteViews are supplied.
        return null;
    }

    @Override
    public final RemoteViews makeContentView(NotificationBuilderWithBuilderAccessor builder) {
        return null;
    }
}
