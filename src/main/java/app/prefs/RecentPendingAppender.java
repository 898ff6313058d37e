/*
 * Appends one JSON object to the pending recent-items array under recent_pending_json. The
 * constructor captures the item. create binds the MutablePreferences receiver on a copy, and
 * invoke runs that copy's invokeSuspend.
 */
package app.prefs;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.jvm.functions.Function2;
import org.json.JSONArray;
import org.json.JSONObject;

public final class RecentPendingAppender extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JSONObject $item;
    public final ApiRepository repo;
    public Object receiver;

    public RecentPendingAppender(ApiRepository repository, JSONObject item, Continuation continuation) {
        super(2, continuation);
        this.repo = repository;
        this.$item = item;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RecentPendingAppender recentPendingAppender = (RecentPendingAppender) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        recentPendingAppender.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RecentPendingAppender recentPendingAppender = new RecentPendingAppender(this.repo, this.$item, continuation);
        recentPendingAppender.receiver = obj;
        return recentPendingAppender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences prefsAccess = (MutablePreferences) this.receiver;
        Object jSONArray;
        try {
            String str = (String) prefsAccess.get(BrowsingPreferenceKeys.recentPendingJson);
            // An absent entry starts from an empty array.
            jSONArray = new JSONArray(str == null ? "[]" : str);
        } catch (Throwable th) {
            jSONArray = ResultKt.createFailure(th);
        }
        // Text that does not parse as an array is discarded, so the result holds only the new
        // item.
        JSONArray jSONArray2 = (JSONArray) (jSONArray instanceof Result.Failure ? new JSONArray() : jSONArray);
        // There is no duplicate check: appending the same item twice to [] gives a two-element
        // array.
        prefsAccess.set(BrowsingPreferenceKeys.recentPendingJson, jSONArray2.put(this.$item).toString());
        return Unit.INSTANCE;
    }
}
