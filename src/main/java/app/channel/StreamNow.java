/*
 * Pairs a stream id with a non-null current title and gives both fields value equality.
 */
package app.channel;

import kotlin.jvm.internal.Intrinsics;

public final class StreamNow {
   public final int streamId;
   public final String title;

   public StreamNow(int streamId, String title) {
      Intrinsics.checkNotNullParameter(title, "title");
      this.streamId = streamId;
      this.title = title;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StreamNow)) {
         return false;
      } else {
         StreamNow stream = (StreamNow)other;
         if (this.streamId != stream.streamId) {
            return false;
         } else {
            return Intrinsics.areEqual(this.title, stream.title);
         }
      }
   }

   @Override
   public int hashCode() {
      // Adds the title hash to 31 times the id: title "A" (hash 65) with id 2 gives 65 + 62 = 127.
      return this.title.hashCode() + this.streamId * 31;
   }

   @Override
   public String toString() {
      return "StreamNow(streamId=" + this.streamId + ", title=" + this.title + ")";
   }
}
