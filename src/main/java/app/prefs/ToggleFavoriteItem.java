/*
 * Suspend block that queues a favorite edit in a JSON array kept as a string preference. invoke
 * uses create to bind the MutablePreferences receiver to a fresh instance, then runs invokeSuspend
 * once. invokeSuspend parses the stored queue and keeps only its object elements. It then removes
 * every entry matching the edit's profile, kind and id, appends the new entry and writes the array
 * back. In the same edit it sets the dirty flag.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import app.iptv.model.FavoriteEdit;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Queues a favorite change in the JSON array at BrowsingPreferenceKeys.favoritesPendingJson and marks favorites
 * dirty; at most one pending entry is kept per profileId, kind and id.
 */
public final class ToggleFavoriteItem extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null until create assigns the MutablePreferences to edit; read twice in invokeSuspend, both
     * times as the same object.
     */
    public Object receiver;
    public final ApiRepository repository;
    public final FavoriteEdit edit;

    public ToggleFavoriteItem(ApiRepository apiRepository, FavoriteEdit favoriteEdit, Continuation continuation) {
        super(2, continuation);
        this.repository = apiRepository;
        this.edit = favoriteEdit;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object prefsAccess, Object continuation) {
        ToggleFavoriteItem toggleFavoriteItem = (ToggleFavoriteItem) create((MutablePreferences) prefsAccess, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        toggleFavoriteItem.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        ToggleFavoriteItem toggleFavoriteItem = new ToggleFavoriteItem(this.repository, this.edit, continuation);
        toggleFavoriteItem.receiver = obj;
        return toggleFavoriteItem;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        try {
            Object objA;
            ResultKt.throwOnFailure(obj);
            MutablePreferences prefsAccess = (MutablePreferences) this.receiver;
            String str = (String) prefsAccess.get(BrowsingPreferenceKeys.favoritesPendingJson);
            if (str == null) {
                // With no queue stored yet, parsing starts from an empty array literal.
                str = "[]";
            }
            try {
                objA = new JSONArray(str);
            } catch (Throwable th) {
                objA = ResultKt.createFailure(th);
            }
            // A stored string that is not a JSON array is dropped and replaced by an empty queue
            // instead of failing the edit.
            if (objA instanceof Result.Failure) {
                objA = new JSONArray();
            }
            JSONArray jSONArray2 = (JSONArray) objA;
            // Indices 0 to length minus 1; an empty array gives an empty range and an empty list.
            IntRange range = RangesKt.until(0, jSONArray2.length());
            ArrayList arrayList = new ArrayList();
            IntIterator it = range.iterator();
            while (it.hasNext()) {
                // optJSONObject returns null for elements that are not objects, so those are
                // dropped from the rewritten queue.
                JSONObject jSONObjectOptJSONObject = jSONArray2.optJSONObject(it.nextInt());
                if (jSONObjectOptJSONObject != null) {
                    arrayList.add(jSONObjectOptJSONObject);
                }
            }
            // Drop any pending entry for the same profile, kind and id before appending the new one.
            ArrayList arrayList2 = new ArrayList();
            for (Object obj2 : arrayList) {
                JSONObject jSONObject = (JSONObject) obj2;
                // A null profileId is compared as "", and optString yields "" for a missing field,
                // so stored entries without profileId match edits with a null profileId; every
                // matching entry is removed, not just the first.
                if (!(Intrinsics.areEqual(jSONObject.optString("profileId"), this.edit.profileId != null ? this.edit.profileId : "") && Intrinsics.areEqual(jSONObject.optString("kind"), this.edit.kind) && Intrinsics.areEqual(jSONObject.optString("id"), this.edit.id))) {
                    arrayList2.add(obj2);
                }
            }
            JSONArray jSONArray3 = new JSONArray(arrayList2);
            // Example: queue [{"profileId":"p1","kind":"live","id":"7","favorite":true}] and edit
            // p1, live, 7, false ends as
            // [{"profileId":"p1","kind":"live","id":"7","favorite":false}], the later value
            // replacing the earlier one.
            JSONObject jSONObjectPut = new JSONObject().put("profileId", this.edit.profileId != null ? this.edit.profileId : "").put("kind", this.edit.kind).put("id", this.edit.id).put("favorite", this.edit.favorite);
            // Appending after the filter puts the newest edit last, so entries in the array keep
            // the order in which they were queued.
            JSONArray jSONArrayPut = jSONArray3.put(jSONObjectPut);
            MutablePreferences prefsAccess2 = (MutablePreferences) this.receiver;
            prefsAccess2.set(BrowsingPreferenceKeys.favoritesPendingJson, jSONArrayPut.toString());
            // Set together with the queue in the same edit, so the written queue and the dirty
            // flag are stored together.
            prefsAccess2.set(BrowsingPreferenceKeys.favoritesDirty, Boolean.TRUE);
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Anything thrown above, including a JSONException from put, propagates unchanged to
            // the caller.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
