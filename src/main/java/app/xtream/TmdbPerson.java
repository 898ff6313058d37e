/*
 * Value type for a person's TMDB details: id, name, profile image path, biography and known-for
 * text, compared and hashed over all five fields.
 */
package app.xtream;

import kotlin.jvm.internal.Intrinsics;

public final class TmdbPerson {
    public final int id;
    public final String name;
    public final String profilePath;
    public final String biography;
    public final String knownFor;

    public TmdbPerson(int id, String name, String profilePath, String biography, String knownFor) {
        this.id = id;
        this.name = name;
        this.profilePath = profilePath;
        this.biography = biography;
        this.knownFor = knownFor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TmdbPerson)) {
            return false;
        }
        // Every field must match, so the same person fetched with a changed biography is not equal
        // to the earlier copy.
        TmdbPerson tmdbPerson = (TmdbPerson) obj;
        if (this.id != tmdbPerson.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, tmdbPerson.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profilePath, tmdbPerson.profilePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.biography, tmdbPerson.biography)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.knownFor, tmdbPerson.knownFor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode takes name's hash directly, so name must be non-null; profilePath, biography
        // and knownFor may be null and count as 0. For id 7, the running value starts at 7 * 31 +
        // name's hash and is multiplied by 31 before each further field is added.
        int hashValue = (this.id * 31 + this.name.hashCode()) * 31;
        String profileValue = this.profilePath;
        int hashValue2 = (hashValue + (profileValue == null ? 0 : profileValue.hashCode())) * 31;
        String biographyValue = this.biography;
        int hashValue3 = (hashValue2 + (biographyValue == null ? 0 : biographyValue.hashCode())) * 31;
        String knownForValue = this.knownFor;
        
        return hashValue3 + (knownForValue != null ? knownForValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TmdbPerson(id=" + this.id + ", name=" + this.name + ", profilePath=" + this.profilePath + ", biography=" + this.biography + ", knownFor=" + this.knownFor + ')';
    }
}
