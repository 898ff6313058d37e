package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Stores a string value together with its timestamp in a single edit.
 */
public final class SaveStringWithTime extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    /**
     * Captured value written to BrowsingPreferenceKeys.parentalPin; stored as given, with no format or length
     * check.
     */
    public final String $pin;
    public final long $stamp;
    public Object L$0;

    public SaveStringWithTime(String str, long stamp, Continuation continuation) {
        super(2, continuation);
        this.$pin = str;
        this.$stamp = stamp;
    }

    @Override
    public final Object invokeSuspend(Object coro_res_) {
        // Rethrows if resumed with a failure. The body has no suspension points, so it runs
        // straight through once.
        ResultKt.throwOnFailure(coro_res_);
        MutablePreferences $this$edit = (MutablePreferences) this.L$0;
        $this$edit.set(BrowsingPreferenceKeys.parentalPin, this.$pin);
        // Boxed as Long, so this key's stored type must be Long.
        $this$edit.set(BrowsingPreferenceKeys.parentalPinChangedAt, new Long(this.$stamp));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        SaveStringWithTime saveStringWithTime = new SaveStringWithTime(this.$pin, this.$stamp, continuation);
        // Each run gets a new instance bound to the MutablePreferences passed to create(), while the
        // captured pin and stamp are carried over.
        saveStringWithTime.L$0 = obj;
        return saveStringWithTime;
    }

    @Override
    public final Object invoke(MutablePreferences prefsAccess, Continuation<? super Unit> continuation) {
        return ((SaveStringWithTime) create(prefsAccess, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
