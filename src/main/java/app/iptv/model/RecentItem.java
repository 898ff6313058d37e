/*
 * Records one recently viewed item for a "recent" list: stream id, name, optional logo, live and
 * series flags, optional current programme title, the owning profile's id and name, and when it
 * was viewed. A second constructor fills in defaults from a bit mask. Equality and hashing cover
 * all nine fields.
 */
package app.iptv.model;

import kotlin.jvm.internal.Intrinsics;

public final class RecentItem {
    /**
     * Only name is null-checked. viewedAt is a long timestamp whose unit this class does not fix.
     */
    public RecentItem(int streamId, String name, String logoUrl, boolean isLive, boolean isSeries, String nowTitle, String profileId, String profileName, long viewedAt) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.streamId = streamId;
        this.name = name;
        this.logoUrl = logoUrl;
        this.isLive = isLive;
        this.isSeries = isSeries;
        this.nowTitle = nowTitle;
        this.profileId = profileId;
        this.profileName = profileName;
        this.viewedAt = viewedAt;
    }
    /**
     * nowTitle is always null here. Bit 128 of i makes profileName null and bit 256 makes viewedAt
     * 0, whatever was passed; other bits are ignored. For example, i = 384 gives a null profile
     * name and a zero timestamp.
     */
    public RecentItem(int streamId, String name, String logoUrl, boolean isLive, boolean isSeries, String profileId, String profileName, long viewedAt, int i) {
        this(streamId, name, logoUrl, isLive, isSeries, null, profileId, (i & 128) != 0 ? null : profileName, (i & 256) != 0 ? 0L : viewedAt);
    }
    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || !(o instanceof RecentItem)) return false;
        if (streamId != ((RecentItem) o).streamId) return false;
        if (!Intrinsics.areEqual(name, ((RecentItem) o).name)) return false;
        if (!Intrinsics.areEqual(logoUrl, ((RecentItem) o).logoUrl)) return false;
        if (isLive != ((RecentItem) o).isLive) return false;
        if (isSeries != ((RecentItem) o).isSeries) return false;
        if (!Intrinsics.areEqual(nowTitle, ((RecentItem) o).nowTitle)) return false;
        if (!Intrinsics.areEqual(profileId, ((RecentItem) o).profileId)) return false;
        if (!Intrinsics.areEqual(profileName, ((RecentItem) o).profileName)) return false;
        return viewedAt == ((RecentItem) o).viewedAt;
    }
    @Override public final int hashCode() {
        // The int stream id seeds the hash, and null strings add 0 at their step.
        int result = streamId;
        result = result * 31 + name.hashCode();
        result = result * 31 + (logoUrl == null ? 0 : logoUrl.hashCode());
        result = result * 31 + (isLive ? 1231 : 1237);
        result = result * 31 + (isSeries ? 1231 : 1237);
        result = result * 31 + (nowTitle == null ? 0 : nowTitle.hashCode());
        result = result * 31 + (profileId == null ? 0 : profileId.hashCode());
        result = result * 31 + (profileName == null ? 0 : profileName.hashCode());
        return result * 31 + (int) (viewedAt ^ (viewedAt >>> 32));
    }
    @Override public final String toString() { return "RecentItem(streamId=" + streamId + ", name=" + name + ", logoUrl=" + logoUrl + ", isLive=" + isLive + ", isSeries=" + isSeries + ", nowTitle=" + nowTitle + ", profileId=" + profileId + ", profileName=" + profileName + ", viewedAt=" + viewedAt + ")"; }
    public final int streamId;
    public final String name;
    public final String logoUrl;
    public final boolean isLive;
    public final boolean isSeries;
    public final String nowTitle;
    public final String profileId;
    public final String profileName;
    public final long viewedAt;
}
