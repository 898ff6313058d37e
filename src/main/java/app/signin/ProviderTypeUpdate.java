/*
 * Replaces only the provider type in the sign-in form's state. Invoked with the current
 * LoginUiState, it casts the argument, rejects null through the Kotlin parameter check, and
 * returns a copy$default copy built with the stored ProviderType and mask 0xfe.
 */
package app.signin;

import app.iptv.model.ProviderType;

/** The provider form's state with a new provider type (CallbackDispatcher kind 0 before the split). */
public final class ProviderTypeUpdate implements kotlin.jvm.functions.Function1 {
    public final ProviderType target;

    public ProviderTypeUpdate(ProviderType target) {
        this.target = target;
    }

    @Override
    public Object invoke(final Object $this$update) {
        final LoginUiState it = (LoginUiState) $this$update;
        final ProviderType $provider = target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "$this$update");
        final LoginUiState loginUiState = it;
        return LoginUiState.copy$default(loginUiState, $provider, null, null, null, null, null, null, false, null, 0xfe);
    }
}
