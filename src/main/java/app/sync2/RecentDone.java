/*
 * A result value carrying a recent-items JSON string; equality, hashing and the printed form all
 * depend on that string alone.
 */
package app.sync2;

import kotlin.jvm.internal.Intrinsics;

public final class RecentDone implements RecentResult {

    public final String recentJson;

    public RecentDone(String str) {
        this.recentJson = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentDone)) {
            return false;
        }
        return Intrinsics.areEqual(this.recentJson, ((RecentDone) obj).recentJson);
    }

    @Override
    public final int hashCode() {
        // A null string makes hashCode throw NullPointerException, while equals compares two nulls
        // without error.
        return this.recentJson.hashCode();
    }

    @Override
    public final String toString() {
        return "Done(recentJson=" + this.recentJson + ")";
    }
}
