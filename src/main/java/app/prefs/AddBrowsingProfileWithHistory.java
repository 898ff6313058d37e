/*
 * Adds or replaces one profile in the JSON list stored under profilesJson: any saved profile with
 * the same id is dropped, the new item is appended, and the list is serialized back. Two flags add
 * optional steps. One makes the item the active profile. The other marks the profiles dirty, bumps
 * a revision counter and strips the item's id from the deleted-ids JSON list. invoke builds a
 * fresh instance through create, binds the MutablePreferences receiver and runs invokeSuspend at
 * once; the body never suspends.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import app.iptv.model.Profile;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

public final class AddBrowsingProfileWithHistory extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver slot. create fills it with the preferences object that invokeSuspend casts and
     * edits.
     */
    public Object Prefs;
    public final Profile $item;
    public final boolean $markCurrent;
    public final boolean $countUsage;
    /**
     * Supplies parseProfiles and serializeProfiles, so the stored text format is whatever those
     * two agree on.
     */
    public final ApiRepository this$0;

    /**
     * z becomes $markCurrent and z2 becomes $countUsage.
     */
    public AddBrowsingProfileWithHistory(ApiRepository apiRepository, Profile profile, boolean z, boolean z2, Continuation continuation) {
        super(2, continuation);
        this.this$0 = apiRepository;
        this.$item = profile;
        this.$markCurrent = z;
        this.$countUsage = z2;
    }

    @Override
    public final Object invoke(Object prefsAccess, Object continuation) {
        return ((AddBrowsingProfileWithHistory) create(prefsAccess, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AddBrowsingProfileWithHistory addBrowsingProfileWithHistory = new AddBrowsingProfileWithHistory(this.this$0, this.$item, this.$markCurrent, this.$countUsage, continuation);
        addBrowsingProfileWithHistory.Prefs = obj;
        return addBrowsingProfileWithHistory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objFailure;
        Iterable listParseProviders;
        List updatedList;
        ResultKt.throwOnFailure(obj);
        MutablePreferences prefsAccess = (MutablePreferences) this.Prefs;
        String str = (String) prefsAccess.get(BrowsingPreferenceKeys.profilesJson);
        // A missing entry or a null parse result counts as no profiles, so the first add yields a
        // one-element list.
        if (str == null || (listParseProviders = this.this$0.parseProfiles(str)) == null) {
            listParseProviders = EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        // Removes every profile whose id equals the item's id, duplicates included. For example,
        // [A, B, A2] with an item whose id matches A and A2 becomes [B] before the append.
        for (Object obj2 : listParseProviders) {
            if (!Intrinsics.areEqual(((Profile) obj2).id, this.$item.id)) {
                arrayList.add(obj2);
            }
        }
        // The item always ends up last, so replacing a profile also moves it to the end of the
        // list.
        updatedList = CollectionsKt.plus(arrayList, this.$item);
        prefsAccess.set(BrowsingPreferenceKeys.profilesJson, this.this$0.serializeProfiles(updatedList));
        if (this.$markCurrent) {
            prefsAccess.set(BrowsingPreferenceKeys.activeProfileId, this.$item.id);
        }
        if (this.$countUsage) {
            prefsAccess.set(BrowsingPreferenceKeys.profilesDirty, Boolean.TRUE);
            Preferences.Key entryKey = BrowsingPreferenceKeys.profilesRevision;
            Long l = (Long) prefsAccess.get(entryKey);
            // A missing counter counts as 0, so the first bump writes 1; a stored 4 becomes 5.
            prefsAccess.set(entryKey, new Long((l != null ? l.longValue() : 0L) + 1));
            // Parsing is wrapped so that malformed stored text cannot abort the edit.
            try {
                String str2 = (String) prefsAccess.get(BrowsingPreferenceKeys.profilesDeletedJson);
                if (str2 == null) {
                    str2 = "[]";
                }
                objFailure = new JSONArray(str2);
            } catch (Throwable th) {
                objFailure = ResultKt.createFailure(th);
            }
            JSONArray jSONArray = new JSONArray();
            // On a parse failure the empty array is used, so malformed content is replaced by an
            // empty list when written back.
            if (objFailure instanceof Result.Failure) {
                objFailure = jSONArray;
            }
            JSONArray jSONArray2 = (JSONArray) objFailure;
            Preferences.Key entryKey2 = BrowsingPreferenceKeys.profilesDeletedJson;
            // Reads indices 0 through length minus 1 as strings, giving a plain list to filter.
            IntRange intRange = RangesKt.until(0, jSONArray2.length());
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(intRange, 10));
            Iterator it = intRange.iterator();
            while (it.hasNext()) {
                arrayList2.add(jSONArray2.optString(((IntProgressionIterator) it).nextInt()));
            }
            ArrayList arrayList3 = new ArrayList();
            // Drops every occurrence of the item's id, so ["a","b","a"] with id "a" leaves ["b"].
            for (Object obj3 : arrayList2) {
                if (!Intrinsics.areEqual((String) obj3, this.$item.id)) {
                    arrayList3.add(obj3);
                }
            }
            // The list is rewritten even when nothing was removed.
            prefsAccess.set(entryKey2, new JSONArray(arrayList3).toString());
        }
        return Unit.INSTANCE;
    }
}
