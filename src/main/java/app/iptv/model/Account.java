/*
 * Holds one user's account profile as an immutable value with field-wise equality, hashing and
 * text form. isPaid derives paid status from the subscription text. copy$default builds a changed
 * copy by choosing, field by field through a bit mask, between the source's value and an argument.
 */
package app.iptv.model;

import kotlin.text.StringsKt;


/**
 * Instances are never modified after construction; a changed account is a new instance made
 * through copy$default.
 */
public final class Account {

    public final String username;
    public final String email;
    public final String subscription;
    public final String avatar;
    public final boolean loginCodeEnabled;

    /**
     * Only avatar is null-checked here, yet hashCode dereferences username, email and subscription
     * too, so those must be non-null before an instance is hashed.
     */
    public Account(String username, String email, String subscription, String avatar, boolean loginCodeEnabled) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(avatar, "avatar");
        this.username = username;
        this.email = email;
        this.subscription = subscription;
        this.avatar = avatar;
        this.loginCodeEnabled = loginCodeEnabled;
    }

    // Set bits in mask keep the source's value instead of the given one; the email is always kept.
    public static Account copy$default(Account source, String username, String subscription, String avatar, boolean loginCodeEnabled, int mask) {
        // Each mask bit is one shifted by the parameter's position in the constructor: username 1,
        // email 2, subscription 4, avatar 8, loginCodeEnabled 16. For example, mask 9 keeps the
        // source's username and avatar and takes the given subscription and flag.
        String newUsername = (mask & 1) != 0 ? source.username : username;
        String newSubscription = (mask & 4) != 0 ? source.subscription : subscription;
        String newAvatar = (mask & 8) != 0 ? source.avatar : avatar;
        boolean newLoginCodeEnabled = (mask & 16) != 0 ? source.loginCodeEnabled : loginCodeEnabled;
        // The checks run after selection, so a null argument whose bit is clear throws here, while
        // the same null with its bit set is ignored.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newUsername, "username");
        String email = source.email;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "email");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newSubscription, "subscription");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newAvatar, "avatar");
        return new Account(newUsername, email, newSubscription, newAvatar, newLoginCodeEnabled);
    }

    public final boolean isPaid() {
        // The match ignores case, so "Free" and "FREE" both count as unpaid; any other
        // subscription text counts as paid.
        return !StringsKt.equals(this.subscription, "free", true);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Account)) {
            return false;
        }
        Account other = (Account) o;
        String left = this.username;
        String right = other.username;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so each field
        // comparison is null-safe.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(left, right)) {
            return false;
        }
        left = this.email;
        right = other.email;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(left, right)) {
            return false;
        }
        left = this.subscription;
        right = other.subscription;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(left, right)) {
            return false;
        }
        left = this.avatar;
        right = other.avatar;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(left, right)) {
            return false;
        }
        return this.loginCodeEnabled == other.loginCodeEnabled;
    }

    @Override
    public final int hashCode() {
        int hash = this.username.hashCode();
        hash = ((hash * 31 + this.email.hashCode()) * 31);
        hash = ((hash + this.subscription.hashCode()) * 31);
        hash = ((hash + this.avatar.hashCode()) * 31);
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; this is added
        // last, after the running multiplier of 31.
        int result = this.loginCodeEnabled ? 1231 : 1237;

        return hash + result;
    }

    @Override
    public final String toString() {
        String username = this.username;
        String email = this.email;
        String subscription = this.subscription;
        String avatar = this.avatar;
        boolean loginCodeEnabled = this.loginCodeEnabled;
        return "Account(username=" + username + ", email=" + email + ", subscription=" + subscription + ", avatar=" + avatar + ", loginCodeEnabled=" + loginCodeEnabled + ")";
    }
}
