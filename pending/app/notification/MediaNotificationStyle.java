package app.notification;

import android.app.Notification;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.I_2;
import androidx.core.app.e_2;
import androidx.core.app.z_2;

public final class MediaNotificationStyle extends z_2 {
    public int[] compactActions;

    @Override
    public final void apply(e_2 builder) {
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
        // The builder is cast to I_2, and any other e_2 subclass throws ClassCastException.
        MediaStyleHelper.applyStyle(((I_2) builder).b, style);
    }

    @Override
    public final RemoteViews makeBigContentView(e_2 builder) {
        // Returns null, so no custom RemoteViews are supplied.
        return null;
    }

    @Override
    public final RemoteViews makeContentView(e_2 builder) {
        return null;
    }
}
