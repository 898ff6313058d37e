package app.playback2;

public final class ClaimStore {
   public final a0.u_2 claims = new a0.u_2();

   /**
    * A later claim with the same id replaces the earlier one.
    */
   public final void addClaim(String id, int priority, i0.d_2 bounds, float cornerRadius, String loadingTitle) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bounds, "bounds");
      // only claims with a non-empty area are stored
      if(!(bounds.d() <= 0.0F) && !(bounds.c() <= 0.0F)) {
         Claim claim = new Claim(id, priority, bounds, cornerRadius, loadingTitle);
         this.claims.put(id, claim);
      }
   }
}
