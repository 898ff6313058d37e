/*
 * Immutable value type pairing a channel's guide id with a title and its start and end in epoch
 * seconds, with value-based equals, hashCode and toString.
 */
package app.channel;

import kotlin.jvm.internal.Intrinsics;

public final class NowAiring {

    public final String channelEpgId;
    public final long endEpochSeconds;

    public final String title;
    public final long startEpochSeconds;

    /**
     * Both strings are null-checked, so hashCode can call hashCode on them without a guard.
     */
    public NowAiring(String channelEpgId, String title, long startEpochSeconds,
                     long endEpochSeconds) {
        Intrinsics.checkNotNullParameter(channelEpgId, "channelEpgId");
        Intrinsics.checkNotNullParameter(title, "title");
        this.channelEpgId = channelEpgId;
        this.title = title;
        this.startEpochSeconds = startEpochSeconds;
        this.endEpochSeconds = endEpochSeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and other classes fail here, and all four fields must match for equality.
        if (!(obj instanceof NowAiring nowAiring)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelEpgId, nowAiring.channelEpgId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, nowAiring.title)) {
            return false;
        }
        if (this.startEpochSeconds != nowAiring.startEpochSeconds) {
            return false;
        }
        if (this.endEpochSeconds != nowAiring.endEpochSeconds) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCombine = ((this.channelEpgId.hashCode() * 31 + this.title.hashCode()) * 31);
        long start = this.startEpochSeconds;
        long end = this.endEpochSeconds;
        // Longs are folded with start ^ (start >>> 32), the same value Long.hashCode gives, so
        // objects that are equal by equals share a hash.
        return (iHashCombine + (int) (start ^ (start >>> 32))) * 31 + (int) (end ^ (end >>> 32));
    }

    @Override
    public final String toString() {
        // Prints all four fields, e.g. NowAiring(channelEpgId=x, title=y, startEpochSeconds=10,
        // endEpochSeconds=20).
        StringBuilder sb = new StringBuilder("NowAiring(channelEpgId=");
        sb.append(this.channelEpgId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", startEpochSeconds=");
        sb.append(this.startEpochSeconds);
        sb.append(", endEpochSeconds=");
        return sb.append(this.endEpochSeconds).append(")").toString();
    }
}
