/*
 * Click handler that submits an auth call built from the view model's current state, unless the
 * observed state is loading. Id 0 and every other id differ in the second submitAction flag and
 * the AuthCallLambda kind.
 */
package app.signin;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class SignInAction2 implements kotlin.jvm.functions.Function0 {
    public final int id;
    public final AuthViewModel viewModel;
    /**
     * Read only for its loading flag, so its value must be an AuthUiState.
     */
    public final State uiState;

    public SignInAction2(AuthViewModel viewModel, MutableState uiState, int id) {
        this.id = id;
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                // Loading is read from the uiState passed in, while current is taken from
                // viewModel.getState() at click time.
                if (!((AuthUiState) uiState.getValue()).loading) {
                    DefaultProvider update = new DefaultProvider(1);
                    AuthViewModel viewModel = this.viewModel;
                    AuthUiState current = (AuthUiState) viewModel.getState().getValue();
                    viewModel.submitAction(update, false, false, new AuthCallLambda(viewModel, current, null, 1));
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Same guard and update as id 0, but passes true as the second submitAction
                // argument and kind 0 to AuthCallLambda. A loading state makes the click do
                // nothing.
                if (!((AuthUiState) uiState.getValue()).loading) {
                    DefaultProvider update = new DefaultProvider(1);
                    AuthViewModel viewModel = this.viewModel;
                    AuthUiState current = (AuthUiState) viewModel.getState().getValue();
                    viewModel.submitAction(update, true, false, new AuthCallLambda(viewModel, current, null, 0));
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
