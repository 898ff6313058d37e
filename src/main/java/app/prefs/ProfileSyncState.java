/*
 * Value type for a profile sync snapshot: the profile list, two flags, a set of deleted ids and a
 * revision number. equals, hashCode and toString are all built from these five fields in the same
 * order, so two snapshots compare equal only when every field matches.
 */
package app.prefs;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileSyncState {
    public final List profiles;
    public final boolean dirty;
    public final boolean initialized;
    public final Set deletedIds;
    public final long revision;

    public ProfileSyncState(List profiles, boolean dirty, boolean initialized, Set deletedIds, long revision) {
        this.profiles = profiles;
        this.dirty = dirty;
        this.initialized = initialized;
        this.deletedIds = deletedIds;
        this.revision = revision;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof ProfileSyncState)) {
            return false;
        } else {
            ProfileSyncState state = (ProfileSyncState)other;
            // profiles and deletedIds compare through Intrinsics.areEqual, which treats two nulls
            // as equal, while the booleans and revision compare by value.
            if(!Intrinsics.areEqual(this.profiles, state.profiles)) {
                return false;
            } else if(this.dirty != state.dirty) {
                return false;
            } else if(this.initialized != state.initialized) {
                return false;
            } else if(!Intrinsics.areEqual(this.deletedIds, state.deletedIds)) {
                return false;
            } else {
                return this.revision == state.revision;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold in field order, where Boolean.hashCode gives 1231 for true
        // and 1237 for false. Unlike equals, this dereferences profiles and deletedIds directly,
        // so both must be non-null here.
        return (((this.profiles.hashCode() * 31 + Boolean.hashCode(this.dirty)) * 31 + Boolean.hashCode(this.initialized)) * 31 + this.deletedIds.hashCode()) * 31 + Long.hashCode(this.revision);
    }

    @Override
    public final String toString() {
        return "ProfileSyncState(profiles=" + this.profiles + ", dirty=" + this.dirty + ", initialized=" + this.initialized + ", deletedIds=" + this.deletedIds + ", revision=" + this.revision + ")";
    }
}
