package app.signin;

import Q.S0_2;
import Q.Z_2;

/**
 * Click action that calls launchAuth unless the given uiState is loading. Id 0 passes false and
 * AuthRequestTask kind 1. Any other id passes true and kind 0.
 */
public final class SignInAction2 implements F3.a_2 {
    public final int id;
    public final AuthViewModel viewModel;
    public final S0_2 uiState;

    public SignInAction2(AuthViewModel viewModel, Z_2 uiState, int id) {
        this.id = id;
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final Object a() {
        switch (id) {
            case 0:
                // Loading is read from the uiState passed in, while current is taken from
                // viewModel.uiState at click time.
                if (!((AuthUiState) uiState.getValue()).loading) {
                    AuthUiUpdate update = new AuthUiUpdate(1);
                    AuthViewModel viewModel = this.viewModel;
                    AuthUiState current = (AuthUiState) viewModel.uiState.getValue();
                    viewModel.launchAuth(update, false, false, new AuthRequestTask(viewModel, current, null, 1));
                }
                return kotlin.Unit.INSTANCE;
            default:
                if (!((AuthUiState) uiState.getValue()).loading) {
                    AuthUiUpdate update = new AuthUiUpdate(1);
                    AuthViewModel viewModel = this.viewModel;
                    AuthUiState current = (AuthUiState) viewModel.uiState.getValue();
                    viewModel.launchAuth(update, true, false, new AuthRequestTask(viewModel, current, null, 0));
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
