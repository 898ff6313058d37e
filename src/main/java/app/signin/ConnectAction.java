package app.signin;

import kotlin.jvm.functions.Function0;

/**
 * Submits the provider form (LoginViewModel.submit) with the screen's success callback. Kind 0 is
 * the password field's keyboard action, 1 the MAC field's, 2 the Connect/Save button. A press while
 * a connection check is still running is ignored, so one form is never submitted twice.
 */
public final class ConnectAction implements Function0 {
    public final LoginViewModel viewModel;
    public final Function0 onSuccess;
    public final int kind;

    public ConnectAction(LoginViewModel viewModel, Function0 onSuccess, int kind) {
        this.viewModel = viewModel;
        this.onSuccess = onSuccess;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (!((LoginUiState) this.viewModel.state.getValue()).validating) {
            this.viewModel.submit(this.onSuccess);
        }
        return kotlin.Unit.INSTANCE;
    }
}
