/*
 * Preferences edit block with no captured data: create only wraps the completion and places the
 * MutablePreferences in L$0, and invokeSuspend overwrites lastAppVersion with the constant field.
 */
package app.prefs;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Suspend block that sets a fixed 24, boxed as Integer, on the MutablePreferences receiver under
 * lastAppVersion.
 */
public final class StoreRetentionHours extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public Object L$0;
    /**
     * Fixed at 24 and not settable through the constructor, so every instance writes the same
     * value.
     */
    public final int retentionHours = 24;

    public StoreRetentionHours(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invoke(MutablePreferences prefs, Continuation<? super Unit> completion) {
        return ((StoreRetentionHours)this.create(prefs, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        var lambda = new StoreRetentionHours(completion);
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences prefs = (MutablePreferences)this.L$0;
        // Boxed with Integer.valueOf for the set call, and any earlier value under this key is
        // replaced.
        prefs.set(BrowsingPreferenceKeys.lastAppVersion, Integer.valueOf(this.retentionHours));
        return Unit.INSTANCE;
    }
}
