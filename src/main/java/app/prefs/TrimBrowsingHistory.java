/*
 * Rewrites the JSON array stored under recentPendingJson, keeping only the elements from index
 * $maxEntries to the end that are JSON objects. The first $maxEntries elements are dropped.
 * Missing or unreadable text counts as an empty array. If nothing survives, the entry is removed
 * instead of being stored as an empty array. invoke rebuilds the lambda through create and runs
 * the body at once without suspending.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TrimBrowsingHistory extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object Prefs;
    /**
     * Number of leading elements to drop, not a cap on how many are kept.
     */
    public final int $maxEntries;
    public final ApiRepository this$0;

    public TrimBrowsingHistory(ApiRepository apiRepository, int i, Continuation continuation) {
        super(2, continuation);
        this.this$0 = apiRepository;
        this.$maxEntries = i;
    }

    @Override
    public final Object invoke(Object prefsAccess, Object continuation) {
        return ((TrimBrowsingHistory) create(prefsAccess, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TrimBrowsingHistory trimBrowsingHistory = new TrimBrowsingHistory(this.this$0, this.$maxEntries, continuation);
        trimBrowsingHistory.Prefs = obj;
        return trimBrowsingHistory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences prefsAccess = (MutablePreferences) this.Prefs;
        Object objFailure = null;
        // Parsing is wrapped so that malformed stored text does not abort the edit.
        try {
            String str = (String) prefsAccess.get(BrowsingPreferenceKeys.recentPendingJson);
            if (str == null) {
                str = "[]";
            }
            objFailure = new JSONArray(str);
        } catch (Throwable th) {
            objFailure = ResultKt.createFailure(th);
        }
        JSONArray jSONArray = new JSONArray();
        // On a parse failure the empty array stands in, which later leads to removal of the entry.
        if (objFailure instanceof Result.Failure) {
            objFailure = jSONArray;
        }
        JSONArray jSONArray2 = (JSONArray) objFailure;
        // With 5 stored elements and $maxEntries 2, indices 2, 3 and 4 are visited. With
        // $maxEntries 5 or more the range is empty.
        IntRange intRange = RangesKt.until(this.$maxEntries, jSONArray2.length());
        ArrayList arrayList = new ArrayList();
        Iterator it = intRange.iterator();
        while (it.hasNext()) {
            JSONObject jSONObjectOptJSONObject = jSONArray2.optJSONObject(((IntProgressionIterator) it).nextInt());
            // Elements that are not JSON objects, such as strings or numbers, are skipped, so
            // fewer than length minus $maxEntries may remain.
            if (jSONObjectOptJSONObject != null) {
                arrayList.add(jSONObjectOptJSONObject);
            }
        }
        JSONArray jSONArray3 = new JSONArray(arrayList);
        // An empty result removes the entry rather than storing "[]".
        if (jSONArray3.length() == 0) {
            prefsAccess.remove(BrowsingPreferenceKeys.recentPendingJson);
        } else {
            prefsAccess.set(BrowsingPreferenceKeys.recentPendingJson, jSONArray3.toString());
        }
        return Unit.INSTANCE;
    }
}
