/*
 * Preferences edit block: invoke builds a fresh instance through create with the
 * MutablePreferences in L$0, and invokeSuspend serializes the captured list and overwrites
 * menuOrderJson, so each run replaces the previous order entirely.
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

/**
 * Suspend block that sets the order, as a JSON array string, under menuOrderJson.
 */
public final class SaveSourceListJson extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public Object L$0;
    public final List $order;

    public SaveSourceListJson(ArrayList list, Continuation continuation) {
        super(2, continuation);
        this.$order = list;
    }

    @Override
    public final Object invoke(MutablePreferences prefs, Continuation<? super Unit> completion) {
        return ((SaveSourceListJson)this.create(prefs, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The list is cast back to ArrayList, the only type the constructor accepts.
        var lambda = new SaveSourceListJson((ArrayList) this.$order, completion);
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences prefs = (MutablePreferences)this.L$0;
        // JSONArray writes the elements in list order, so [3, 1, 2] is stored as [3,1,2] and an
        // empty list as [].
        String json = (new JSONArray(this.$order)).toString();
        prefs.set(BrowsingPreferenceKeys.menuOrderJson, json);
        return Unit.INSTANCE;
    }
}
