/*
 * A value key made of a type string and a stream id; two keys are equal only when both parts
 * match, so it can serve as a key in hash maps and sets.
 */
package app.sync2;

import kotlin.jvm.internal.Intrinsics;

public final class RecentKey {

    public final String type;
    public final int streamId;

    public RecentKey(String str, int i) {
        this.type = str;
        this.streamId = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentKey)) {
            return false;
        }
        RecentKey recentKey = (RecentKey) obj;
        if (!Intrinsics.areEqual(this.type, recentKey.type)) {
            return false;
        }
        return this.streamId == recentKey.streamId;
    }

    @Override
    public final int hashCode() {
        // Combines the two parts with the usual multiplier 31; a null type throws
        // NullPointerException here.
        return (this.type.hashCode() * 31) + this.streamId;
    }

    @Override
    public final String toString() {
        return "RecentKey(type=" + this.type + ", streamId=" + this.streamId + ")";
    }
}
