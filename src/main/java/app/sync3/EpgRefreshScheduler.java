package app.sync3;

import android.content.Context;
import android.os.Build;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import app.brisatro.mobile.data.sync.EpgRefreshWorker;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EpgRefreshScheduler {
    public final Context appContext;

    public EpgRefreshScheduler(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context;
    }

    /**
     * Enqueues the daily periodic EPG refresh when enabled, otherwise cancels the unique work.
     */
    public final void setEnabled(boolean enabled) {
        WorkManager workManager = WorkManager.getInstance(this.appContext);
        Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(...)");
        // Disabling cancels the unique work named "epg-refresh-daily" instead of enqueuing it.
        if (!enabled) {
            workManager.cancelUniqueWork("epg-refresh-daily");
            return;
        }
        // Below SDK 24 the empty set is used; above, the empty triggers set is converted, so no
        // triggers are set either way.
        int sdkInt = Build.VERSION.SDK_INT;
        LinkedHashSet triggers = new LinkedHashSet<>();
        Set triggerSet = sdkInt >= 24 ? CollectionsKt.toSet(triggers) : SetsKt.emptySet();
        // Unmetered network and device idle; no charging, battery or storage requirement.
        Constraints constraints = new Constraints(NetworkType.UNMETERED, false, true, false, false, -1L, -1L, triggerSet);
        TimeUnit unit = TimeUnit.DAYS;
        // One day is 86,400,000 ms, far above the 900,000 ms (15 minute) minimum interval, and the
        // flex stays at the full day, so the builder changes neither.
        PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(EpgRefreshWorker.class, 1L, unit);
        // Constraints must be set on the spec before build so the request carries them.
        builder.setConstraints(constraints);
        PeriodicWorkRequest request = builder.build();
        // An existing unique work of this name is updated in place.
        workManager.enqueueUniquePeriodicWork("epg-refresh-daily", ExistingPeriodicWorkPolicy.UPDATE, request);
    }
}
