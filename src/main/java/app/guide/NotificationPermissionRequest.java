package app.guide;

import android.content.Context;
import android.os.Build;

/**
 * Asks for the reminder permissions (kind 1 of the R8-merged app.signin.ActionDispatcher): POST_NOTIFICATIONS
 * through the launcher, then exact-alarm access (NotificationPermissionResult); the guide runs it
 * when "Remind me" sets a reminder.
 */
public final class NotificationPermissionRequest implements kotlin.jvm.functions.Function0 {
    public final Object target;
    public final Object arg;

    public NotificationPermissionRequest(Object target, Object arg) {
        this.target = target;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
                final Context $context = (Context) target;
                final androidx.activity.compose.ManagedActivityResultLauncher $launcher = (androidx.activity.compose.ManagedActivityResultLauncher) arg;
                // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that, or when
                // the check returns 0 (granted), requestExactAlarmPermission runs straight away. Otherwise the
                // launcher is asked for the permission instead.
                if (Build.VERSION.SDK_INT < 33 || androidx.core.content.ContextCompat.checkSelfPermission($context, "android.permission.POST_NOTIFICATIONS") == 0) {
                    app.reminder.alarm.ReminderUtilsKt.requestExactAlarmPermission($context);
                } else {
                    $launcher.launch("android.permission.POST_NOTIFICATIONS");
                }
                return kotlin.Unit.INSTANCE;
    }
}
