/*
 * Immutable description of a multiview session: the channels shown, the active profile, the
 * profiles and sources maps, a session id and a slotSources list. copy$default produces a changed
 * copy in which channels and slotSources are replaced while profile and sessionId carry over.
 * equals and hashCode cover all six fields.
 */
package app.playback2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import app.iptv.model.Profile;

public final class MultiviewRequest {
   public final List channels;
   public final Profile profile;
   public final Map profiles;
   public final Map sources;
   public final long sessionId;
   public final List slotSources;

   public MultiviewRequest(List channels, Profile profile, Map profiles, Map sources, long sessionId, List slotSources) {
      // Of the five reference arguments, only channels is left unchecked.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profile, "profile");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profiles, "profiles");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sources, "sources");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(slotSources, "slotSources");
      this.channels = channels;
      this.profile = profile;
      this.profiles = profiles;
      this.sources = sources;
      this.sessionId = sessionId;
      this.slotSources = slotSources;
   }

   /**
    * Mask bit 4 keeps the old profiles map and bit 8 keeps the old sources map; when a bit is
    * clear, the argument is used instead. channels and slotSources always come from the arguments,
    * even when null, and profile and sessionId are always copied from request. For example, mask
    * 12 with new lists gives a request that has the old maps but the new channel and slot lists.
    */
   public static MultiviewRequest copy$default(MultiviewRequest request, ArrayList channels, Map profiles, LinkedHashMap sources, ArrayList slotSources, int mask) {
      Map newProfiles = (mask & 4) != 0 ? request.profiles : profiles;
      Map newSources = (mask & 8) != 0 ? request.sources : sources;
      Profile profile = request.profile;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profile, "profile");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newProfiles, "profiles");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newSources, "sources");
      return new MultiviewRequest(channels, profile, newProfiles, newSources, request.sessionId, slotSources);
   }

   @Override
   public final boolean equals(Object p0) {
      if(this == p0) {
         return true;
      } else if(!(p0 instanceof MultiviewRequest)) {
         return false;
      } else {
         MultiviewRequest other = (MultiviewRequest)p0;
         if(!kotlin.jvm.internal.Intrinsics.areEqual(this.channels, other.channels)) {
            return false;
         } else if(!kotlin.jvm.internal.Intrinsics.areEqual(this.profile, other.profile)) {
            return false;
         } else if(!kotlin.jvm.internal.Intrinsics.areEqual(this.profiles, other.profiles)) {
            return false;
         } else if(!kotlin.jvm.internal.Intrinsics.areEqual(this.sources, other.sources)) {
            return false;
         } else if(this.sessionId != other.sessionId) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.slotSources, other.slotSources);
         }
      }
   }

   @Override
   public final int hashCode() {
      int channelsHash = this.channels.hashCode();
      int profileHash = this.profile.hashCode();
      int profilesHash = this.profiles.hashCode();
      int sourcesHash = this.sources.hashCode();
      long session = this.sessionId;
      // The long sessionId is folded to an int by XORing its high and low 32 bits, as
      // Long.hashCode does; for example, a session of 1L contributes 1.
      return ((((channelsHash * 31 + profileHash) * 31 + profilesHash) * 31 + sourcesHash) * 31 + (int)(session ^ session >>> 32)) * 31 + this.slotSources.hashCode();
   }

   @Override
   public final String toString() {
      return "MultiviewRequest(channels=" + this.channels + ", profile=" + this.profile + ", profiles=" + this.profiles + ", sources=" + this.sources + ", sessionId=" + this.sessionId + ", slotSources=" + this.slotSources + ")";
   }
}
