package app.prefs;

import collections.CollectionSizes;
import continuations.Continuation;
import core.Failure;
import core.Unit;
import coroutines.SuspendLambda;
import app.debug.PrefsAccess;
import functions.SuspendFunction2;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Suspend block run against a preferences editor. It appends one JSON item to the pending-recent
 * list, which is stored as a JSON array string.
 */
public final class RecentPendingAppender extends SuspendLambda implements SuspendFunction2 {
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
        RecentPendingAppender recentPendingAppender = (RecentPendingAppender) create((PrefsAccess) obj, (Continuation) obj2);
        Unit unit = Unit.UnitInstance;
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
        CollectionSizes.throwOnFailure(obj);
        PrefsAccess prefsAccess = (PrefsAccess) this.receiver;
        Object jSONArray;
        try {
            String str = (String) prefsAccess.get(BrowsingPreferenceKeys.recentPendingJson);
            // A missing value starts from an empty array.
            jSONArray = new JSONArray(str == null ? "[]" : str);
        } catch (Throwable th) {
            jSONArray = CollectionSizes.createFailure(th);
        }
        // A stored value that fails to parse is replaced by a new empty array, so earlier entries
        // are dropped instead of the append failing.
        JSONArray jSONArray2 = (JSONArray) (jSONArray instanceof Failure ? new JSONArray() : jSONArray);
        // put appends in place and returns the same array, so the new item always ends up last.
        prefsAccess.put(BrowsingPreferenceKeys.recentPendingJson, jSONArray2.put(this.$item).toString());
        return Unit.UnitInstance;
    }
}
