/*
 * Callback that refreshes the corner radius and loading title of an existing claim in
 * ClaimStore.claims, leaving its id, priority and bounds untouched.
 */
package app.playback2;

public final class ClaimBoundsUpdater implements kotlin.jvm.functions.Function0 {

    public final ClaimStore store;
    public final String id;
    public final float cornerRadius;
    public final String loadingTitle;

    public ClaimBoundsUpdater(ClaimStore store, String id, float cornerRadius, String loadingTitle) {
        this.store = store;
        this.id = id;
        this.cornerRadius = cornerRadius;
        this.loadingTitle = loadingTitle;
    }

    @Override
    public final Object invoke() {
        String claimKey = this.id;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(claimKey, "id");
        androidx.compose.runtime.snapshots.SnapshotStateMap claimMap = this.store.claims;
        Claim claim = (Claim)claimMap.get(claimKey);
        // An id with no claim yet is left alone, so this never creates an entry; ClaimAddLambda
        // does that.
        if (claim != null) {
           // The map is written only when the radius or title actually differ, which avoids a
           // needless snapshot-state write that observers of the map would see.
           if(!(Float.compare(claim.cornerRadius, this.cornerRadius) == 0)
 || !kotlin.jvm.internal.Intrinsics.areEqual(claim.loadingTitle, this.loadingTitle)) {
              String id = claim.id;
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
              androidx.compose.ui.geometry.Rect bounds = claim.bounds;
              kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bounds, "bounds");
              claimMap.put(claimKey, new Claim(id, claim.priority, bounds, this.cornerRadius, this.loadingTitle));
           }
        }
        return kotlin.Unit.INSTANCE;
    }
}
