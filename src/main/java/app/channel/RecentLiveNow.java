/*
 * Immutable value holding one stream's display data: a numeric id, a name, an optional logo,
 * optional start and end seconds, and locked and hidden flags. equals, hashCode and toString all
 * cover the seven fields, so two instances built from the same arguments compare equal and hash
 * alike, and can serve as map keys or be deduplicated in a set.
 */
package app.channel;

import kotlin.jvm.internal.Intrinsics;

public final class RecentLiveNow {
    public final int streamId;
    public final String name;
    public final String logoUrl;
    /**
     * startSec and endSec are boxed Long, so either may be null; equals treats two nulls as equal,
     * and hashCode counts a null as 0.
     */
    public final Long startSec;
    public final Long endSec;
    public final boolean locked;
    public final boolean hidden;

    public RecentLiveNow(int streamId, String name, String logoUrl, Long startSec, Long endSec, boolean locked, boolean hidden) {
        // name is the one reference field checked here, and a null name throws at construction.
        // That lets hashCode call name.hashCode() without a null test, while logoUrl and the two
        // times may still be null.
        Intrinsics.checkNotNullParameter(name, "name");
        this.streamId = streamId;
        this.name = name;
        this.logoUrl = logoUrl;
        this.startSec = startSec;
        this.endSec = endSec;
        this.locked = locked;
        this.hidden = hidden;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentLiveNow)) {
            return false;
        }
        RecentLiveNow recentLiveNow = (RecentLiveNow) obj;
        if (this.streamId != recentLiveNow.streamId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, recentLiveNow.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoUrl, recentLiveNow.logoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startSec, recentLiveNow.startSec)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endSec, recentLiveNow.endSec)) {
            return false;
        }
        if (this.locked != recentLiveNow.locked) {
            return false;
        }
        return this.hidden == recentLiveNow.hidden;
    }

    @Override
    public final int hashCode() {
        int l = ((Integer.hashCode(this.streamId) * 31 + this.name.hashCode()) * 31);
        String str = this.logoUrl;
        int hashCode = (l + (str == null ? 0 : str.hashCode())) * 31;
        Long l2 = this.startSec;
        int hashCode2 = (hashCode + (l2 == null ? 0 : l2.hashCode())) * 31;
        Long l3 = this.endSec;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so each flag
        // adds to the hash as a boxed Boolean would.
        return ((((hashCode2 + (l3 != null ? l3.hashCode() : 0)) * 31) + (this.locked ? 1231 : 1237)) * 31) + (this.hidden ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "RecentLiveNow(streamId=" + this.streamId + ", name=" + this.name + ", logoUrl=" + this.logoUrl + ", startSec=" + this.startSec + ", endSec=" + this.endSec + ", locked=" + this.locked + ", hidden=" + this.hidden + ")";
    }
}
