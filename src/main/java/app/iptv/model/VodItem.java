/*
 * Represents one catalog entry in a listing, with display data, a series flag, favorite state and
 * the owning profile. streamKey builds a key from the kind, stream id and profile id through
 * StorageUtils. copy$default changes the favorite state by producing a new instance. Equality,
 * hashing and text form cover all thirteen fields.
 */
package app.iptv.model;


import app.channel.StorageUtils;


public final class VodItem {

    public final int streamId;
    public final String name;
    public final String posterUrl;
    public final String categoryId;
    /**
     * Boxed and nullable; null means no rating and hashes as 0. Comparison goes through
     * Float.equals, so NaN equals NaN while 0.0f and -0.0f differ.
     */
    public final Float rating;
    public final String quality;
    public final String year;
    public final String containerExt;
    /**
     * Selects the "s" or "m" letter in streamKey and takes part in equality.
     */
    public final boolean isSeries;
    /**
     * Part of equality, so toggling it yields an item that is unequal to the original.
     */
    public final boolean isFavorite;
    public final String streamCmd;
    public final String profileId;
    public final String profileName;

    /**
     * Only name and containerExt are null-checked; all other references may be null.
     */
    public VodItem(int streamId, String name, String posterUrl, String categoryId, Float rating, String quality, String year, String containerExt, boolean isSeries, boolean isFavorite, String streamCmd, String profileId, String profileName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(containerExt, "containerExt");
        this.streamId = streamId;
        this.name = name;
        this.posterUrl = posterUrl;
        this.categoryId = categoryId;
        this.rating = rating;
        this.quality = quality;
        this.year = year;
        this.containerExt = containerExt;
        this.isSeries = isSeries;
        this.isFavorite = isFavorite;
        this.streamCmd = streamCmd;
        this.profileId = profileId;
        this.profileName = profileName;
    }

    // Copies the source with only the favorite flag changed.
    public static VodItem copy$default(VodItem source, boolean isFavorite) {
        int streamId = source.streamId;
        String name = source.name;
        String posterUrl = source.posterUrl;
        String categoryId = source.categoryId;
        Float rating = source.rating;
        String quality = source.quality;
        String year = source.year;
        String containerExt = source.containerExt;
        boolean isSeries = source.isSeries;
        String streamCmd = source.streamCmd;
        String profileId = source.profileId;
        String profileName = source.profileName;
        // Both checks re-validate values that the source's constructor already checked.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(containerExt, "containerExt");
        return new VodItem(streamId, name, posterUrl, categoryId, rating, quality, year, containerExt, isSeries, isFavorite, streamCmd, profileId, profileName);
    }

    public final String streamKey() {
        // The letter separates series from other items that share a numeric id. For example, a
        // series with streamId 42 gives "s:42", and a non-series with 42 gives "m:42"; that string
        // is then passed, with profileId, to StorageUtils.prefixedId.
        String idPart = this.isSeries ? "s" : "m";
        return StorageUtils.prefixedId(this.profileId, idPart + ":" + this.streamId);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VodItem)) {
            return false;
        }
        VodItem other = (VodItem) o;
        // streamId is compared first, then each field in declaration order; areEqual treats two
        // nulls as equal.
        if (this.streamId != other.streamId) {
            return false;
        }
        String left = this.name;
        String right = other.name;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(left, right)) {
            return false;
        }
        left = this.posterUrl;
        right = other.posterUrl;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(left, right)) {
            return false;
        }
        left = this.categoryId;
        right = other.categoryId;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(left, right)) {
            return false;
        }
        Float myRating = this.rating;
        Float otherRating = other.rating;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(myRating, otherRating)) {
            return false;
        }
        left = this.quality;
        right = other.quality;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(left, right)) {
            return false;
        }
        left = this.year;
        right = other.year;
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
        if (this.isFavorite != other.isFavorite) {
            return false;
        }
        left = this.streamCmd;
        right = other.streamCmd;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(left, right)) {
            return false;
        }
        left = this.profileId;
        right = other.profileId;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(left, right)) {
            return false;
        }
        left = this.profileName;
        right = other.profileName;
        return kotlin.jvm.internal.Intrinsics.areEqual(left, right);
    }

    @Override
    public final int hashCode() {
        // The hash starts from streamId and folds in each field in declaration order with a
        // multiplier of 31; null fields contribute 0.
        int result = this.streamId;
        result = ((result * 31 + this.name.hashCode()) * 31);
        String value = this.posterUrl;
        int fieldHash = value == null ? 0 : value.hashCode();
        result = (result + fieldHash) * 31;
        value = this.categoryId;
        fieldHash = value == null ? 0 : value.hashCode();
        result = (result + fieldHash) * 31;
        Float ratingValue = this.rating;
        fieldHash = ratingValue == null ? 0 : ratingValue.hashCode();
        result = (result + fieldHash) * 31;
        value = this.quality;
        fieldHash = value == null ? 0 : value.hashCode();
        result = (result + fieldHash) * 31;
        value = this.year;
        fieldHash = value == null ? 0 : value.hashCode();
        // name and containerExt are hashed without null guards because the constructor rejects
        // null for both.
        result = (((result + fieldHash) * 31 + this.containerExt.hashCode()) * 31);
        // flagHash is reused: first it holds the Boolean.hashCode of isSeries (1231 or 1237), then
        // that of isFavorite, each folded in turn.
        int flagHash = this.isSeries ? 1231 : 1237;

        fieldHash = (result + flagHash) * 31;
        flagHash = this.isFavorite ? 1231 : 1237;

        result = fieldHash + flagHash;
        value = this.streamCmd;
        result = result * 31 + (value == null ? 0 : value.hashCode());
        value = this.profileId;
        result = result * 31 + (value == null ? 0 : value.hashCode());
        value = this.profileName;
        return result * 31 + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        int streamId = this.streamId;
        String name = this.name;
        String posterUrl = this.posterUrl;
        String categoryId = this.categoryId;
        Float rating = this.rating;
        String quality = this.quality;
        String year = this.year;
        String containerExt = this.containerExt;
        boolean isSeries = this.isSeries;
        boolean isFavorite = this.isFavorite;
        String streamCmd = this.streamCmd;
        String profileId = this.profileId;
        String profileName = this.profileName;
        // The output names every field in declaration order, for example starting
        // "VodItem(streamId=42, name=".
        StringBuilder builder = (new StringBuilder()).append("VodItem(streamId=").append(streamId).append(", name=").append(name).append(", posterUrl=").append(posterUrl).append(", categoryId=").append(categoryId).append(", rating=").append(rating).append(", quality=").append(quality).append(", year=").append(year).append(", containerExt=").append(containerExt).append(", isSeries=").append(isSeries).append(", isFavorite=").append(isFavorite).append(", streamCmd=").append(streamCmd).append(", profileId=").append(profileId).append(", profileName=");
        return builder.append(profileName).append(")").toString();
    }
}
