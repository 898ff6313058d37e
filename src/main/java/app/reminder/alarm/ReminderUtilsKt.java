/*
 * Schedules a broadcast alarm for a reminder id ahead of its start time, builds and posts the
 * notification for a ReminderEntity, opens the exact-alarm settings screen when exact alarms are
 * not allowed, and strips tags, years and separators from titles. canScheduleExactAlarms is
 * shared: scheduleReminder uses it to pick an exact or inexact alarm and its lead time, and
 * requestExactAlarmPermission uses it to decide whether to open settings. Throwables from platform
 * calls are caught and wrapped by toFailure, and the wrapped value then becomes a false result or
 * is dropped. Nothing is stored between calls.
 */
package app.reminder.alarm;

import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import kotlin.Result;




import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;


import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;



import java.util.regex.Pattern;

import app.channel.ReminderEntity;





/**
 * Groups reminder alarm, notification and title helpers. The library code R8 had merged into this
 * class (a lazy list, map helpers) waits in ReminderLibraryCopies.
 */
public abstract class ReminderUtilsKt {

    /** Intent extra keys and the notification channel id used for reminders. */
    private static final class K {
        static final String EXTRA_REMINDER_STREAM = "app.brisatro.mobile.extra.REMINDER_STREAM_ID";
        static final String EXTRA_REMINDER_PROFILE = "app.brisatro.mobile.extra.REMINDER_PROFILE_ID";
        /**
         * One channel id serves channel creation, the channel lookup and the notification builder,
         * so all three refer to the same channel.
         */
        static final String NOTIF_CHANNEL_ID = "reminders";
    }

    /**
     * Below API 31 this returns true without asking the manager; from 31 on it returns the
     * manager's answer, and a call that throws counts as false.
     */
    public static boolean canScheduleExactAlarms(AlarmManager alarmManager) {
        if (Build.VERSION.SDK_INT >= 31) {
            Object result;
            try {
                result = alarmManager.canScheduleExactAlarms();
            } catch (Throwable th) {
                result = toFailure(th);
            }
            Boolean fallback = Boolean.FALSE;
            if (!(Boolean) (result instanceof Result.Failure ? fallback : result)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Wraps a throwable so callers can hold it in an Object result and test for it with instanceof
     * Result.Failure.
     */
    public static final Result.Failure toFailure(Throwable exception) {
        return new Result.Failure(exception);
    }

    /**
     * Order matters. Bracketed and parenthesised text goes first, then release tags and years, and
     * only then do dots and underscores become spaces. Tags and years still match between dots or
     * underscores because only letters and digits join a word. Example: "Show.Name.2019.1080p.WEB-DL [x]" gives "Show
     * Name". The patterns are compiled on every call.
     */
    public static String cleanTitle(String raw) {
        // Each bracket pair goes with its contents, so "[a][b]" becomes two spaces, while an
        // unclosed "[" stays in place.
        Pattern bracketPattern = Pattern.compile("\\[[^]]*]");
        String withoutBrackets = bracketPattern.matcher(raw).replaceAll(" ");
        Pattern parenPattern = Pattern.compile("\\([^)]*\\)");
        String withoutParens = parenPattern.matcher(withoutBrackets).replaceAll(" ");
        // Tags match case-insensitively and only as whole words: "HD" between dots goes but the
        // "hd" inside "Shdw" stays, and "web-?dl" covers both "webdl" and "web-dl".
        Pattern qualityPattern = Pattern.compile("(?i)(?<![\\p{L}\\p{N}])(1080p|720p|480p|2160p|4k|uhd|hd|sd|hevc|x265|x264|web-?dl|bluray|multi|vostfr|vf|vo)(?![\\p{L}\\p{N}])");
        String withoutTags = qualityPattern.matcher(withoutParens).replaceAll(" ");
        // Only standalone four-digit numbers from 1900 to 2099 are removed, so "2019" goes while
        // "20190" and "S2019" stay.
        Pattern yearPattern = Pattern.compile("(?<![\\p{L}\\p{N}])(19|20)\\d{2}(?![\\p{L}\\p{N}])");
        String withoutYears = yearPattern.matcher(withoutTags).replaceAll(" ");
        Pattern separatorPattern = Pattern.compile("[._]");
        String spaced = separatorPattern.matcher(withoutYears).replaceAll(" ");
        Pattern whitespacePattern = Pattern.compile("\\s+");
        String collapsed = whitespacePattern.matcher(spaced).replaceAll(" ");
        String string = StringsKt.trim(collapsed).toString();
        // Trim spaces, dashes and colons from both ends.
        char[] trimChars = {' ', '-', ':'};
        // Two-phase scan: start moves right past trim characters until another character appears,
        // then end moves left the same way, and subSequence(start, end + 1) keeps what lies
        // between; "- Show :" gives "Show", and an empty string or one made only of these
        // characters gives "".
        int end = string.length() - 1;
        int start = 0;
        int startFound = 0;
        while (start <= end) {
            int position = startFound == 0 ? start : end;
            int index = 0;
            while (true) {
                // 3 is the length of trimChars, and index -1 marks a character that matches none
                // of them.
                if (index >= 3) {
                    index = -1;
                    break;
                }
                if (string.charAt(position) == trimChars[index]) {
                    break;
                }
                index++;
            }
            boolean matches = index >= 0;
            if (startFound == 0) {
                if (matches) {
                    start++;
                } else {
                    startFound = 1;
                }
            } else {
                if (!matches) {
                    break;
                }
                end--;
            }
        }
        return string.subSequence(start, end + 1).toString();
    }

    /**
     * Returns true once notify has run without throwing, and false when there is no manager,
     * notifications are disabled, the channel's importance is 0, or a step inside the try throws.
     */
    public static boolean showReminderNotification(Context context, ReminderEntity reminderEntity) {
        Object result;
        Object systemService = context.getSystemService("notification");
        NotificationManager notificationManager = systemService instanceof NotificationManager ? (NotificationManager) systemService : null;
        if (notificationManager == null) {
            return false;
        }
        // The channel is created on every call; re-creating an existing channel does not reset
        // importance the user has set.
        if (Build.VERSION.SDK_INT >= 26) {
            // The channel "reminders" with high importance (4, IMPORTANCE_HIGH), so a reminder
            // pops up as a heads-up notification.
            NotificationChannel reminderChannel = new NotificationChannel(K.NOTIF_CHANNEL_ID, "Reminders", 4);
            reminderChannel.setDescription("Programme reminders");
            notificationManager.createNotificationChannel(reminderChannel);
        }
        // This check runs after channel creation, so the channel exists even when the method
        // returns false here.
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel(K.NOTIF_CHANNEL_ID);
            // Only an existing channel whose importance is 0 makes the method return false; a
            // missing channel does not.
            if (notificationChannel != null && notificationChannel.getImportance() == 0) {
                return false;
            }
        }
        // Explicit intent for app.brisatro.mobile.MainActivity, named by class name.
        Intent intent = new Intent().setClassName(context, "app.brisatro.mobile.MainActivity");
        intent.setFlags(335544320);
        intent.putExtra(K.EXTRA_REMINDER_STREAM, reminderEntity.streamId);
        intent.putExtra(K.EXTRA_REMINDER_PROFILE, reminderEntity.profileId);
        String str = reminderEntity.id;
        // The request code and the notification id both come from the reminder id's hashCode, so a
        // later notification for the same id replaces the earlier one, and two ids with equal hash
        // codes share them.
        PendingIntent activity = PendingIntent.getActivity(context, str.hashCode(), intent, 201326592);
        // The nested bundle repeats the channel id and the content intent, and it is attached
        // under the "android.tv.EXTENSIONS" key further down.
        Bundle bundle = new Bundle();
        bundle.putInt("flags", 1);
        bundle.putString("channel_id", K.NOTIF_CHANNEL_ID);
        bundle.putBoolean("suppressShowOverApps", false);
        bundle.putParcelable("content_intent", activity);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, K.NOTIF_CHANNEL_ID);
        builder.setSmallIcon(2131230810);
        builder.setContentTitle(reminderEntity.title + " is starting");
        builder.setContentText("On " + reminderEntity.channelName);
        // PRIORITY_HIGH, CATEGORY_REMINDER, VISIBILITY_PUBLIC.
        builder.setPriority(1);
        builder.setCategory("reminder");
        builder.setVisibility(1);
        builder.setContentIntent(activity);
        Bundle bundle2 = new Bundle();
        bundle2.putBundle("android.tv.EXTENSIONS", bundle);
        builder.addExtras(bundle2);
        // Tapping the notification removes it.
        builder.setAutoCancel(true);
        Notification notification = builder.build();
        try {
            // notify and the toast posting both sit inside the try, so a throw from either gives
            // false; the toast is posted to the main looper, so it is shown on the main thread
            // whatever thread calls this.
            notificationManager.notify(str.hashCode(), notification);
            if (context.getPackageManager().hasSystemFeature("android.software.leanback")) {
                // A TV shows no heads-up notification, so the reminder is also shown as a toast.
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, reminderEntity.title + " is starting on " + reminderEntity.channelName, Toast.LENGTH_LONG).show());
            }
            result = Boolean.TRUE;
        } catch (Throwable th) {
            result = toFailure(th);
        }
        Boolean fallback = Boolean.FALSE;
        return (Boolean) (result instanceof Result.Failure ? fallback : result);
    }

    /**
     * Does nothing below API 31, without an AlarmManager, or when exact alarms are already
     * allowed.
     */
    public static void requestExactAlarmPermission(Context context) {
        Object result;
        if (Build.VERSION.SDK_INT < 31) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        Object systemService = applicationContext.getSystemService("alarm");
        AlarmManager alarmManager = systemService instanceof AlarmManager ? (AlarmManager) systemService : null;
        if (alarmManager == null || canScheduleExactAlarms(alarmManager)) {
            return;
        }
        try {
            Intent intent = new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
            // The package URI points the settings screen at this app's own entry.
            intent.setData(Uri.parse("package:" + applicationContext.getPackageName()));
            intent.addFlags(268435456);
            applicationContext.startActivity(intent);
            // Boolean.FALSE only marks that the first startActivity succeeded; its value is never
            // read.
            result = Boolean.FALSE;
        } catch (Throwable th) {
            result = toFailure(th);
        }
        // Retry without the package URI if the first request failed.
        if (result instanceof Result.Failure) {
            // The fallback runs only if the first startActivity threw, and a failure here is
            // wrapped and dropped, so the method never reports whether settings opened.
            try {
                applicationContext.startActivity(new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM").addFlags(268435456));
            } catch (Throwable th2) {
                toFailure(th2);
            }
        }
    }

    public static void scheduleReminder(Context context, String id, long startTimeSeconds) {
        Context applicationContext = context.getApplicationContext();
        Object systemService = applicationContext.getSystemService("alarm");
        AlarmManager alarmManager = systemService instanceof AlarmManager ? (AlarmManager) systemService : null;
        if (alarmManager == null) {
            return;
        }
        boolean zCanScheduleExactAlarms = canScheduleExactAlarms(alarmManager);
        // Fire one minute early with exact alarms, five minutes early otherwise.
        long triggerAt = (startTimeSeconds - (zCanScheduleExactAlarms ? 60L : 300L)) * 1000;
        // Explicit intent for app.brisatro.mobile.player.ReminderReceiver, named by class name.
        Intent intent = new Intent().setClassName(applicationContext, "app.brisatro.mobile.player.ReminderReceiver");
        intent.setAction("app.brisatro.mobile.REMINDER_FIRE");
        // The id in the data URI keeps intents for different ids unequal, so their PendingIntents
        // stay apart even if hash codes collide; scheduling the same id again reuses its
        // PendingIntent and replaces the earlier alarm.
        intent.setData(Uri.parse("brisatro://reminder/".concat(id)));
        intent.putExtra("reminder_id", id);
        PendingIntent broadcast = PendingIntent.getBroadcast(applicationContext, id.hashCode(), intent, 201326592);
        // A start time that is in the past, or closer than the lead time, is clamped to one second
        // from now, so the alarm still fires soon.
        long triggerAtMillis = RangesKt.coerceAtLeast(triggerAt, System.currentTimeMillis() + 1000);
        try {
            // A throw from either scheduling call is wrapped and dropped, so the reminder is then
            // not scheduled and the caller is not told.
            if (zCanScheduleExactAlarms) {
                alarmManager.setExactAndAllowWhileIdle(0, triggerAtMillis, broadcast);
            } else {
                alarmManager.setAndAllowWhileIdle(0, triggerAtMillis, broadcast);
            }
        } catch (Throwable th) {
            toFailure(th);
        }
    }

}
