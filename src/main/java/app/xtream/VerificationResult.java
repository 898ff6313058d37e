/*
 * An AuthResult saying that sign-in needs verification for the given email; two results are equal
 * when their emails are equal.
 */
package app.xtream;

import kotlin.jvm.internal.Intrinsics;

public final class VerificationResult implements AuthResult {
    public final String email;

    public VerificationResult(String email) {
        this.email = email;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VerificationResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, ((VerificationResult) o).email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // email must be non-null, since its hash is taken directly.
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as NeedsVerification(email=...) rather than under the class name.
        return new StringBuilder("NeedsVerification(email=").append(this.email).append(")").toString();
    }
}
