/*
 * Saves an ordered list of strings as a JSON array under fav_live_order_json. create copies the
 * captured list into a new instance bound to the MutablePreferences receiver, and invoke runs that
 * instance.
 */
package app.prefs;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.jvm.functions.Function2;
import org.json.JSONArray;

public final class FavLiveOrderWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<String> $order;
    public Object receiver;

    public FavLiveOrderWriter(ArrayList list, Continuation continuation) {
        super(2, continuation);
        this.$order = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FavLiveOrderWriter favLiveOrderWriter = (FavLiveOrderWriter) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        favLiveOrderWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The field is typed as List but the constructor takes ArrayList, so the cast is needed;
        // the same list object is passed on, not copied.
        FavLiveOrderWriter favLiveOrderWriter = new FavLiveOrderWriter((ArrayList) this.$order, continuation);
        favLiveOrderWriter.receiver = obj;
        return favLiveOrderWriter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences prefsAccess = (MutablePreferences) this.receiver;
        // The whole array is replaced. ["a","b"] keeps that order, and an empty list stores [].
        prefsAccess.set(BrowsingPreferenceKeys.favLiveOrderJson, new JSONArray(this.$order).toString());
        return Unit.INSTANCE;
    }
}
