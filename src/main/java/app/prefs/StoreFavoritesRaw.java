package app.prefs;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Suspend block that hands the raw favorites string to the MutablePreferences receiver under favoritesRawJson.
 * create carries the string into each new instance.
 */
public final class StoreFavoritesRaw extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public Object L$0;
    public final String $favoritesRaw;

    public StoreFavoritesRaw(String string, Continuation continuation) {
        super(2, continuation);
        this.$favoritesRaw = string;
    }

    @Override
    public final Object invoke(MutablePreferences prefs, Continuation<? super Unit> completion) {
        return ((StoreFavoritesRaw)this.create(prefs, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        var lambda = new StoreFavoritesRaw(this.$favoritesRaw, completion);
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences prefs = (MutablePreferences)this.L$0;
        String favoritesRaw = this.$favoritesRaw;
        // Null removes the key. Any other value, even an empty string, is set.
        if (favoritesRaw == null) {
            prefs.remove(BrowsingPreferenceKeys.favoritesRawJson);
        } else {
            prefs.set(BrowsingPreferenceKeys.favoritesRawJson, favoritesRaw);
        }

        return Unit.INSTANCE;
    }
}
