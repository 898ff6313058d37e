/*
 * Value type pairing a trailer's YouTube video key with its display name, compared and hashed by
 * both fields.
 */
package app.xtream;

import kotlin.jvm.internal.Intrinsics;

public final class TmdbTrailer {
    public final String youtubeKey;
    public final String name;

    public TmdbTrailer(String youtubeKey, String name) {
        this.youtubeKey = youtubeKey;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TmdbTrailer)) {
            return false;
        }
        TmdbTrailer tmdbTrailer = (TmdbTrailer) obj;
        if (!Intrinsics.areEqual(this.youtubeKey, tmdbTrailer.youtubeKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, tmdbTrailer.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here. The key is weighted by 31, so swapping key and name
        // generally changes the hash.
        return this.name.hashCode() + (this.youtubeKey.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TmdbTrailer(youtubeKey=" + this.youtubeKey + ", name=" + this.name + ')';
    }
}
