/*
 * Static wrappers around Notification.MediaStyle that create a style, attach compact-view actions
 * and a session token, and set it on a Notification.Builder.
 */
package app.notification;

import android.app.Notification;
import android.media.session.MediaSession;
import android.support.v4.media.session.MediaSessionCompat;

public abstract class MediaStyleHelper {
    public static Notification.MediaStyle createMediaStyle() {
        return new Notification.MediaStyle();
    }

    public static Notification.MediaStyle withSession(Notification.MediaStyle style, int[] actions, MediaSessionCompat.Token token) {
        if (actions != null) {
            setCompactActions(style, actions);
        }
        if (token != null) {
            // The compat token is unwrapped to its platform object and cast to MediaSession.Token;
            // an object of another type would throw ClassCastException.
            Object platformSession = token.getToken();
            setSession(style, (MediaSession.Token) platformSession);
        }
        // Returns the instance it was given, so calls can chain; a null actions array or token
        // leaves that part unchanged.
        return style;
    }

    public static void setSession(Notification.MediaStyle style, MediaSession.Token token) {
        style.setMediaSession(token);
    }

    public static void applyStyle(Notification.Builder builder, Notification.MediaStyle mediaStyle) {
        builder.setStyle(mediaStyle);
    }

    public static void setCompactActions(Notification.MediaStyle style, int... actions) {
        style.setShowActionsInCompactView(actions);
    }
}
