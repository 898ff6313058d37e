package app.signin;

import app.iptv.model.ProviderType;

/**
 * Choosing a provider type on the provider form (ActionDispatcher kind 0 before the split): the
 * form's state takes the chosen type.
 */
public final class ProviderTypeSelectAction implements kotlin.jvm.functions.Function0 {
    public final LoginViewModel target;
    public final ProviderType arg;

    public ProviderTypeSelectAction(LoginViewModel target, ProviderType arg) {
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        final LoginViewModel $this_updateState = target;
        final ProviderType $provider = arg;
        $this_updateState.updateState(new ProviderTypeUpdate($provider));
        return kotlin.Unit.INSTANCE;
    }
}
