/*
 * Value type for one entry of a person's filmography: the title's TMDB id, title, year, poster
 * path, whether it is a series, and the character played. Equality compares all six fields, and
 * hashCode folds them in the same order with factor 31.
 */
package app.xtream;

import kotlin.jvm.internal.Intrinsics;

public final class TmdbCredit {
    public final int tmdbId;
    public final String title;
    public final String year;
    public final String posterPath;
    public final boolean isSeries;
    public final String character;

    /**
     * isSeries is part of equality, so a movie and a series that share tmdbId and title are
     * different credits.
     */
    public TmdbCredit(int tmdbId, String title, String year, String posterPath, boolean isSeries, String character) {
        this.tmdbId = tmdbId;
        this.title = title;
        this.year = year;
        this.posterPath = posterPath;
        this.isSeries = isSeries;
        this.character = character;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TmdbCredit)) {
            return false;
        }
        TmdbCredit tmdbCredit = (TmdbCredit) obj;
        if (this.tmdbId != tmdbCredit.tmdbId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, tmdbCredit.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.year, tmdbCredit.year)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.posterPath, tmdbCredit.posterPath)) {
            return false;
        }
        if (this.isSeries != tmdbCredit.isSeries) {
            return false;
        }
        if (!Intrinsics.areEqual(this.character, tmdbCredit.character)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // title must be non-null, since its hash is taken directly; year, posterPath and character
        // may be null and then add 0.
        int hashValue = (this.tmdbId * 31 + this.title.hashCode()) * 31;
        String yearValue = this.year;
        int hashValue2 = (hashValue + (yearValue == null ? 0 : yearValue.hashCode())) * 31;
        String posterValue = this.posterPath;
        // The boolean adds 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses, before the result is multiplied by 31 once more for character.
        int hashValue3 = (((hashValue2 + (posterValue == null ? 0 : posterValue.hashCode())) * 31) + (this.isSeries ? 1231 : 1237)) * 31;
        String characterValue = this.character;
        
        return hashValue3 + (characterValue != null ? characterValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TmdbCredit(tmdbId=" + this.tmdbId + ", title=" + this.title + ", year=" + this.year + ", posterPath=" + this.posterPath + ", isSeries=" + this.isSeries + ", character=" + this.character + ")";
    }
}
