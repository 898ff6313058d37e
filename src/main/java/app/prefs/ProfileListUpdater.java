/*
 * Removes one profile from the stored profile list and clears the per-profile entries tied to it,
 * in one preferences edit. The stored list is parsed and serialized through ApiRepository, and if
 * the removed profile was active, the first remaining one takes its place. The bump flag is always
 * true here, so each run also marks the list dirty, raises the revision and records the id in the
 * deleted-id array. create binds the MutablePreferences receiver that invokeSuspend reads, so
 * invoke calls them in that order.
 */
package app.prefs;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.ranges.RangesKt;
import kotlin.coroutines.Continuation;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.iptv.model.Profile;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgressionIterator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.json.JSONArray;

public final class ProfileListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set to true by the only constructor, so the revision branch always runs.
     */
    public final boolean $bumpRevision;
    public final String $profileId;
    public final ApiRepository repo;
    public Object receiver;

    public ProfileListUpdater(String str, ApiRepository repository, Continuation continuation) {
        super(2, continuation);
        this.$profileId = str;
        this.repo = repository;
        this.$bumpRevision = true;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProfileListUpdater profileListUpdater = (ProfileListUpdater) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        profileListUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProfileListUpdater profileListUpdater = new ProfileListUpdater(this.$profileId, this.repo, continuation);
        profileListUpdater.receiver = obj;
        return profileListUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences prefsAccess = (MutablePreferences) this.receiver;
        String str = (String) prefsAccess.get(BrowsingPreferenceKeys.profilesJson);
        ApiRepository apiRepository = this.repo;
        Iterable parseProviders;
        if (str != null) {
            parseProviders = apiRepository.parseProfiles(str);
        } else {
            parseProviders = null;
        }
        // A missing entry, or a null parse result, behaves like an empty list, and the removal
        // still rewrites the entry.
        Iterable iterable = parseProviders == null ? EmptyList.INSTANCE : parseProviders;
        ArrayList arrayList = new ArrayList();
        String str2 = this.$profileId;
        for (Object obj2 : iterable) {
            // Keeps every profile whose id differs, so all profiles with the removed id are
            // dropped, not just the first.
            if (!Intrinsics.areEqual(((Profile) obj2).id, str2)) {
                arrayList.add(obj2);
            }
        }
        // Written back even if nothing matched; removing p9 from [p1,p2] stores [p1,p2] again.
        prefsAccess.set(BrowsingPreferenceKeys.profilesJson, apiRepository.serializeProfiles(arrayList));
        // Clears the three per-profile keys for the removed id; removing an absent key has no
        // effect.
        prefsAccess.remove(BrowsingPreferenceKeys.epgUpdatedKey(str2));
        prefsAccess.remove(BrowsingPreferenceKeys.accountJsonKey(str2));
        prefsAccess.remove(BrowsingPreferenceKeys.serverJsonKey(str2));
        Preferences.Key entryKey = BrowsingPreferenceKeys.activeProfileId;
        // Removing active p2 from [p1,p2,p3] makes p1 active; removing the last profile clears the
        // key.
        if (Intrinsics.areEqual(prefsAccess.get(entryKey), str2)) {
            Profile profile = (Profile) CollectionsKt.firstOrNull(arrayList);
            if (profile != null) {
                prefsAccess.set(entryKey, profile.id);
            } else {
                prefsAccess.remove(entryKey);
            }
        }
        if (this.$bumpRevision) {
            prefsAccess.set(BrowsingPreferenceKeys.profilesDirty, Boolean.TRUE);
            Preferences.Key entryKey2 = BrowsingPreferenceKeys.profilesRevision;
            Long l = (Long) prefsAccess.get(entryKey2);
            // An absent revision counts as 0, so none becomes 1 and 5 becomes 6.
            prefsAccess.set(entryKey2, new Long((l != null ? l.longValue() : 0L) + 1));
            Object jSONArray;
            try {
                String str3 = (String) prefsAccess.get(BrowsingPreferenceKeys.profilesDeletedJson);
                // A missing deleted-id list starts from an empty array.
                jSONArray = new JSONArray(str3 == null ? "[]" : str3);
            } catch (Throwable th) {
                jSONArray = ResultKt.createFailure(th);
            }
            JSONArray jSONArray2 = new JSONArray();
            // If the stored text does not parse, an empty array is used, so the earlier ids are
            // not carried over.
            JSONArray deleted = (JSONArray) (jSONArray instanceof Result.Failure ? jSONArray2 : jSONArray);
            IntRange range = RangesKt.until(0, deleted.length());
            ArrayList deletedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
            Iterator iterator = range.iterator();
            while (iterator.hasNext()) {
                // Each element is read through optString, whatever its JSON type.
                deletedIds.add(deleted.optString(((IntProgressionIterator) iterator).nextInt()));
            }
            // The deleted-id list is rewritten with this profile id added once. Other ids keep their
            // order.
            List list = CollectionsKt.distinct(CollectionsKt.plus(deletedIds, str2));
            prefsAccess.set(BrowsingPreferenceKeys.profilesDeletedJson, new JSONArray(list).toString());
        }
        return Unit.INSTANCE;
    }
}
