/*
 * Describes a subscription's account state and decides whether it has lapsed. isExpired checks
 * three things in order: a lifetime flag wins outright, then a status found in the shared
 * inactiveStatuses list, then an expiry time in epoch seconds compared against a caller-given
 * clock in milliseconds. The rest is field-wise equality, hashing and text form.
 */
package app.iptv.model;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;


import java.util.List;

public final class AccountInfo {

    /**
     * Both spellings of cancelled are listed; matching in isExpired ignores case, so "expired" or
     * "BANNED" also count.
     */
    public static final List inactiveStatuses = CollectionsKt.listOf(new String[]{"Expired", "Banned", "Disabled", "Cancelled", "Canceled"});
    public final String username;
    public final String status;
    /**
     * Nullable, so an account without a date can be represented; isExpired also ignores values of
     * zero or below.
     */
    public final Long expiryEpochSeconds;
    public final int maxConnections;
    public final int activeConnections;
    public final boolean isLifetime;

    public AccountInfo(String username, String status, Long expiryEpochSeconds, int maxConnections, int activeConnections, boolean isLifetime) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(username, "username");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "status");
        this.username = username;
        this.status = status;
        this.expiryEpochSeconds = expiryEpochSeconds;
        this.maxConnections = maxConnections;
        this.activeConnections = activeConnections;
        this.isLifetime = isLifetime;
    }

    /**
     * now must be in epoch milliseconds, as System.currentTimeMillis() gives; passing seconds
     * would make almost every dated account look unexpired.
     */
    public final boolean isExpired(long now) {
        // This is checked first, so a lifetime account is never expired, even when its status is
        // Banned or its expiry has passed.
        if (this.isLifetime) {
            return false;
        }
        List statuses = inactiveStatuses;
        for (String inactiveStatus : (List<String>) statuses) {
            if (StringsKt.equals(this.status, inactiveStatus, true)) {
                return true;
            }
        }

        boolean expired = false;
        Long expiry = this.expiryEpochSeconds;
        if (expiry != null) {
            // A non-positive expiry counts as no expiry date.
            if (expiry.longValue() <= 0L) {
                expiry = null;
            }

            // The expiry is in seconds, now in milliseconds.
            if (expiry != null && expiry * 1000L <= now) {
                expired = true;
            }
        }

        // False is returned when the status is not inactive and the expiry is null, non-positive
        // or still ahead.
        return expired;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccountInfo)) {
            return false;
        }
        AccountInfo other = (AccountInfo) o;
        String left = this.username;
        String right = other.username;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(left, right)) {
            return false;
        }
        left = this.status;
        right = other.status;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(left, right)) {
            return false;
        }
        Long myExpiry = this.expiryEpochSeconds;
        Long otherExpiry = other.expiryEpochSeconds;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(myExpiry, otherExpiry)) {
            return false;
        }
        if (this.maxConnections != other.maxConnections) {
            return false;
        }
        if (this.activeConnections != other.activeConnections) {
            return false;
        }
        return this.isLifetime == other.isLifetime;
    }

    @Override
    public final int hashCode() {
        int result = this.username.hashCode();
        result = ((result * 31 + this.status.hashCode()) * 31);
        Long expiry = this.expiryEpochSeconds;
        // A null expiry hashes as 0, in line with the null-safe comparison in equals.
        int expiryHash = expiry == null ? 0 : expiry.hashCode();
        result += expiryHash;
        result = result * 31 + this.maxConnections;
        result = result * 31 + this.activeConnections;
        int lifetimeHash = this.isLifetime ? 1231 : 1237;

        return result * 31 + lifetimeHash;
    }

    @Override
    public final String toString() {
        String username = this.username;
        String status = this.status;
        Long expiryEpochSeconds = this.expiryEpochSeconds;
        int maxConnections = this.maxConnections;
        int activeConnections = this.activeConnections;
        boolean isLifetime = this.isLifetime;
        return "AccountInfo(username=" + username + ", status=" + status + ", expiryEpochSeconds=" + expiryEpochSeconds + ", maxConnections=" + maxConnections + ", activeConnections=" + activeConnections + ", isLifetime=" + isLifetime + ")";
    }
}
