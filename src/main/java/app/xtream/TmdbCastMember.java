/*
 * Value type for one cast entry of a title: the person's numeric id, name, role and profile image
 * path, with equality and hashing over all four fields.
 */
package app.xtream;

import kotlin.jvm.internal.Intrinsics;

public final class TmdbCastMember {
    public final int personId;
    public final String name;
    public final String role;
    public final String profilePath;

    /**
     * The id comes last in the constructor but first among the fields, so positional callers must
     * pass name, role, profile path, then id.
     */
    public TmdbCastMember(String name, String role, String profilePath, int personId) {
        this.personId = personId;
        this.name = name;
        this.role = role;
        this.profilePath = profilePath;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TmdbCastMember)) {
            return false;
        }
        TmdbCastMember tmdbCastMember = (TmdbCastMember) obj;
        if (this.personId != tmdbCastMember.personId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, tmdbCastMember.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.role, tmdbCastMember.role)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profilePath, tmdbCastMember.profilePath)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name must be non-null, since its hash is taken directly; role and profilePath may be
        // null and then add 0. Each field is folded in with factor 31; for example, id 3 starts at
        // 3 * 31 + name's hash, and that sum is multiplied by 31 before role is added.
        int hashValue = (this.personId * 31 + this.name.hashCode()) * 31;
        String roleValue = this.role;
        int hashValue2 = (hashValue + (roleValue == null ? 0 : roleValue.hashCode())) * 31;
        String profileValue = this.profilePath;
        
        return hashValue2 + (profileValue != null ? profileValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists the fields in declaration order, with the id first even though the constructor
        // takes it last.
        return "TmdbCastMember(personId=" + this.personId + ", name=" + this.name + ", role=" + this.role + ", profilePath=" + this.profilePath + ")";
    }
}
