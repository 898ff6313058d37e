/*
 * Runs as a preferences edit block: reads the JSON string under profileSyncedAtJson, rewrites
 * every key's value to one shared current time, and writes the result back under the same key.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import java.util.Iterator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/**
 * Sets every entry of the stored sync-time JSON object to the current time.
 * A malformed stored value is left unchanged.
 */
public final class RefreshTimestamps extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public Object L$0;
    public final ApiRepository this$0;

    public RefreshTimestamps(ApiRepository apiRepository, Continuation continuation) {
        super(2, continuation);
        this.this$0 = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failure; otherwise the edit proceeds with the
        // preferences that create bound into L$0.
        ResultKt.throwOnFailure(obj);
        MutablePreferences prefsAccess = (MutablePreferences) this.L$0;
        String value = (String) prefsAccess.get(BrowsingPreferenceKeys.profileSyncedAtJson);
        // No stored value means nothing to refresh, so the edit makes no change.
        if (value != null) {
            try {
                JSONObject synced = new JSONObject(value);
                Iterator<String> ids = synced.keys();
                // Taken once before the loop so all ids get the same value; keys a and b both end
                // at the same millisecond.
                long now = System.currentTimeMillis();
                while (ids.hasNext()) {
                    String id = ids.next();
                    synced.put(id, now);
                }
                // set is the last step inside the try, so a parse or put error skips it and the
                // stored string stays as it was, while the edit still returns Unit.
                prefsAccess.set(BrowsingPreferenceKeys.profileSyncedAtJson, synced.toString());
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        RefreshTimestamps refreshTimestamps = new RefreshTimestamps(this.this$0, continuation);
        refreshTimestamps.L$0 = value;
        return refreshTimestamps;
    }

    @Override
    public final Object invoke(MutablePreferences prefsAccess, Continuation<? super Unit> continuation) {
        return ((RefreshTimestamps) create(prefsAccess, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
