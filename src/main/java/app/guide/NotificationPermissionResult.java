package app.guide;

import android.content.Context;

/**
 * The POST_NOTIFICATIONS launcher's result (kind 1 of the R8-merged app.signin.CallbackDispatcher):
 * granted or not, exact-alarm access is asked next.
 */
public final class NotificationPermissionResult implements kotlin.jvm.functions.Function1 {
    public final Object target;

    public NotificationPermissionResult(Object target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object arg) {
        return onPermissionResult(arg);
    }

    private Object onPermissionResult(final Object it) {
        final boolean granted = ((Boolean) it).booleanValue();
        app.reminder.alarm.ReminderUtilsKt.requestExactAlarmPermission((Context) target);
        return kotlin.Unit.INSTANCE;
    }
}
