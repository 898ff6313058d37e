/*
 * Holds the current claims in a Compose snapshot map keyed by id, so composables reading it see
 * changes; adding a claim whose id already exists replaces the old entry.
 */
package app.playback2;

public final class ClaimStore {
   public final androidx.compose.runtime.snapshots.SnapshotStateMap claims = new androidx.compose.runtime.snapshots.SnapshotStateMap();

   public final void addClaim(String id, int priority, androidx.compose.ui.geometry.Rect bounds, float cornerRadius, String loadingTitle) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bounds, "bounds");
      // only claims with a non-empty area are stored
      if(!(bounds.getWidth() <= 0.0F) && !(bounds.getHeight() <= 0.0F
)) {
         Claim claim = new Claim(id, priority, bounds, cornerRadius, loadingTitle);
         this.claims.put(id, claim);
      }
   }
}
