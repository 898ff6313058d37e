/*
 * Immutable record of one short programme-guide entry for a stream under a profile. It carries a
 * title, an optional description, start and end times in epoch seconds, a fetch time and an
 * optional year. Equality, hashing and toString each cover all ten fields, so two instances with
 * the same values behave the same as map keys or set members.
 */
package app.channel;

import kotlin.jvm.internal.Intrinsics;

public final class ShortEpgEntity {
   public final String id;
   public final String profileId;
   public final int streamId;
   public final String channelEpgId;
   public final String title;
   public final String description;
   public final long startEpochSeconds;
   public final long endEpochSeconds;
   public final long fetchedAt;
   public final String year;

   /**
    * Rejects a null id, profileId or title when the object is built. channelEpgId, description and
    * year may be null. The three long times are stored as given, with no check that start comes
    * before end.
    */
   public ShortEpgEntity(String id, String profileId, int streamId, String channelEpgId, String title, String description, long startEpochSeconds, long endEpochSeconds, long fetchedAt, String year) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(profileId, "profileId");
      Intrinsics.checkNotNullParameter(title, "title");
      this.id = id;
      this.profileId = profileId;
      this.streamId = streamId;
      this.channelEpgId = channelEpgId;
      this.title = title;
      this.description = description;
      this.startEpochSeconds = startEpochSeconds;
      this.endEpochSeconds = endEpochSeconds;
      this.fetchedAt = fetchedAt;
      this.year = year;
   }

   /**
    * Compares every field in declaration order and stops at the first mismatch. The nullable
    * strings go through areEqual, so two nulls count as equal and a null never matches a non-null
    * value.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShortEpgEntity)) {
         return false;
      } else {
         ShortEpgEntity entity = (ShortEpgEntity)other;
         if (!Intrinsics.areEqual(this.id, entity.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.profileId, entity.profileId)) {
            return false;
         } else if (this.streamId != entity.streamId) {
            return false;
         } else if (!Intrinsics.areEqual(this.channelEpgId, entity.channelEpgId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, entity.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, entity.description)) {
            return false;
         } else if (this.startEpochSeconds != entity.startEpochSeconds) {
            return false;
         } else if (this.endEpochSeconds != entity.endEpochSeconds) {
            return false;
         } else if (this.fetchedAt != entity.fetchedAt) {
            return false;
         } else {
            return Intrinsics.areEqual(this.year, entity.year);
         }
      }
   }

   /**
    * Folds the fields in the same order as equals, using a multiply-by-31 chain, so equal objects
    * get equal hashes. A null nullable string adds 0.
    */
   @Override
   public int hashCode() {
      int hash = ((this.id.hashCode() * 31 + this.profileId.hashCode()) * 31) + this.streamId;
      String text = this.channelEpgId;
      int yearHash = 0;
      int part;
      if (text == null) {
         part = 0;
      } else {
         part = text.hashCode();
      }

      hash = (((hash * 31 + part) * 31 + this.title.hashCode()) * 31);
      text = this.description;
      if (text == null) {
         part = 0;
      } else {
         part = text.hashCode();
      }

      // From here part carries the running hash while hash briefly holds the folded start time; on
      // the next lines the roles swap back.
      part = (hash + part) * 31;
      long value = this.startEpochSeconds;
      // Each long is folded to an int by XORing its high and low halves: 4294967301 (2^32 + 5)
      // gives 1 ^ 5 = 4.
      hash = (int)(value ^ value >>> 32);
      value = this.endEpochSeconds;
      hash = (part + hash) * 31 + (int)(value ^ value >>> 32);
      value = this.fetchedAt;
      part = (int)(value ^ value >>> 32);
      text = this.year;
      if (text != null) {
         yearHash = text.hashCode();
      }

      return (hash * 31 + part) * 31 + yearHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("ShortEpgEntity(id=");
      builder.append(this.id);
      builder.append(", profileId=");
      builder.append(this.profileId);
      builder.append(", streamId=");
      builder.append(this.streamId);
      builder.append(", channelEpgId=");
      builder.append(this.channelEpgId);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", description=");
      builder.append(this.description);
      builder.append(", startEpochSeconds=");
      builder.append(this.startEpochSeconds);
      builder.append(", endEpochSeconds=");
      builder.append(this.endEpochSeconds);
      builder.append(", fetchedAt=");
      builder.append(this.fetchedAt);
      builder.append(", year=");
      return builder.append(this.year).append(")").toString();
   }
}
