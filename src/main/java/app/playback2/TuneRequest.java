/*
 * Value pair of a stream id and an optional profile id, compared and hashed by both fields.
 */
package app.playback2;

public final class TuneRequest {
   public final int streamId;
   public final String profileId;

   public TuneRequest(int streamId, String profileId) {
      this.streamId = streamId;
      this.profileId = profileId;
   }

   @Override
   public final boolean equals(Object p0) {
      if(this == p0) {
         return true;
      } else if(!(p0 instanceof TuneRequest)) {
         return false;
      } else {
         TuneRequest other = (TuneRequest)p0;
         if(this.streamId != other.streamId) {
            return false;
         } else {
            // profileId goes through areEqual, so two null profile ids count as equal.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.profileId, other.profileId);
         }
      }
   }

   @Override
   public final int hashCode() {
      // For example, streamId 5 with a null profileId hashes to 155; a non-null profileId adds its
      // string hash to 155.
      int streamHash = this.streamId * 31;
      String profile = this.profileId;
      int profileHash;
      if(profile == null) {
         profileHash = 0;
      } else {
         profileHash = profile.hashCode();
      }

      return streamHash + profileHash;
   }

   @Override
   public final String toString() {
      return "TuneRequest(streamId=" + this.streamId + ", profileId=" + this.profileId + ")";
   }
}
