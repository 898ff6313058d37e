/*
 * Value holder that bundles a profile with its account info, server details, sync status and an
 * error string, and compares by value. equals checks all five fields in order with
 * Intrinsics.areEqual, which treats two nulls as equal. hashCode folds the same five fields, so
 * equal objects hash alike. The profile is the only field that hashCode dereferences without a
 * null check; the other four may be null.
 */
package app.dashboard;


import app.iptv.model.AccountInfo;
import app.iptv.model.Profile;
import app.iptv.model.ServerDetails;
import app.sync3.SyncStatus;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardConnection {
    /**
     * Must be non-null once hashCode is called, because profile.hashCode() has no null guard.
     */
    public final Profile profile;
    public final AccountInfo account;
    public final ServerDetails server;
    public final SyncStatus state;
    public final String error;

    public DashboardConnection(Profile profile, AccountInfo account, ServerDetails server, SyncStatus state, String str) {
        this.profile = profile;
        this.account = account;
        this.server = server;
        this.state = state;
        this.error = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here instead of throwing.
        if (!(other instanceof DashboardConnection)) {
            return false;
        }
        DashboardConnection otherList = (DashboardConnection) other;
        Profile profile2 = otherList.profile;
        if (!Intrinsics.areEqual(this.profile, profile2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.account, otherList.account)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.server, otherList.server)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, otherList.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, otherList.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AccountInfo accountInfo = this.account;
        // This is a 31-multiplier fold: ((((p*31+a)*31+s)*31+t)*31)+e, where any null field counts
        // as 0. For example, p=1 with all other fields null gives 31^4 = 923521. Overflow wraps
        // silently.
        int iHashCode = ((this.profile.hashCode() * 31) + (accountInfo == null ? 0 : accountInfo.hashCode())) * 31;
        ServerDetails serverDetails = this.server;
        int iHashCode2 = (iHashCode + (serverDetails == null ? 0 : serverDetails.hashCode())) * 31;
        SyncStatus syncState = this.state;
        int iHashCode3 = (iHashCode2 + (syncState == null ? 0 : syncState.hashCode())) * 31;
        String str = this.error;
        return iHashCode3 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields print as "null", for example DashboardConnection(profile=..., account=null,
        // ..., error=null).
        StringBuilder sb = new StringBuilder("DashboardConnection(profile=");
        sb.append(this.profile);
        sb.append(", account=");
        sb.append(this.account);
        sb.append(", server=");
        sb.append(this.server);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", error=");
        return sb.append(this.error).append(")").toString();
    }
}
