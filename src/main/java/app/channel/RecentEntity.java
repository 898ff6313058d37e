/*
 * Immutable value type for one item that a profile viewed recently: stream id, name, optional logo
 * URL, live and series flags, and the time it was viewed, with value-based equals, hashCode and
 * toString. QueryCallable builds it from recently_viewed rows.
 */
package app.channel;

import kotlin.jvm.internal.Intrinsics;

public final class RecentEntity {
    public final boolean isLive;
    public final boolean isSeries;

    public final String logoUrl;

    public final String name;

    public final String profileId;
    public final int streamId;
    public final long viewedAt;

    /**
     * profileId and name are null-checked, while logoUrl may be null, matching the cursor read
     * that leaves it null for a NULL column.
     */
    public RecentEntity(String profileId, int streamId, String name,
                        String logoUrl, boolean isLive, long viewedAt, boolean isSeries) {
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        Intrinsics.checkNotNullParameter(name, "name");
        this.profileId = profileId;
        this.streamId = streamId;
        this.name = name;
        this.logoUrl = logoUrl;
        this.isLive = isLive;
        this.viewedAt = viewedAt;
        this.isSeries = isSeries;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentEntity recentEntity)) {
            return false;
        }
        // All seven fields take part, so two views of the same stream with different viewedAt
        // values are not equal.
        if (!Intrinsics.areEqual(this.profileId, recentEntity.profileId)) {
            return false;
        }
        if (this.streamId != recentEntity.streamId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, recentEntity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoUrl, recentEntity.logoUrl)) {
            return false;
        }
        if (this.isLive != recentEntity.isLive) {
            return false;
        }
        if (this.viewedAt != recentEntity.viewedAt) {
            return false;
        }
        if (this.isSeries != recentEntity.isSeries) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // streamId is added as-is, so for profile hash p, stream 5 and name hash n the prefix is
        // ((p*31+5)*31+n)*31.
        int iHashCombine = ((((this.profileId.hashCode() * 31) + this.streamId) * 31 + this.name.hashCode()) * 31);
        String str = this.logoUrl;
        // Booleans hash to 1231 or 1237, matching Boolean.hashCode, and a null logoUrl adds 0.
        int i2 = (((iHashCombine + (str == null ? 0 : str.hashCode())) * 31) + (this.isLive ? 1231 : 1237)) * 31;
        long viewed = this.viewedAt;
        // viewedAt is folded by XOR of its two halves before it is mixed in.
        return ((i2 + (int) (viewed ^ (viewed >>> 32))) * 31) + (this.isSeries ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RecentEntity(profileId=");
        sb.append(this.profileId);
        sb.append(", streamId=");
        sb.append(this.streamId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", logoUrl=");
        sb.append(this.logoUrl);
        sb.append(", isLive=");
        sb.append(this.isLive);
        sb.append(", viewedAt=");
        sb.append(this.viewedAt);
        sb.append(", isSeries=");
        sb.append(this.isSeries);
        sb.append(")");
        return sb.toString();
    }
}
