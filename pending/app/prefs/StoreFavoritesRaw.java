package app.prefs;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.debug.b_2;

/**
 * Suspend block that hands the raw favorites string to the b_2 receiver under FAVORITES_RAW_JSON.
 * create carries the string into each new instance.
 */
public final class StoreFavoritesRaw extends SuspendLambda implements Function2<b_2, Continuation<? super Unit>, Object> {
    public Object L$0;
    public final String $favoritesRaw;

    public StoreFavoritesRaw(String string, Continuation continuation) {
        super(2, continuation);
        this.$favoritesRaw = string;
    }

    @Override
    public final Object invoke(b_2 prefs, Continuation<? super Unit> completion) {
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
        b_2 prefs = (b_2)this.L$0;
        String favoritesRaw = this.$favoritesRaw;
        // Null goes to d. Any other value, even an empty string, goes to e.
        if (favoritesRaw == null) {
            prefs.d(PrefKeys.FAVORITES_RAW_JSON);
        } else {
            prefs.e(PrefKeys.FAVORITES_RAW_JSON, favoritesRaw);
        }

        return Unit.INSTANCE;
    }
}
