/*
 * Fills the sign-in form state from a stored profile as a suspendable block. With a profile, it
 * records the profile's id on the view model and publishes a LoginUiState built from the profile's
 * fields. With a null profile, it clears the id and publishes an empty state. Its only output is
 * the view model's mutable state flow, and create makes a new instance holding the same profile
 * and view model.
 */
package app.signin;

import app.iptv.model.Profile;
import app.iptv.model.ProviderType;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChannelStateLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final Profile $channel;
    public final LoginViewModel this$0;

    public ChannelStateLoader(Profile channel, LoginViewModel loginViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$channel = channel;
        this.this$0 = loginViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance through create and runs its body at once, always returning Unit.
        ChannelStateLoader channelStateLoader = (ChannelStateLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        channelStateLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ChannelStateLoader(this.$channel, this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result holds a failure, before any state is touched.
        kotlin.ResultKt.throwOnFailure(result);
        LoginViewModel loginViewModel = this.this$0;
        Profile profile = this.$channel;
        LoginUiState loginUiState;
        // Clears deviceId so no earlier profile's id stays on the view model.
        if (profile == null) {
            loginViewModel.deviceId = null;
            loginUiState = new LoginUiState((ProviderType) null, (String) null, (String) null, (String) null, (String) null, (String) null, (androidx.compose.ui.text.input.TextFieldValue) null, 511);
            MutableStateFlow state = loginViewModel.mutableState;
            state.setValue(loginUiState);
            return kotlin.Unit.INSTANCE;
        }
        loginViewModel.deviceId = profile.id;
        // The port is numeric on the profile but shown as text, e.g. 8080 becomes "8080".
        String strValueOf = String.valueOf(profile.port);
        String notes = profile.macAddress;
        // A missing MAC address becomes an empty string so the text field value always gets
        // non-null text.
        if (notes == null) {
            notes = "";
        }
        loginUiState = new LoginUiState(profile.providerType, profile.name, profile.host, strValueOf, profile.username, profile.password, app.interop.ComposeInterop.textFieldValue(notes), 384);
        MutableStateFlow state = loginViewModel.mutableState;
        state.setValue(loginUiState);
        return kotlin.Unit.INSTANCE;
    }
}
