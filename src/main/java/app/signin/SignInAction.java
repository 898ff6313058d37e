/*
 * Click handlers for the sign-in flow, each acting on one AuthViewModel chosen at construction and
 * selected by kind.
 */
package app.signin;

public final class SignInAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final AuthViewModel $tmp0;

    public SignInAction(AuthViewModel authViewModel, int i) {
        this.kind = i;
        this.$tmp0 = authViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Starts the same submission that DigitsFilterAction triggers once six digits are
                // typed.
                this.$tmp0.submitCode(new DefaultProvider(1));
                return kotlin.Unit.INSTANCE;
            case 1:
                DefaultProvider defaultProvider = new DefaultProvider(1);
                AuthViewModel authViewModel = this.$tmp0;
                // The state is read when the click happens and handed to AuthCallLambda as a
                // snapshot. Kind 1 and the default branch differ only in the second submitAction
                // flag (false vs true) and in AuthCallLambda's last argument (1 vs 0).
                AuthUiState value = (AuthUiState) authViewModel.getState().getValue();
                authViewModel.submitAction(defaultProvider, false, false, new AuthCallLambda(authViewModel, value, null, 1));
                return kotlin.Unit.INSTANCE;
            case 2:
                // Back to the sign-in step with the code cleared.
                LoginStep loginStep = LoginStep.SIGN_IN;
                AuthViewModel authViewModel2 = this.$tmp0;
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = authViewModel2.stateFlow;
                // This writes stateFlow with setValue, using a value read just before, rather than
                // going through updateState.
                stateFlow.setValue(AuthUiState.copy$default((AuthUiState) stateFlow.getValue(), loginStep, null, null, "", null, false, null, null, 0, 622));
                return kotlin.Unit.INSTANCE;
            default:
                DefaultProvider defaultProvider2 = new DefaultProvider(1);
                AuthViewModel authViewModel3 = this.$tmp0;
                AuthUiState value3 = (AuthUiState) authViewModel3.stateFlow.getValue();
                authViewModel3.submitAction(defaultProvider2, true, false, new AuthCallLambda(authViewModel3, value3, null, 0));
                return kotlin.Unit.INSTANCE;
        }
    }
}
