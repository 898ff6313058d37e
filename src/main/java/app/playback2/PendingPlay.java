/*
 * Immutable record of a play action waiting to run: the stream id, the channel name, a callback
 * that performs the playback, and an optional profile id. Equality and hashing include the
 * callback, so two records built with different callback objects differ even when the other fields
 * match.
 */
package app.playback2;

public final class PendingPlay {
   public final int streamId;
   public final String channelName;
   public final kotlin.jvm.functions.Function0 play;
   public final String profileId;

   public PendingPlay(int streamId, String channelName, kotlin.jvm.functions.Function0 play, String profileId) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelName, "channelName");
      this.streamId = streamId;
      this.channelName = channelName;
      this.play = play;
      this.profileId = profileId;
   }

   @Override
   public final boolean equals(Object p0) {
      if(this == p0) {
         return true;
      } else if(!(p0 instanceof PendingPlay)) {
         return false;
      } else {
         PendingPlay other = (PendingPlay)p0;
         if(this.streamId != other.streamId) {
            return false;
         } else if(!kotlin.jvm.internal.Intrinsics.areEqual(this.channelName, other.channelName)) {
            return false;
         } else if(!kotlin.jvm.internal.Intrinsics.areEqual(this.play, other.play)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.profileId, other.profileId);
         }
      }
   }

   @Override
   public final int hashCode() {
      // streamId and channelName are folded first, then the callback's hash, then profileId, which
      // contributes 0 when null.
      int nameHash = (this.streamId * 31 + this.channelName.hashCode()) * 31;
      int playHash = this.play.hashCode();
      String profile = this.profileId;
      int profileHash;
      if(profile == null) {
         profileHash = 0;
      } else {
         profileHash = profile.hashCode();
      }

      // For example, streamId 2 gives nameHash = (62 + name hash) * 31, and play's hash is added
      // to that.
      return (playHash + nameHash) * 31 + profileHash;
   }

   @Override
   public final String toString() {
      return "PendingPlay(streamId=" + this.streamId + ", channelName=" + this.channelName + ", play=" + this.play + ", profileId=" + this.profileId + ")";
   }
}
