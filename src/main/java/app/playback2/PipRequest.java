/*
 * Immutable set of parameters for a playback request: the stream URL, title, request headers, a
 * live flag, and optional progress type, progress id and profile id. Equality compares all seven
 * fields, and hashCode folds them in the same order, so requests can be compared or deduplicated
 * by value.
 */
package app.playback2;

import java.util.Map;

public final class PipRequest {
   public final String url;
   public final String title;
   public final Map headers;
   public final boolean isLive;
   public final String progressType;
   public final String progressId;
   public final String profileId;

   public PipRequest(String url, String title, Map headers, boolean isLive, String progressType, String progressId, String profileId) {
      // url, title and headers are required; the progress and profile strings may be null.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(headers, "headers");
      this.url = url;
      this.title = title;
      this.headers = headers;
      this.isLive = isLive;
      this.progressType = progressType;
      this.progressId = progressId;
      this.profileId = profileId;
   }

   @Override
   public final boolean equals(Object p0) {
      if(this == p0) {
         return true;
      } else if(!(p0 instanceof PipRequest)) {
         return false;
      } else {
         PipRequest other = (PipRequest)p0;
         if(!kotlin.jvm.internal.Intrinsics.areEqual(this.url, other.url)) {
            return false;
         } else if(!kotlin.jvm.internal.Intrinsics.areEqual(this.title, other.title)) {
            return false;
         } else if(!kotlin.jvm.internal.Intrinsics.areEqual(this.headers, other.headers)) {
            return false;
         } else if(this.isLive != other.isLive) {
            return false;
         } else if(!kotlin.jvm.internal.Intrinsics.areEqual(this.progressType, other.progressType)) {
            return false;
         } else if(!kotlin.jvm.internal.Intrinsics.areEqual(this.progressId, other.progressId)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.profileId, other.profileId);
         }
      }
   }

   @Override
   public final int hashCode() {
      int titleHash = (this.url.hashCode() * 31 + this.title.hashCode()) * 31;
      // isLive hashes as 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
      int result = ((this.headers.hashCode() + titleHash) * 31 + (this.isLive ? 1231 : 1237)) * 31;
      // Each nullable string contributes 0 when null before the next multiply by 31.
      result = (result + (this.progressType == null ? 0 : this.progressType.hashCode())) * 31;
      result = (result + (this.progressId == null ? 0 : this.progressId.hashCode())) * 31;
      return result + (this.profileId != null ? this.profileId.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // headers is appended with the map's own toString, so header names and values appear in the
      // text.
      return new StringBuilder("PipRequest(url=").append(this.url)
              .append(", title=").append(this.title).append(", headers=").append(this.headers)
              .append(", isLive=").append(this.isLive).append(", progressType=").append(this.progressType)
              .append(", progressId=").append(this.progressId).append(", profileId=").append(this.profileId).append(")").toString();

   }
}
