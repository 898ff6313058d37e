/*
 * Fixed state for a QR sign-in screen: both fields are final and set in their initializers, so
 * loading is always true and error always null. equals, hashCode and toString follow the
 * data-class pattern, and any two instances compare equal.
 */
package app.signin;

import kotlin.jvm.internal.Intrinsics;

public final class QrUiState {

    public final boolean loading = true;

    public final String error = null;

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof QrUiState)) {
            return false;
        }

        QrUiState that = (QrUiState) obj;

        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }

        if (loading != that.loading) {
            return false;
        }

        if (!Intrinsics.areEqual(error, that.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Because loading is fixed at true and error at null, every instance hashes to 1231 * 31 =
        // 38161, which agrees with equals treating all instances as equal.
        int result = loading ? 1231 : 1237;
        int result2 = result * 31;
        String error = this.error;
        return result2 + (error == null ? 0 : error.hashCode());
    }


    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("QrState(start=null, loading=");
        sb.append(loading);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(")");
        return sb.toString();
    }
}
