/*
 * Holds the data of a successful sign-in: an account, its profiles, three optional JSON strings
 * and a token. Equality, hash and text form cover all six fields. equals and hashCode treat a null
 * string the same way, so two results that differ only in which strings are null stay consistent.
 */
package app.xtream;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.iptv.model.Account;

public final class SessionResult implements AuthResult {
    public final Account account;
    public final List profiles;
    public final String favoritesJson;
    public final String settingsJson;
    public final String recentJson;
    public final String jwt;

    public SessionResult(Account account, List profiles, String favoritesJson, String settingsJson, String recentJson, String jwt) {
        this.account = account;
        this.profiles = profiles;
        this.favoritesJson = favoritesJson;
        this.settingsJson = settingsJson;
        this.recentJson = recentJson;
        this.jwt = jwt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionResult)) {
            return false;
        }
        SessionResult that = (SessionResult) other;
        Account otherAccount = that.account;
        // Fields are compared in declaration order. areEqual counts two nulls as equal, which
        // matches the 0 that hashCode uses for each null string.
        if (!Intrinsics.areEqual(this.account, otherAccount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profiles, that.profiles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.favoritesJson, that.favoritesJson)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.settingsJson, that.settingsJson)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recentJson, that.recentJson)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jwt, that.jwt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // account and profiles are dereferenced directly, so hashCode expects both non-null. Each
        // of the four strings may be null and then adds 0.
        int accountHash = this.account.hashCode();
        int profilesHash = this.profiles.hashCode();
        String value = this.favoritesJson;
        int jwtHash = 0;
        int favoritesHash;
        if (value == null) {
            favoritesHash = 0;
        } else {
            favoritesHash = value.hashCode();
        }

        value = this.settingsJson;
        int settingsHash;
        if (value == null) {
            settingsHash = 0;
        } else {
            settingsHash = value.hashCode();
        }

        value = this.recentJson;
        int recentHash;
        if (value == null) {
            recentHash = 0;
        } else {
            recentHash = value.hashCode();
        }

        value = this.jwt;
        if (value != null) {
            jwtHash = value.hashCode();
        }

        // Folds the six hashes with the multiply-by-31 scheme in field order. Two equal results
        // therefore give the same hash, and a change to any field usually changes it.
        return (((((accountHash * 31 + profilesHash) * 31 + favoritesHash) * 31 + settingsHash) * 31 + recentHash) * 31 + jwtHash);
    }

    @Override
    public final String toString() {
        // The text form names every field in declaration order, printing null strings as "null".
        return new StringBuilder("Success(account=").append(this.account).append(", profiles=").append(this.profiles)
                .append(", favoritesJson=").append(this.favoritesJson).append(", settingsJson=").append(this.settingsJson)
                .append(", recentJson=").append(this.recentJson).append(", jwt=").append(this.jwt).append(")").toString();
    }
}
