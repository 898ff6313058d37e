package app.channel;

import kotlin.jvm.internal.Intrinsics;

/**
 * One row of adult_groups: a category of one profile and kind (LIVE, VOD or SERIES) whose items are
 * hidden with the adult filter. The key is all three columns.
 */
public final class AdultGroupEntity {
    public final String profileId;
    public final String kind;
    public final String categoryId;

    public AdultGroupEntity(String profileId, String kind, String categoryId) {
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        this.profileId = profileId;
        this.kind = kind;
        this.categoryId = categoryId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdultGroupEntity)) {
            return false;
        }
        AdultGroupEntity o = (AdultGroupEntity) other;
        return profileId.equals(o.profileId) && kind.equals(o.kind) && categoryId.equals(o.categoryId);
    }

    @Override
    public int hashCode() {
        return (profileId.hashCode() * 31 + kind.hashCode()) * 31 + categoryId.hashCode();
    }

    @Override
    public String toString() {
        return "AdultGroupEntity(profileId=" + profileId + ", kind=" + kind + ", categoryId=" + categoryId + ")";
    }
}
