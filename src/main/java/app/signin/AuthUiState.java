/*
 * Holds an immutable snapshot of a sign-in form: the current LoginStep, the typed user name,
 * e-mail, password and code, a pending e-mail, a loading flag, optional error and info texts, and
 * an error counter. Callers change it only by building a new instance, usually through
 * copy$default, which takes a bit mask saying which fields to carry over from the source.
 * Equality, hashing and the string form each cover all ten fields, so any field change yields an
 * unequal state.
 */
package app.signin;

import kotlin.jvm.internal.Intrinsics;


public final class AuthUiState {
    /**
     * Which sign-in step the form is in; never null, since both the constructor and copy$default
     * check it.
     */
    public final LoginStep mode;
    public final String username;
    public final String email;
    public final String password;
    public final String code;
    public final String pendingEmail;
    public final boolean loading;
    /**
     * Error and info are the only nullable text fields; null means no message to show.
     */
    public final String error;
    public final String info;
    /**
     * Counter kept alongside the error, so two states with the same error text still differ when
     * their nonces differ.
     */
    public final int errorNonce;

    /**
     * The six non-nullable fields are checked up front, so a null there throws before any field is
     * set.
     */
    public AuthUiState(LoginStep mode, String username, String email, String password, String code, String pendingEmail, boolean loading, String error, String info, int errorNonce) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(pendingEmail, "pendingEmail");
        this.mode = mode;
        this.username = username;
        this.email = email;
        this.password = password;
        this.code = code;
        this.pendingEmail = pendingEmail;
        this.loading = loading;
        this.error = error;
        this.info = info;
        this.errorNonce = errorNonce;
    }

    /**
     * Each set bit in mask means keep the source's value instead of the argument: 1 mode, 4
     * username, 8 password, 16 code, 32 pendingEmail, 64 loading, 128 error, 256 info, 512
     * errorNonce. For example, mask 9 (1 + 8) keeps mode and password and takes every other field
     * from the arguments.
     */
    public static AuthUiState copy$default(AuthUiState authUiState, LoginStep loginStep, String username, String password, String code, String pendingEmail, boolean loading, String error, String info, int errorNonce, int mask) {
        LoginStep loginStep2;
        if ((mask & 1) != 0) {
            loginStep2 = authUiState.mode;
        } else {
            loginStep2 = loginStep;
        }
        // The one name argument (mask bit 4) is the typed user name or e-mail that the sign-in reads.
        String newEmail = authUiState.email;
        if ((mask & 4) != 0) {
            username = authUiState.username;
        }
        if ((mask & 8) != 0) {
            password = authUiState.password;
        }
        String newPassword = password;
        if ((mask & 16) != 0) {
            code = authUiState.code;
        }
        String newCode = code;
        if ((mask & 32) != 0) {
            pendingEmail = authUiState.pendingEmail;
        }
        String newPendingEmail = pendingEmail;
        if ((mask & 64) != 0) {
            loading = authUiState.loading;
        }
        boolean newLoading = loading;
        if ((mask & 128) != 0) {
            error = authUiState.error;
        }
        String newError = error;
        if ((mask & 256) != 0) {
            info = authUiState.info;
        }
        String newInfo = info;
        if ((mask & 512) != 0) {
            errorNonce = authUiState.errorNonce;
        }
        // Dereferences the source so a null source fails here, even when every mask bit is clear.
        authUiState.getClass();
        Intrinsics.checkNotNullParameter(loginStep2, "mode");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(newEmail, "email");
        Intrinsics.checkNotNullParameter(newPassword, "password");
        Intrinsics.checkNotNullParameter(newCode, "code");
        Intrinsics.checkNotNullParameter(newPendingEmail, "pendingEmail");
        return new AuthUiState(loginStep2, username, newEmail, newPassword, newCode, newPendingEmail, newLoading, newError, newInfo, errorNonce);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthUiState)) {
            return false;
        }
        AuthUiState authUiState = (AuthUiState) obj;
        // Enum constants are singletons, so reference comparison is enough for the step.
        if (this.mode != authUiState.mode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, authUiState.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, authUiState.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, authUiState.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, authUiState.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pendingEmail, authUiState.pendingEmail)) {
            return false;
        }
        if (this.loading != authUiState.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, authUiState.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.info, authUiState.info)) {
            return false;
        }
        // The nonce is compared last; with every other field equal, differing nonces still make
        // the states unequal.
        if (this.errorNonce == authUiState.errorNonce) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order with multiplier 31; the flag adds 1231 for true and
        // 1237 for false, matching Boolean.hashCode.
        int hash = (((((((((((this.mode.hashCode() * 31 + this.username.hashCode()) * 31) + this.email.hashCode()) * 31) + this.password.hashCode()) * 31) + this.code.hashCode()) * 31) + this.pendingEmail.hashCode()) * 31) + (this.loading ? 1231 : 1237)) * 31;
        String errorText = this.error;
        int infoHash = 0;
        int errorHash;
        // Error and info may be null, so each contributes 0 instead of calling hashCode on null.
        if (errorText == null) {
            errorHash = 0;
        } else {
            errorHash = errorText.hashCode();
        }
        int combined = (hash + errorHash) * 31;
        String infoText = this.info;
        if (infoText != null) {
            infoHash = infoText.hashCode();
        }
        // The nonce is added raw as the final term, so states differing only by nonce usually hash
        // differently.
        return ((combined + infoHash) * 31) + this.errorNonce;
    }

    @Override
    public final String toString() {
        // Prints all ten fields in declaration order, with null error or info shown as "null".
        return "AuthUiState(mode=" + this.mode + ", username=" + this.username + ", email=" + this.email + ", password=" + this.password + ", code=" + this.code + ", pendingEmail=" + this.pendingEmail + ", loading=" + this.loading + ", error=" + this.error + ", info=" + this.info + ", errorNonce=" + this.errorNonce + ")";
    }
}
