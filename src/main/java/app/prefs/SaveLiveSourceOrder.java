/*
 * Preferences edit block that stores a captured list as JSON: invoke makes a fresh instance
 * through create, which places the MutablePreferences in L$0, and invokeSuspend reads it back and
 * overwrites one string key.
 */
package app.prefs;

import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.json.JSONArray;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/**
 * Suspend block that turns the order into a JSON array string and sets it on the MutablePreferences
 * receiver.
 */
public final class SaveLiveSourceOrder extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public Object L$0;
    public final List order;

    public SaveLiveSourceOrder(ArrayList list, Continuation continuation) {
        super(2, continuation);
        this.order = list;
    }

    @Override
    public final Object invoke(MutablePreferences prefs, Continuation<? super Unit> completion) {
        return ((SaveLiveSourceOrder)this.create(prefs, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The stored list is cast back to ArrayList, since the constructor takes only that type.
        var lambda = new SaveLiveSourceOrder((ArrayList) this.order, completion);
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences prefs = (MutablePreferences)this.L$0;
        // The key is built by name on every run rather than taken from BrowsingPreferenceKeys, and
        // DataStore keys with the same name refer to the same entry.
        Preferences.Key<String> key = PreferencesKeys.stringKey("fav_live_source_order");
        // For example, a list of "a" and "b" is stored as ["a","b"], and an empty list as [].
        String json = new JSONArray(this.order).toString();
        prefs.set(key, json);
        return Unit.INSTANCE;
    }
}
