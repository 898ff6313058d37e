/*
 * Preferences edit block that saves a signed-in account and its synced data in one pass. It writes
 * the account fields first, then the optional token, the raw JSON strings and the theme, each with
 * its own null rule. Last, it merges the incoming profiles into the stored profile JSON by id,
 * through ApiRepository's parseProfiles and serializeProfiles. create copies every captured value
 * into a new instance, which gets the MutablePreferences in L$0.
 */
package app.prefs;

import app.iptv.model.Account;
import app.iptv.model.Profile;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.datastore.preferences.core.MutablePreferences;

public final class SaveLiveSources extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    /**
     * Holds the MutablePreferences passed to create, and invokeSuspend reads it back.
     */
    public Object L$0;
    public final Account $user;
    public final String $jwt;
    public final String $favoritesRaw;
    public final String $settingsRaw;
    public final String $recentRaw;
    public final Integer $themeIndex;
    public final List $profiles;
    public final ApiRepository this$0;

    public SaveLiveSources(Account user, String jwt, String favoritesRaw, String settingsRaw, String recentRaw, Integer themeIndex, List profiles, ApiRepository repository, Continuation continuation) {
        super(2, continuation);
        this.$user = user;
        this.$jwt = jwt;
        this.$favoritesRaw = favoritesRaw;
        this.$settingsRaw = settingsRaw;
        this.$recentRaw = recentRaw;
        this.$themeIndex = themeIndex;
        this.$profiles = profiles;
        this.this$0 = repository;
    }

    @Override
    public final Object invoke(MutablePreferences prefs, Continuation<? super Unit> completion) {
        return ((SaveLiveSources)this.create(prefs, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        var lambda = new SaveLiveSources(this.$user, this.$jwt, this.$favoritesRaw, this.$settingsRaw, this.$recentRaw, this.$themeIndex, this.$profiles, this.this$0, completion);
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences prefs = (MutablePreferences)this.L$0;
        Account user = this.$user;
        // The five account fields are written on every run, replacing whatever was stored.
        prefs.set(BrowsingPreferenceKeys.authUsername, user.username);
        prefs.set(BrowsingPreferenceKeys.authEmail, user.email);
        prefs.set(BrowsingPreferenceKeys.authSubscription, user.subscription);
        prefs.set(BrowsingPreferenceKeys.authAvatar, user.avatar);
        prefs.set(BrowsingPreferenceKeys.authLoginCodeEnabled, user.loginCodeEnabled);
        String jwt = this.$jwt;
        // A null token leaves any stored token in place, unlike the raw strings below, which are
        // removed when null.
        if (jwt != null) {
            prefs.set(BrowsingPreferenceKeys.authJwt, jwt);
        }

        // For each raw string, null is removed and any other value is set.
        String favoritesRaw = this.$favoritesRaw;
        if (favoritesRaw == null) {
            prefs.remove(BrowsingPreferenceKeys.favoritesRawJson);
        } else {
            prefs.set(BrowsingPreferenceKeys.favoritesRawJson, favoritesRaw);
        }

        String settingsRaw = this.$settingsRaw;
        if (settingsRaw == null) {
            prefs.remove(BrowsingPreferenceKeys.settingsRawJson);
        } else {
            prefs.set(BrowsingPreferenceKeys.settingsRawJson, settingsRaw);
        }

        String recentRaw = this.$recentRaw;
        if (recentRaw == null) {
            prefs.remove(BrowsingPreferenceKeys.recentRawJson);
        } else {
            prefs.set(BrowsingPreferenceKeys.recentRawJson, recentRaw);
        }

        Integer themeIndex = this.$themeIndex;
        // A null theme index likewise keeps the stored one.
        if (themeIndex != null) {
            prefs.set(BrowsingPreferenceKeys.themeIndex, themeIndex);
        }

        List profiles = this.$profiles;
        // An empty profile list skips the merge, so the stored profiles and the active profile id
        // are left as they were.
        if (!profiles.isEmpty()) {
            String storedJson = (String)prefs.get(BrowsingPreferenceKeys.profilesJson);
            ApiRepository repository = this.this$0;
            List merged;
            // With no stored JSON, or when parseProfiles gives null, the merge starts from an
            // empty list.
            if (storedJson != null) {
                merged = repository.parseProfiles(storedJson);
            } else {
                merged = null;
            }

            if (merged == null) {
                merged = EmptyList.INSTANCE;
            }

            // Drop any stored profile with the same id, then append the new one
            for (Profile profile : (List<Profile>) profiles) {
                // Filtering runs again for each incoming profile. With stored [A1, B] and incoming
                // A2, kept is [B] before plus runs.
                ArrayList kept = new ArrayList();
                Iterator iterator = merged.iterator();

                while(iterator.hasNext()) {
                    Object item = iterator.next();
                    if (!Intrinsics.areEqual(((Profile)item).id, profile.id)) {
                        kept.add(item);
                    }
                }

                // plus returns a new list with the profile appended, so a replaced profile moves
                // to the end: stored [A1, B, C] with incoming [A2] becomes [B, C, A2]. When two
                // incoming profiles share an id, only the later one is kept.
                merged = CollectionsKt.plus(kept, profile);
            }

            // The merged list is written back whole, and the active id then points at the first
            // incoming profile, wherever it sits in the merged list.
            prefs.set(BrowsingPreferenceKeys.profilesJson, repository.serializeProfiles(merged));
            // profiles is non-empty here, so first always gets a list with at least one entry.
            prefs.set(BrowsingPreferenceKeys.activeProfileId, ((Profile)CollectionsKt.first(profiles)).id);
        }

        return Unit.INSTANCE;
    }
}
