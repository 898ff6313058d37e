/*
 * Immutable value record with 14 fields that is compared, hashed and printed over all of them. The
 * full constructor rejects null rowId, profileId, name and containerExt, while the other reference
 * fields may be null. The shorter constructor fills in the fields it does not take: favorite
 * starts false, adult is computed from the name, and streamCmd can be dropped through a bit mask.
 */
package app.channel;

import app.iptv.model.ChannelRuleOps;
import kotlin.jvm.internal.Intrinsics;

public final class VodEntity {
   public final String rowId;
   public final int streamId;
   public final String profileId;
   public final String name;
   public final String posterUrl;
   public final String categoryId;
   /**
    * Boxed so that a missing rating can be null; equality goes through Float.equals, so NaN equals
    * NaN while 0.0f and -0.0f differ.
    */
   public final Float rating;
   public final String quality;
   public final String year;
   public final String containerExt;
   public final boolean isSeries;
   public final boolean favorite;
   public final String streamCmd;
   public final boolean adult;

   public VodEntity(String rowId, int streamId, String profileId, String name, String posterUrl, String categoryId, Float rating, String quality, String year, String containerExt, boolean isSeries, boolean favorite, String streamCmd, boolean adult) {
      super();
      // Only these four parameters are null-checked; passing null for any of them throws before
      // any field is set.
      Intrinsics.checkNotNullParameter(rowId, "rowId");
      Intrinsics.checkNotNullParameter(profileId, "profileId");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(containerExt, "containerExt");
      this.rowId = rowId;
      this.streamId = streamId;
      this.profileId = profileId;
      this.name = name;
      this.posterUrl = posterUrl;
      this.categoryId = categoryId;
      this.rating = rating;
      this.quality = quality;
      this.year = year;
      this.containerExt = containerExt;
      this.isSeries = isSeries;
      this.favorite = favorite;
      this.streamCmd = streamCmd;
      this.adult = adult;
   }

   // Bit 0x1000 of defaultsMask marks streamCmd as omitted, so it falls back to null.
   public VodEntity(String rowId, int streamId, String profileId, String name, String poster, String categoryId, Float rating, String quality,
                    String year, String containerExt, boolean isSeries, String streamCmd, int defaultsMask) {
      // favorite is always false on this path, and adult comes from
      // ChannelRuleOps.isAdultName(name); bits of defaultsMask other than 0x1000 are ignored, so a
      // mask of 0x0FFF keeps streamCmd.
      this(rowId, streamId, profileId, name, poster, categoryId, rating, quality, year, containerExt, isSeries, false, (defaultsMask & 0x1000) != 0 ? null : streamCmd, ChannelRuleOps.isAdultName(name));
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VodEntity)) {
         return false;
      } else {
         VodEntity that = (VodEntity)other;
         // Fields are compared in declaration order and the first mismatch returns false; nullable
         // fields go through Intrinsics.areEqual, which treats two nulls as equal.
         if (!Intrinsics.areEqual(this.rowId, that.rowId)) {
            return false;
         } else if (this.streamId != that.streamId) {
            return false;
         } else if (!Intrinsics.areEqual(this.profileId, that.profileId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.posterUrl, that.posterUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.categoryId, that.categoryId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.rating, that.rating)) {
            return false;
         } else if (!Intrinsics.areEqual(this.quality, that.quality)) {
            return false;
         } else if (!Intrinsics.areEqual(this.year, that.year)) {
            return false;
         } else if (!Intrinsics.areEqual(this.containerExt, that.containerExt)) {
            return false;
         } else if (this.isSeries != that.isSeries) {
            return false;
         } else if (this.favorite != that.favorite) {
            return false;
         } else if (!Intrinsics.areEqual(this.streamCmd, that.streamCmd)) {
            return false;
         } else {
            return this.adult == that.adult;
         }
      }
   }

   @Override
   public final int hashCode() {
      // A 31-multiplier fold over all 14 fields: the four non-null strings hash directly, nullable
      // fields add 0 when null, and booleans add 1231 for true and 1237 for false, matching
      // Boolean.hashCode.
      int result = (((this.rowId.hashCode() * 31 + this.streamId) * 31 + this.profileId.hashCode()) * 31 + this.name.hashCode()) * 31;
      result = (result + (this.posterUrl == null ? 0 : this.posterUrl.hashCode())) * 31;
      result = (result + (this.categoryId == null ? 0 : this.categoryId.hashCode())) * 31;
      result = (result + (this.rating == null ? 0 : this.rating.hashCode())) * 31;
      result = (result + (this.quality == null ? 0 : this.quality.hashCode())) * 31;
      result = (result + (this.year == null ? 0 : this.year.hashCode())) * 31;
      result = ((result + this.containerExt.hashCode()) * 31 + (this.isSeries ? 1231 : 1237)) * 31;
      result = (result + (this.favorite ? 1231 : 1237)) * 31;
      result = (result + (this.streamCmd == null ? 0 : this.streamCmd.hashCode())) * 31;
      return result + (this.adult ? 1231 : 1237);
   }

   @Override
   public final String toString() {
      // Null fields print as the word null, for example posterUrl=null.
      return "VodEntity(rowId=" + this.rowId + ", streamId=" + this.streamId
            + ", profileId=" + this.profileId + ", name=" + this.name + ", posterUrl=" + this.posterUrl
            + ", categoryId=" + this.categoryId + ", rating=" + this.rating + ", quality=" + this.quality
            + ", year=" + this.year + ", containerExt=" + this.containerExt + ", isSeries=" + this.isSeries
            + ", favorite=" + this.favorite + ", streamCmd=" + this.streamCmd + ", adult=" + this.adult + ")";
   }
}
