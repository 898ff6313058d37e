/*
 * Records one change to a favourite, giving an optional profile id, a kind, an item id, and
 * whether the item is now marked or unmarked.
 */
package app.iptv.model;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteEdit {
    /**
     * kind and id must be non-null, but profileId may be null, and equality then matches other
     * null-profile edits.
     */
    public FavoriteEdit(String profileId, String kind, String id, boolean favorite) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(id, "id");
        this.profileId = profileId;
        this.kind = kind;
        this.id = id;
        this.favorite = favorite;
    }
    @Override public final boolean equals(Object o) {
        if (o instanceof FavoriteEdit) {
            if (!Intrinsics.areEqual(profileId, ((FavoriteEdit) o).profileId)) return false;
            if (!Intrinsics.areEqual(kind, ((FavoriteEdit) o).kind)) return false;
            if (!Intrinsics.areEqual(id, ((FavoriteEdit) o).id)) return false;
            return favorite == ((FavoriteEdit) o).favorite;
        }
        return false;
    }
    @Override public final int hashCode() {
        int result = profileId == null ? 0 : profileId.hashCode();
        result = result * 31 + kind.hashCode();
        result = result * 31 + id.hashCode();
        // The flag contributes 1231 for true and 1237 for false, matching Boolean.hashCode.
        return result * 31 + (favorite ? 1231 : 1237);
    }
    @Override public final String toString() { return "FavoriteEdit(profileId=" + profileId + ", kind=" + kind + ", id=" + id + ", favorite=" + favorite + ")"; }
    public final String profileId;
    public final String kind;
    public final String id;
    public final boolean favorite;
}
