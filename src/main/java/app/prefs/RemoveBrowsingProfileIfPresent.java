/*
 * Sets or clears the value under the "browsing_profile_id" string key. A null id removes the
 * entry. A non-null id is written only if some profile parsed from profilesJson has that id;
 * otherwise the stored value is left as it was. The create and invoke pair rebuilds the lambda per
 * call and runs the body without suspending.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import app.iptv.model.Profile;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;

public final class RemoveBrowsingProfileIfPresent extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object Prefs;
    /**
     * Captured id; null means remove the entry.
     */
    public final String $profileId;
    public final ApiRepository this$0;

    public RemoveBrowsingProfileIfPresent(String str, ApiRepository apiRepository, Continuation continuation) {
        super(2, continuation);
        this.$profileId = str;
        this.this$0 = apiRepository;
    }

    @Override
    public final Object invoke(Object prefsAccess, Object continuation) {
        return ((RemoveBrowsingProfileIfPresent) create(prefsAccess, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RemoveBrowsingProfileIfPresent removeBrowsingProfileIfPresent = new RemoveBrowsingProfileIfPresent(this.$profileId, this.this$0, continuation);
        removeBrowsingProfileIfPresent.Prefs = obj;
        return removeBrowsingProfileIfPresent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Collection profiles;
        ResultKt.throwOnFailure(obj);
        MutablePreferences prefsAccess = (MutablePreferences) this.Prefs;
        // The key is built from its name on each run, and keys with the same name address the same
        // entry.
        Preferences.Key browsingProfileIdKey = PreferencesKeys.stringKey("browsing_profile_id");
        String profileId = this.$profileId;
        // Removal happens without reading profilesJson at all.
        if (profileId == null) {
            prefsAccess.remove(browsingProfileIdKey);
        } else {
            String str = (String) prefsAccess.get(BrowsingPreferenceKeys.profilesJson);
            if (str != null) {
                profiles = this.this$0.parseProfiles(str);
            } else {
                profiles = null;
            }
            // A missing profiles entry, or a null result from parseProfiles, counts as no
            // profiles, so a non-null id is then never written.
            if (profiles == null) {
                profiles = EmptyList.INSTANCE;
            }
            // The scan stops at the first match. With profiles [a, b], id "b" is written; id "c"
            // leaves any earlier stored id in place.
            if (!profiles.isEmpty()) {
                Iterator it = profiles.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    // areEqual also copes with a profile whose id is null.
                    if (Intrinsics.areEqual(((Profile) it.next()).id, profileId)) {
                        prefsAccess.set(browsingProfileIdKey, profileId);
                        break;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
