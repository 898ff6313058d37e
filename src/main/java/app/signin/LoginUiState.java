/*
 * Immutable snapshot of the provider login form: provider type, connection fields, MAC address
 * text, a validating flag and an optional error. Changes produce a new instance through
 * copy$default. equals and hashCode cover every field, so a MutableStateFlow holding this state
 * treats a copy with identical fields as no change.
 */
package app.signin;

import kotlin.jvm.internal.Intrinsics;


import app.iptv.model.ProviderType;

import androidx.compose.ui.text.input.TextFieldValue;


public final class LoginUiState {

    public final ProviderType providerType;
    public final String name;
    public final String host;
    public final String port;
    public final String username;
    public final String password;
    /**
     * A TextFieldValue carries the selection and composition along with the text. Equality
     * includes them, so moving the cursor alone produces an unequal state.
     */
    public final TextFieldValue macAddress;
    public final boolean validating;
    /**
     * Only error is nullable; null means no error is set. Every other reference field is
     * null-checked in the constructor.
     */
    public final String error;


    public LoginUiState(ProviderType providerType, String name, String host, String port, String username, String password, TextFieldValue macAddress, boolean validating, String error) {
        Intrinsics.checkNotNullParameter(providerType, "providerType");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(port, "port");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        this.providerType = providerType;
        this.name = name;
        this.host = host;
        this.port = port;
        this.username = username;
        this.password = password;
        this.macAddress = macAddress;
        this.validating = validating;
        this.error = error;
    }

    /**
     * Each set bit in i replaces the matching argument with its default: bit 0 gives provider
     * XTREAM, bits 1 to 5 give empty strings, and bit 6 gives an empty MAC field. validating
     * always starts false and error null, so mask 511 yields a blank Xtream form.
     */
    public LoginUiState(ProviderType providerType, String str, String str2, String str3, String str4, String str5, TextFieldValue macAddress, final int i) {
        this((i & 1) != 0 ? ProviderType.XTREAM : providerType, (i & 2) != 0 ? "" : str, (i & 4) != 0 ? "" : str2, (i & 8) != 0 ? "" : str3, (i & 0x10) != 0 ? "" : str4, (i & 0x20) != 0 ? "" : str5, (i & 0x40) != 0 ? app.interop.ComposeInterop.textFieldValue("") : macAddress, false, null);
    }


    /**
     * Bit k of i keeps field k from the source, in the order providerType, name, host, port,
     * username, password, macAddress, validating, error. For example, mask 255 keeps the first
     * eight fields and takes str6 as the new error, which is how LoginViewModel sets only a
     * message.
     */
    public static LoginUiState copy$default(LoginUiState loginUiState, ProviderType providerType, String str, String str2, String str3, String str4, String str5, TextFieldValue macAddress, boolean z, String str6, int i) {
        if ((i & 1) != 0) {
            providerType = loginUiState.providerType;
        }
        if ((i & 2) != 0) {
            str = loginUiState.name;
        }
        if ((i & 4) != 0) {
            str2 = loginUiState.host;
        }
        if ((i & 8) != 0) {
            str3 = loginUiState.port;
        }
        if ((i & 16) != 0) {
            str4 = loginUiState.username;
        }
        if ((i & 32) != 0) {
            str5 = loginUiState.password;
        }
        if ((i & 64) != 0) {
            macAddress = loginUiState.macAddress;
        }
        if ((i & 128) != 0) {
            z = loginUiState.validating;
        }
        if ((i & 256) != 0) {
            str6 = loginUiState.error;
        }
        // The null checks run after the defaults are filled in, so a null argument fails only when
        // its bit is clear.
        loginUiState.getClass();
        Intrinsics.checkNotNullParameter(providerType, "providerType");
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "host");
        Intrinsics.checkNotNullParameter(str3, "port");
        Intrinsics.checkNotNullParameter(str4, "username");
        Intrinsics.checkNotNullParameter(str5, "password");
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        return new LoginUiState(providerType, str, str2, str3, str4, str5, macAddress, z, str6);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof LoginUiState)) {
            return false;
        }

        LoginUiState loginUiState = (LoginUiState) obj;

        if (this.providerType != loginUiState.providerType) {
            return false;
        }

        if (!Intrinsics.areEqual(this.name, loginUiState.name)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.host, loginUiState.host)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.port, loginUiState.port)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.username, loginUiState.username)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.password, loginUiState.password)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.macAddress, loginUiState.macAddress)) {
            return false;
        }

        if (this.validating != loginUiState.validating) {
            return false;
        }

        if (!Intrinsics.areEqual(this.error, loginUiState.error)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {

        int result = this.providerType.hashCode();

        // Fields are folded in with the multiply-by-31 scheme. The boolean adds 1231 or 1237, as
        // Boolean.hashCode does. A null error adds 0, which matches the null-aware comparison in
        // equals.
        int result2 = ((((((((((result * 31 + this.name.hashCode()) * 31) + this.host.hashCode()) * 31) + this.port.hashCode()) * 31) + this.username.hashCode()) * 31) + this.password.hashCode()) * 31);

        int result3 = (((this.macAddress.hashCode() + result2) * 31) + (this.validating ? 1231 : 1237)) * 31;
        String str = this.error;
        return result3 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LoginUiState(providerType=");
        sb.append(this.providerType);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", host=");
        sb.append(this.host);
        sb.append(", port=");
        sb.append(this.port);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", macAddress=");
        sb.append(this.macAddress);
        sb.append(", validating=");
        sb.append(this.validating);
        sb.append(", error=");
        return sb.append(this.error).append(")").toString();
    }
}
