package app.prefs;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Suspend block that hands the raw settings string to the MutablePreferences receiver under settingsRawJson.
 * create carries the string into each new instance.
 */
public final class StoreSettingsRaw extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public Object L$0;
    public final String $settingsRaw;

    public StoreSettingsRaw(String string, Continuation continuation) {
        super(2, continuation);
        this.$settingsRaw = string;
    }

    @Override
    public final Object invoke(MutablePreferences prefs, Continuation<? super Unit> completion) {
        return ((StoreSettingsRaw)this.create(prefs, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        var lambda = new StoreSettingsRaw(this.$settingsRaw, completion);
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences prefs = (MutablePreferences)this.L$0;
        String settingsRaw = this.$settingsRaw;
        // Null removes the key. Any other value, even an empty string, is set.
        if (settingsRaw == null) {
            prefs.remove(BrowsingPreferenceKeys.settingsRawJson);
        } else {
            prefs.set(BrowsingPreferenceKeys.settingsRawJson, settingsRaw);
        }

        return Unit.INSTANCE;
    }
}
