/*
 * Preferences edit block that stores a fetched profile list only when the stored profile revision
 * still equals the revision captured earlier. On a match it replaces the profile JSON, clears the
 * dirty flag, marks cloud setup as done and drops the deleted-id list. It then makes sure the
 * active id names a profile in the list and sets the shared changed flag.
 */
package app.prefs;

import app.iptv.model.Profile;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.collections.CollectionsKt;
import androidx.datastore.preferences.core.MutablePreferences;

public final class SelectLiveSource extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public Object L$0;
    public final long $revision;
    public final ApiRepository this$0;
    public final List $profiles;
    /**
     * Shared with the caller, which can read it after the edit to learn whether the write went
     * through. A revision mismatch leaves it as it was.
     */
    public final Ref.BooleanRef $changed;

    public SelectLiveSource(long revision, ApiRepository repository, List profiles, Ref.BooleanRef changed, Continuation continuation) {
        super(2, continuation);
        this.$revision = revision;
        this.this$0 = repository;
        this.$profiles = profiles;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(MutablePreferences prefs, Continuation<? super Unit> completion) {
        return ((SelectLiveSource)this.create(prefs, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        var lambda = new SelectLiveSource(this.$revision, this.this$0, this.$profiles, this.$changed, completion);
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences prefs = (MutablePreferences)this.L$0;
        Long storedRevision = (Long)prefs.get(BrowsingPreferenceKeys.profilesRevision);
        // A missing revision counts as 0, so a captured revision of 0 matches a store that never
        // recorded one.
        long currentRevision = storedRevision != null ? storedRevision.longValue() : 0L;

        // Skip when the stored revision no longer matches
        if (currentRevision != this.$revision) {
            // For example, with stored 5 and captured 4, nothing is written.
            return Unit.INSTANCE;
        }

        List profiles = this.$profiles;
        prefs.set(BrowsingPreferenceKeys.profilesJson, this.this$0.serializeProfiles(profiles));
        prefs.set(BrowsingPreferenceKeys.profilesDirty, Boolean.FALSE);
        prefs.set(BrowsingPreferenceKeys.profilesCloudInitialized, Boolean.TRUE);
        prefs.remove(BrowsingPreferenceKeys.profilesDeletedJson);
        String activeId = (String)prefs.get(BrowsingPreferenceKeys.activeProfileId);
        // A missing active id or an empty list goes straight to the fallback below.
        if (activeId != null && !profiles.isEmpty()) {
            // Keep the active profile when it is still present
            for (Object item : profiles) {
                if (Intrinsics.areEqual(((Profile)item).id, activeId)) {
                    // The active id already names a listed profile, so it is kept as is.
                    this.$changed.element = true;
                    return Unit.INSTANCE;
                }
            }
        }

        // Reached when nothing matched. A non-null result from firstOrNull is set, and a null one
        // leads to remove.
        Profile fallback = (Profile)CollectionsKt.firstOrNull(profiles);
        // For example, active id p9 with profiles [p1, p2] sets p1, and an empty list removes the
        // active id.
        if (fallback != null) {
            prefs.set(BrowsingPreferenceKeys.activeProfileId, fallback.id);
        } else {
            prefs.remove(BrowsingPreferenceKeys.activeProfileId);
        }

        this.$changed.element = true;
        return Unit.INSTANCE;
    }
}
