/*
 * Immutable value describing one on-screen region keyed by id, with a priority, root-relative
 * bounds, a corner radius and an optional loading title. ClaimStore keeps these in a snapshot map,
 * and ClaimBoundsUpdater replaces one with a copy when its radius or title changes. Equality and
 * hashing cover all five fields, so a replacement with identical values compares equal to the
 * entry it replaced.
 */
package app.playback2;

public final class Claim {
   public final String id;
   public final int priority;
   public final androidx.compose.ui.geometry.Rect bounds;
   public final float cornerRadius;
   public final String loadingTitle;

   public Claim(String id, int priority, androidx.compose.ui.geometry.Rect bounds, float cornerRadius, String loadingTitle) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bounds, "bounds");
      this.id = id;
      this.priority = priority;
      this.bounds = bounds;
      this.cornerRadius = cornerRadius;
      this.loadingTitle = loadingTitle;
   }

   @Override
   public final boolean equals(Object p0) {
      if(this == p0) {
         return true;
      } else if(!(p0 instanceof Claim)) {
         return false;
      } else {
         Claim other = (Claim)p0;
         if(!kotlin.jvm.internal.Intrinsics.areEqual(this.id, other.id)) {
            return false;
         } else if(this.priority != other.priority) {
            return false;
         } else if(!kotlin.jvm.internal.Intrinsics.areEqual(this.bounds, other.bounds)) {
            return false;
         } else if(!(Float.compare(this.cornerRadius, other.cornerRadius) == 0)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.loadingTitle, other.loadingTitle);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Standard fold with a multiplier of 31 over the fields in declaration order; a null
      // loadingTitle contributes 0.
      int result = (this.id.hashCode() * 31 + this.priority) * 31;
      result = (this.bounds.hashCode() + result) * 31;
      result = (Float.hashCode(this.cornerRadius) + result) * 31;
      String title = this.loadingTitle;
      return result + (title == null ? 0 : title.hashCode());
   }

   @Override
   public final String toString() {
      // cornerRadius is formatted as a Dp (Dp.toString: "<value>.dp", or "Dp.Unspecified" for NaN),
      // so the printed value differs from a raw float.
      String radius = Float.isNaN(this.cornerRadius) ? "Dp.Unspecified" : this.cornerRadius + ".dp";
      return new StringBuilder("Claim(id=").append(this.id)
              .append(", priority=").append(this.priority).append(", bounds=").append(this.bounds)
              .append(", cornerRadius=").append(radius).append(", loadingTitle=").append(this.loadingTitle).append(")").toString();

   }
}
