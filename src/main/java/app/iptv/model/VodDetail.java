/*
 * Holds the full detail of one catalog title as an immutable value; when isSeries is set it also
 * carries a seasons list. The full constructor validates title, containerExt and seasons, and a
 * defaults variant substitutes an empty seasons list or null ids by bit. copy$default derives a
 * new detail that may replace only the poster, genre, release date, rating and profile id.
 * Equality, hashing and text form cover all sixteen fields.
 */
package app.iptv.model;




import kotlin.collections.CollectionsKt;
import java.util.List;

public final class VodDetail {

    /**
     * A numeric id; it is the first field compared in equals and the seed of hashCode.
     */
    public final int streamId;
    public final String title;
    public final String posterUrl;
    public final String backdropUrl;
    public final String plot;
    public final String cast;
    public final String director;
    public final String genre;
    public final String releaseDate;
    public final String duration;
    public final String rating;
    public final String containerExt;
    public final boolean isSeries;
    /**
     * Must be non-null because every constructor path rejects null. equals, hashCode and toString
     * delegate to the list's own methods, so their results depend on its elements.
     */
    public final List seasons;
    /**
     * Nullable; the defaults constructor sets it to null when bit 16384 is set.
     */
    public final Integer tmdbId;
    public final String profileId;

    /**
     * Only title, containerExt and seasons are checked for null; every other reference field may
     * be null and is handled that way in equals and hashCode.
     */
    public VodDetail(int streamId, String title, String posterUrl, String backdropUrl, String plot, String cast, String director, String genre, String releaseDate, String duration, String rating, String containerExt, boolean isSeries, List seasons, Integer tmdbId, String profileId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(containerExt, "containerExt");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seasons, "seasons");
        this.streamId = streamId;
        this.title = title;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.duration = duration;
        this.rating = rating;
        this.containerExt = containerExt;
        this.isSeries = isSeries;
        this.seasons = seasons;
        this.tmdbId = tmdbId;
        this.profileId = profileId;
    }

    // Set bits in defaults replace seasons, tmdbId and profileId with their default values.
    public VodDetail(int streamId, String title, String posterUrl, String backdropUrl, String plot, String cast, String director, String genre, String releaseDate, String duration, String rating, String containerExt, boolean isSeries, List seasons, Integer tmdbId, String profileId, int defaults) {
        // Each bit is one shifted by the parameter's zero-based position: seasons is at position
        // 13, giving 8192, then tmdbId is 16384 and profileId is 32768. Example: defaults 40960
        // (8192 + 32768) gives an empty seasons list and a null profileId but keeps the passed
        // tmdbId. Lower bits are ignored.
        this(streamId, title, posterUrl, backdropUrl, plot, cast, director, genre, releaseDate, duration, rating, containerExt, isSeries, (defaults & 8192) != 0 ? CollectionsKt.emptyList() : seasons, (defaults & 16384) != 0 ? null : tmdbId, (defaults & 32768) != 0 ? null : profileId);
    }

    // Set bits in mask keep the source's value instead of the given one.
    public static VodDetail copy$default(VodDetail source, String posterUrl, String genre, String releaseDate, String rating, String profileId, int mask) {
        // Only five fields can change. streamId, title, backdropUrl, plot, cast, director,
        // duration, containerExt, isSeries, seasons and tmdbId always come from the source.
        int streamId = source.streamId;
        String title = source.title;
        // The mask bits follow the same positional scheme as the defaults constructor: posterUrl
        // 4, genre 128, releaseDate 256, rating 1024, profileId 32768. Example: mask 1028 (4 +
        // 1024) keeps the source's poster and rating and takes genre, releaseDate and profileId
        // from the arguments.
        String newPosterUrl = (mask & 4) != 0 ? source.posterUrl : posterUrl;
        String backdropUrl = source.backdropUrl;
        String plot = source.plot;
        String cast = source.cast;
        String director = source.director;
        String newGenre = (mask & 128) != 0 ? source.genre : genre;
        String newReleaseDate = (mask & 256) != 0 ? source.releaseDate : releaseDate;
        String duration = source.duration;
        String newRating = (mask & 1024) != 0 ? source.rating : rating;
        String containerExt = source.containerExt;
        boolean isSeries = source.isSeries;
        List seasons = source.seasons;
        Integer tmdbId = source.tmdbId;
        String newProfileId = (mask & 32768) != 0 ? source.profileId : profileId;
        // These checks re-validate values copied from the source, which already passed the same
        // checks in its constructor.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(containerExt, "containerExt");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seasons, "seasons");
        return new VodDetail(streamId, title, newPosterUrl, backdropUrl, plot, cast, director, newGenre, newReleaseDate, duration, newRating, containerExt, isSeries, seasons, tmdbId, newProfileId);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VodDetail)) {
            return false;
        }
        VodDetail other = (VodDetail) o;
        // Primitive fields are compared with !=, and references with the null-safe areEqual, in
        // declaration order; the first mismatch returns false.
        if (this.streamId != other.streamId) {
            return false;
        }
        String left = this.title;
        String right = other.title;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(left, right)) {
            return false;
        }
        left = this.posterUrl;
        right = other.posterUrl;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(left, right)) {
            return false;
        }
        left = this.backdropUrl;
        right = other.backdropUrl;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(left, right)) {
            return false;
        }
        left = this.plot;
        right = other.plot;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(left, right)) {
            return false;
        }
        left = this.cast;
        right = other.cast;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(left, right)) {
            return false;
        }
        left = this.director;
        right = other.director;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(left, right)) {
            return false;
        }
        left = this.genre;
        right = other.genre;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(left, right)) {
            return false;
        }
        left = this.releaseDate;
        right = other.releaseDate;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(left, right)) {
            return false;
        }
        left = this.duration;
        right = other.duration;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(left, right)) {
            return false;
        }
        left = this.rating;
        right = other.rating;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(left, right)) {
            return false;
        }
        left = this.containerExt;
        right = other.containerExt;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(left, right)) {
            return false;
        }
        if (this.isSeries != other.isSeries) {
            return false;
        }
        List mySeasons = this.seasons;
        List otherSeasons = other.seasons;
        // Lists compare element by element through their equals, so two details whose season lists
        // are distinct objects but have equal elements are still equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(mySeasons, otherSeasons)) {
            return false;
        }
        Integer myTmdbId = this.tmdbId;
        Integer otherTmdbId = other.tmdbId;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(myTmdbId, otherTmdbId)) {
            return false;
        }
        left = this.profileId;
        right = other.profileId;
        return kotlin.jvm.internal.Intrinsics.areEqual(left, right);
    }

    @Override
    public final int hashCode() {
        // The hash starts from streamId and folds in each field in declaration order with a
        // multiplier of 31; nullable fields contribute 0 when null.
        int result = this.streamId;
        result = ((result * 31 + this.title.hashCode()) * 31);
        String value = this.posterUrl;
        int fieldHash = value == null ? 0 : value.hashCode();
        result = (result + fieldHash) * 31;
        value = this.backdropUrl;
        fieldHash = value == null ? 0 : value.hashCode();
        result = (result + fieldHash) * 31;
        value = this.plot;
        fieldHash = value == null ? 0 : value.hashCode();
        result = (result + fieldHash) * 31;
        value = this.cast;
        fieldHash = value == null ? 0 : value.hashCode();
        result = (result + fieldHash) * 31;
        value = this.director;
        fieldHash = value == null ? 0 : value.hashCode();
        result = (result + fieldHash) * 31;
        value = this.genre;
        fieldHash = value == null ? 0 : value.hashCode();
        result = (result + fieldHash) * 31;
        value = this.releaseDate;
        fieldHash = value == null ? 0 : value.hashCode();
        result = (result + fieldHash) * 31;
        value = this.duration;
        fieldHash = value == null ? 0 : value.hashCode();
        result = (result + fieldHash) * 31;
        value = this.rating;
        fieldHash = value == null ? 0 : value.hashCode();
        // rating and containerExt are folded in one expression. containerExt has no null guard
        // because the constructor rejects null for it.
        result = (((result + fieldHash) * 31 + this.containerExt.hashCode()) * 31);
        // 1231 and 1237 are the Boolean.hashCode values for true and false.
        int seriesHash = this.isSeries ? 1231 : 1237;

        fieldHash = (result + seriesHash) * 31;
        // seasons needs no null guard because every constructor path checks it; its hash comes
        // from the list's elements.
        fieldHash += this.seasons.hashCode();
        Integer tmdbIdValue = this.tmdbId;
        result = fieldHash * 31;
        result += tmdbIdValue == null ? 0 : tmdbIdValue.hashCode();
        value = this.profileId;
        return result * 31 + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        int streamId = this.streamId;
        String title = this.title;
        String posterUrl = this.posterUrl;
        String backdropUrl = this.backdropUrl;
        String plot = this.plot;
        String cast = this.cast;
        String director = this.director;
        String genre = this.genre;
        String releaseDate = this.releaseDate;
        String duration = this.duration;
        String rating = this.rating;
        String containerExt = this.containerExt;
        boolean isSeries = this.isSeries;
        List seasons = this.seasons;
        Integer tmdbId = this.tmdbId;
        String profileId = this.profileId;
        // The output lists all sixteen fields in declaration order; seasons prints through the
        // list's own toString.
        StringBuilder builder = (new StringBuilder()).append("VodDetail(streamId=").append(streamId).append(", title=").append(title).append(", posterUrl=").append(posterUrl).append(", backdropUrl=").append(backdropUrl).append(", plot=").append(plot).append(", cast=").append(cast).append(", director=").append(director).append(", genre=").append(genre).append(", releaseDate=").append(releaseDate).append(", duration=").append(duration).append(", rating=").append(rating).append(", containerExt=").append(containerExt).append(", isSeries=").append(isSeries).append(", seasons=").append(seasons).append(", tmdbId=").append(tmdbId).append(", profileId=");
        return builder.append(profileId).append(")").toString();
    }
}
