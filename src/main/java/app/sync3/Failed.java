/*
 * SyncStatus for a failed sync, carrying a non-null message. Two Failed values are equal exactly
 * when their messages are equal, and the hash and text also come from the message.
 */
package app.sync3;

import kotlin.jvm.internal.Intrinsics;

public final class Failed implements SyncStatus {
    public final String message;

    public Failed(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failed)) {
            return false;
        }
        Failed failed = (Failed) obj;
        if (!Intrinsics.areEqual(this.message, failed.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // Example: Failed("timeout") prints as Failed(message=timeout).
        return new StringBuilder("Failed(message=").append(this.message).append(")").toString();
    }
}
