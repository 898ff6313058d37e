/*
 * Pairs a profile id with an item id to identify something within a source, with equality and
 * hashing on both fields.
 */
package app.iptv.model;

public final class SourceIdentity {

    public final String profileId;
    public final String id;

    /**
     * Neither argument is null-checked. equals tolerates nulls, but hashCode dereferences both, so
     * an identity with a null part throws when hashed.
     */
    public SourceIdentity(String profileId, String id) {
        this.profileId = profileId;
        this.id = id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SourceIdentity)) {
            return false;
        }
        SourceIdentity other = (SourceIdentity) o;
        String left = this.profileId;
        String right = other.profileId;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(left, right)) {
            return false;
        }
        left = this.id;
        right = other.id;
        return kotlin.jvm.internal.Intrinsics.areEqual(left, right);
    }

    @Override
    public final int hashCode() {
        int result = this.profileId.hashCode();
        return result * 31 + this.id.hashCode();
    }

    @Override
    public final String toString() {
        return "SourceIdentity(profileId=" + this.profileId + ", id=" + this.id + ")";
    }
}
