package app.prefs;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Suspend block that clears the MutablePreferences receiver, then sets the source id under
 * deviceId.
 */
public final class ClearLiveSourceSelection extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public Object L$0;
    public final String $sourceId;

    public ClearLiveSourceSelection(String string, Continuation continuation) {
        super(2, continuation);
        this.$sourceId = string;
    }

    @Override
    public final Object invoke(MutablePreferences prefs, Continuation<? super Unit> completion) {
        return ((ClearLiveSourceSelection)this.create(prefs, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        var lambda = new ClearLiveSourceSelection(this.$sourceId, completion);
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences prefs = (MutablePreferences)this.L$0;
        // Wipe every stored preference, then keep only the given source
        // clear() runs before set, so the source id is stored only after the wipe.
        prefs.clear();
        String sourceId = this.$sourceId;
        // A null id makes no call for deviceId.
        if (sourceId != null) {
            prefs.set(BrowsingPreferenceKeys.deviceId, sourceId);
        }

        return Unit.INSTANCE;
    }
}
