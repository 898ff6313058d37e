package app.signin;

import app.theme.AccentColors;

import app.tvguide.ui.GuideComposablesKt;

import androidx.compose.material3.Typography;

import androidx.compose.runtime.State;

/**
 * The 6-digit code login card as a compiled composable body: viewModel is the AuthViewModel,
 * onCancel the cancel button's callback (back to the sign-in card), uiState the collected auth state.
 */
public final class CodeSignInContent implements kotlin.jvm.functions.Function2 {
    public final Object viewModel;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final Object uiState;

    public CodeSignInContent(Object viewModel, kotlin.jvm.functions.Function0 onCancel, Object uiState) {
        this.viewModel = viewModel;
        this.onCancel = onCancel;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        // The body is skipped through skipToGroupEnd() only when the low two bits of changed equal
        // 2 and getSkipping() is true. Every other combination draws the full body.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.text.TextStyle titleStyle = ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getHeadlineSmall();
            app.interop.ComposeInterop.Text("Sign in with a code", null, AccentColors.surfaceLight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 390, 0, 65530);
            app.interop.ComposeInterop.Text("Enter your account's 6-digit login code. You can find it under Settings \u2192 Account on any signed-in device.", null, AccentColors.surfaceDark, 0L, null, null, null, 0L, null, app.interop.ComposeInterop.textAlign(3), 0L, 0, false, 0, 0, null, null, composer, 390, 0, 130554);
            State uiState = (State) this.uiState;
            String code = ((AuthUiState) uiState.getValue()).code;
            // Each b0 here is paired with the endReplaceGroup() that follows the remembered
            // callback. An early return or throw between them would skip that
            // endReplaceGroup().
            composer.startReplaceGroup(15909908);
            AuthViewModel viewModel = (AuthViewModel) this.viewModel;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object onCodeChange = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The callback read from rememberedValue() is reused unless i(viewModel) reports a
            // change or the slot still holds the empty marker androidx.compose.runtime.Composer.Companion.getEmpty(). Only then is a
            // new AuthInputCallback built and stored with l0.
            if (viewModelChanged || onCodeChange == empty) {
                onCodeChange = new DigitsFilterAction(viewModel, 0);
                composer.updateRememberedValue(onCodeChange);
            }
            kotlin.jvm.functions.Function1 codeCallback = (kotlin.jvm.functions.Function1) onCodeChange;
            composer.endReplaceGroup();
            GuideComposablesKt.LabeledTextField(code, codeCallback, "6-digit code", null, 8, 7, false, false, null, androidx.compose.material.icons.filled.PinKt.getPin(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, composer, 221568,
                    0, 1480);
            // While loading, the label switches to the ellipsis form, and loading is
            // also passed to the button.
            String buttonLabel = ((AuthUiState) uiState.getValue()).loading ? "Signing in\u2026" : "Sign In";
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            boolean loading = ((AuthUiState) uiState.getValue()).loading;
            // Sign-in needs exactly 6 characters in code. The test is on length only,
            // so 5 or 7 characters keep it off whatever they contain.
            boolean codeComplete = ((AuthUiState) uiState.getValue()).code.length() == 6;
            composer.startReplaceGroup(15922028);
            boolean viewModelChangedAgain = composer.changedInstance(viewModel);
            Object onSignIn = composer.rememberedValue();
            // Same rebuild rule as the code callback, keyed only on viewModel.
            if (viewModelChangedAgain || onSignIn == empty) {
                onSignIn = new SignInAction(viewModel, 0);
                composer.updateRememberedValue(onSignIn);
            }
            kotlin.jvm.functions.Function0 signInAction = (kotlin.jvm.functions.Function0) onSignIn;
            composer.endReplaceGroup();
            GuideComposablesKt.PrimaryButton(buttonLabel, signInAction, fillWidth, null, codeComplete, loading, null, false, composer, 384, 200);
            androidx.compose.runtime.internal.ComposableLambda cancelContent = LoginComposables.cancelButton;
            // onCancel is passed straight through as the cancel action, with no
            // remembered wrapper.
            androidx.compose.material3.ButtonKt.TextButton(this.onCancel, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) cancelContent, composer, 805306368, 510);
            String error = ((AuthUiState) uiState.getValue()).error;
            // This b0/endReplaceGroup() pair wraps only the error text. The message below sits
            // outside it, so both show at once when neither is null.
            composer.startReplaceGroup(15930146);
            // Only a null error skips the text call. An empty string still reaches
            // TextKt.Text.
            if (error != null) {
                app.interop.ComposeInterop.Text(error, null, AccentColors.errorColor, 0L, null, null, null, 0L, null, app.interop.ComposeInterop.textAlign(3), 0L, 0, false, 0, 0, null, null, composer, 384, 0, 130554);
            }
            composer.endReplaceGroup();
            String message = ((AuthUiState) uiState.getValue()).info;
            if (message != null) {
                app.interop.ComposeInterop.Text(message, null, AccentColors.outlineColor, 0L, null, null, null, 0L, null, app.interop.ComposeInterop.textAlign(3), 0L, 0, false, 0, 0, null, null, composer, 384, 0, 130554);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
