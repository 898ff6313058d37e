package app.sync3;

import scheduling.WorkEnqueuer;

import requests.StatementUpdater;

import app.ui.common.WorkManagerHandle;
import app.ui.common.WorkTask;

import ranges.BackoffCalculator;

import app.tvguide.ui.FilterSpec;
import app.tvguide.ui.RefreshCallback;

import runnables.UniqueWorkRequest;

import executors.TaskQueue;
import executors.TaskExecutor;

import app.reminder.alarm.CollectionUtils;
import app.reminder.alarm.EmptyElements;

import runtime.Checks;

import android.content.Context;
import android.os.Build;

import androidx.work.C_2;
import androidx.work.u_2;
import androidx.work.w_2;

import app.brisatro.mobile.data.sync.EpgRefreshWorker;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class EpgRefreshScheduler {
    public final Context appContext;

    public EpgRefreshScheduler(Context context) {
        Checks.checkParameterNotNull(context, "context");
        this.appContext = context;
    }

    /**
     * Enqueues the daily periodic EPG refresh when enabled, otherwise cancels the unique work.
     */
    public final void schedule(boolean enabled) {
        WorkManagerHandle workManager = WorkManagerHandle.getInstance(this.appContext);
        Checks.checkValueNotNull(workManager, "getInstance(...)");
        TaskExecutor taskExecutor = workManager.taskExecutor;
        // Disabling cancels the unique work named "epg-refresh-daily" instead of enqueuing it.
        if (!enabled) {
            UniqueWorkRequest cancelRequest = new UniqueWorkRequest(workManager, "epg-refresh-daily", true);
            ((TaskQueue) taskExecutor).execute(cancelRequest);
            return;
        }
        // Below SDK 24 the empty EmptyElements set is used; above, the empty triggers set is
        // converted, so no triggers are set either way.
        int sdkInt = Build.VERSION.SDK_INT;
        LinkedHashSet triggers = new LinkedHashSet<>();
        Set triggerSet = sdkInt >= 24 ? CollectionUtils.toSet(triggers) : EmptyElements.INSTANCE;
        androidx.work.f_2 constraints = new androidx.work.f_2(2, false, true, false, false, -1L, -1L, triggerSet);
        TimeUnit unit = TimeUnit.DAYS;
        Checks.checkParameterNotNull(unit, "repeatIntervalTimeUnit");
        StatementUpdater builder = new w_2(EpgRefreshWorker.class, 1);
        FilterSpec spec = (FilterSpec) builder.spec;
        // One day is 86,400,000 ms, far above the 900,000 ms (15 minute) minimum, so none of the
        // warnings below fire.
        long intervalMillis = unit.toMillis(1L);
        String tag = FilterSpec.TAG;
        if (intervalMillis < 900000L) {
            u_2.d().g(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        long interval = BackoffCalculator.atLeast(intervalMillis, 900000L);
        // Flex starts equal to the interval, so after clamping to [300,000, interval] it stays at
        // the full day.
        long flex = BackoffCalculator.atLeast(intervalMillis, 900000L);
        if (interval < 900000L) {
            u_2.d().g(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        // The interval is raised to at least 900,000 ms before flex is clamped against it.
        spec.intervalDuration = BackoffCalculator.atLeast(interval, 900000L);
        if (flex < 300000L) {
            u_2.d().g(tag, "Flex duration lesser than minimum allowed value; Changed to 300000");
        }
        if (flex > spec.intervalDuration) {
            u_2.d().g(tag, "Flex duration greater than interval duration; Changed to " + interval);
        }
        // Flex must lie between 300,000 ms (5 minutes) and the interval; with a one-day interval
        // it ends at 86,400,000.
        spec.flexDuration = BackoffCalculator.clamp(flex, 300000L, spec.intervalDuration);
        ((FilterSpec) builder.spec).constraints = constraints;
        // Constraints must be set on the spec before build so the request carries them.
        C_2 request = (C_2) builder.build();
        RefreshCallback operation = new RefreshCallback(4);
        WorkEnqueuer enqueuer = new WorkEnqueuer(request, workManager, operation);
        ((TaskQueue) taskExecutor).executor.execute(new WorkTask(workManager, operation, enqueuer, request));
    }
}
