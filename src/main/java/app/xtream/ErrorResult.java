/*
 * An AuthResult that carries a failure message and is compared by that message alone, so two
 * errors with equal text are equal and hash alike.
 */
package app.xtream;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult implements AuthResult {
    public final String message;

    public ErrorResult(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, ((ErrorResult) o).message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // message must be non-null, since its hash is taken directly.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as Error(message=...) rather than under the class name.
        return new StringBuilder("Error(message=").append(this.message).append(")").toString();
    }
}
