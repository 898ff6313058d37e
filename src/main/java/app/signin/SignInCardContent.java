/*
 * Renders the sign-in card as a Compose body that the runtime invokes with a Composer and its
 * change bits. Each run draws a header image and a spacer, then reads the current AuthUiState from
 * uiState and branches on its mode through SectionSwitchMap. One branch shows e-mail code entry
 * with verify and back buttons. Every other mode shows username and password fields with sign-in,
 * code-login and back buttons. Callbacks that call into the AuthViewModel are remembered in the
 * composer's slots and rebuilt only when the view model instance changes, or, for the submit
 * actions, when the state object changes too. After either branch, optional error and info lines
 * from the same state are shown beneath.
 */
package app.signin;


import androidx.compose.material3.Typography;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import app.tvguide.ui.GuideComposablesKt;
import app.dialogs.PoseImages;
import app.theme.AccentColors;


/**
 * The e-mail/password sign-in card (or, for an unverified account, the e-mail code step) as a
 * compiled composable body: viewModel is the AuthViewModel, uiState the collected auth state,
 * onCodeLogin and onBack the two text-button callbacks (code login, back to the welcome step).
 */
public final class SignInCardContent implements kotlin.jvm.functions.Function2 {
    /**
     * The AuthViewModel, held as Object and cast at each use; every remembered callback captures
     * it.
     */
    public final Object viewModel;
    /**
     * A Compose State holding AuthUiState; the submit callbacks cast it to MutableState, so it
     * must be a MutableState for either branch to compose.
     */
    public final Object uiState;
    /**
     * Passed as-is as the code-login text button's onClick, not wrapped in a remembered callback,
     * because it is already a field of this object.
     */
    public final kotlin.jvm.functions.Function0 onCodeLogin;
    /**
     * Used the same way for the sign-in branch's back button; the code branch's back button uses a
     * view-model callback instead.
     */
    public final kotlin.jvm.functions.Function0 onBack;

    /**
     * Only stores the four values; nothing is read until invoke runs.
     */
    public SignInCardContent(Object viewModel, Object uiState, kotlin.jvm.functions.Function0 onCodeLogin, kotlin.jvm.functions.Function0 onBack) {
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.onCodeLogin = onCodeLogin;
        this.onBack = onBack;
    }

    /**
     * obj is the Composer and obj2 the boxed change bits; Unit is returned on both the composing
     * and the skipping path.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // rememberedValue() returns this marker for a slot that has never been written, so each remembered
        // callback below is built on first composition.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // Base Modifier that the spacer and the full-width buttons start from.
        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Content is emitted unless the low two change bits equal 2 and getSkipping() allows
        // skipping; in that case only skipToGroupEnd() runs.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The header image is emitted before the mode branch, so both steps share it.
            PoseImages.drawPoseImage(2131230721, 180, null, "StreamBox", composer, 3120, 4);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.interop.ComposeInterop.height(modifier, 8), composer, 0);
            // uiState is read again through getValue() at every use rather than once, so each
            // field, label and flag shows the value current at that point of composition.
            State mutableState = (State) this.uiState;
            LoginStep mode = ((AuthUiState) mutableState.getValue()).mode;
            // The ordinal is mapped through SectionSwitchMap; only the mapped value 1 selects the
            // code step, and any other value falls to the default sign-in branch.
            int i = SectionSwitchMap.$SwitchMap$app$signin$LoginStep[mode.ordinal()];
            AuthViewModel authViewModel = (AuthViewModel) this.viewModel;
            switch (i) {
                case 1:
                    // Each b0 must be closed by a matching endReplaceGroup(); the single one after
                    // the switch closes whichever branch group was opened.
                    composer.startReplaceGroup(-2097655404);
                    app.interop.ComposeInterop.Text("Verify your e-mail", null, AccentColors.surfaceLight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getHeadlineSmall(), composer, 390, 0, 65530);
                    app.interop.ComposeInterop.Text("Enter the 6-digit code we sent to your e-mail to activate your account.", null, AccentColors.surfaceDark, 0L, null, null, null, 0L, null, app.interop.ComposeInterop.textAlign(3), 0L, 0, false, 0, 0, null, null, composer, 390, 0, 130554);
                    // The field shows the state's code text; edits go through the remembered
                    // change callback built below rather than writing the state directly.
                    String str = ((AuthUiState) mutableState.getValue()).code;
                    // Pattern used for each remembered callback: reuse the slot's object unless
                    // the key changed or the slot is still empty, otherwise build a new one and
                    // store it, so recomposition hands children the same lambda instance.
                    composer.startReplaceGroup(1456364583);
                    boolean zChangedCode = composer.changedInstance(authViewModel);
                    Object objRememberedValue = composer.rememberedValue();
                    if (zChangedCode || objRememberedValue == empty) {
                        objRememberedValue = new DigitsFilterAction(authViewModel, 1);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    kotlin.jvm.functions.Function1 oneArgFunction = (kotlin.jvm.functions.Function1) objRememberedValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1456371267);
                    // Keyed on both the state object and the view model because SignInAction2
                    // captures both; the non-short-circuit | makes both changed() calls run every
                    // time, so the composer records both keys on every recomposition.
                    boolean zChanged = composer.changed(mutableState) | composer.changedInstance(authViewModel);
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (zChanged || objRememberedValue2 == empty) {
                        // Variant 0 here and variant 1 in the sign-in branch; the cast to
                        // MutableState fails if uiState is only a read-only State.
                        objRememberedValue2 = new SignInAction2(authViewModel, (MutableState) mutableState, 0);
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    kotlin.jvm.functions.Function0 action3 = (kotlin.jvm.functions.Function0) objRememberedValue2;
                    composer.endReplaceGroup();
                    // The SignInAction2 callback goes in as the field's last callback argument,
                    // separate from the verify button's own SignInAction.
                    GuideComposablesKt.LabeledTextField(str, oneArgFunction, "Verification code", null, 3, 7, false, false, null, null, action3, composer, 221568, 0, 968);
                    // While loading is true the label reads "Verifying…", and the same flag is
                    // passed on as the button's loading argument.
                    String str2 = ((AuthUiState) mutableState.getValue()).loading ? "Verifying…" : "Verify & Continue";
                    composer.startReplaceGroup(1456375122);
                    boolean zChangedVerify = composer.changedInstance(authViewModel);
                    Object objRememberedValue3 = composer.rememberedValue();
                    if (zChangedVerify || objRememberedValue3 == empty) {
                        objRememberedValue3 = new SignInAction(authViewModel, 1);
                        composer.updateRememberedValue(objRememberedValue3);
                    }
                    kotlin.jvm.functions.Function0 action4 = (kotlin.jvm.functions.Function0) objRememberedValue3;
                    composer.endReplaceGroup();
                    GuideComposablesKt.PrimaryButton(str2, action4, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), null, false, ((AuthUiState) mutableState.getValue()).loading, null, false, composer, 384, 216);
                    composer.startReplaceGroup(1456379045);
                    boolean zChangedBack = composer.changedInstance(authViewModel);
                    Object objRememberedValue4 = composer.rememberedValue();
                    if (zChangedBack || objRememberedValue4 == empty) {
                        // The code step's back button uses a view-model callback (variant 2),
                        // unlike the sign-in branch's back button, which calls onBack.
                        objRememberedValue4 = new SignInAction(authViewModel, 2);
                        composer.updateRememberedValue(objRememberedValue4);
                    }
                    kotlin.jvm.functions.Function0 action5 = (kotlin.jvm.functions.Function0) objRememberedValue4;
                    composer.endReplaceGroup();
                    int i_2 = 805306368;
                    // Button content is a shared static lambda from LoginComposables; only the
                    // onClick differs between the text buttons.
                    androidx.compose.material3.ButtonKt.TextButton(action5, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) LoginComposables.backToSignInButton, composer, i_2, 510);
                    break;
                default:
                    composer.startReplaceGroup(-2096723172);
                    androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = androidx.compose.material3.TypographyKt.getLocalTypography();
                    app.interop.ComposeInterop.Text("Sign in", null, AccentColors.surfaceLight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyLocal)).getHeadlineSmall(), composer, 390, 0, 65530);
                    // Username text, with a change callback built from DigitsFilterAction variant
                    // 2 and shown beside the e-mail icon.
                    String str3 = ((AuthUiState) mutableState.getValue()).username;
                    composer.startReplaceGroup(1456388136);
                    boolean zChangedUser = composer.changedInstance(authViewModel);
                    Object objRememberedValue5 = composer.rememberedValue();
                    if (zChangedUser || objRememberedValue5 == empty) {
                        objRememberedValue5 = new DigitsFilterAction(authViewModel, 2);
                        composer.updateRememberedValue(objRememberedValue5);
                    }
                    kotlin.jvm.functions.Function1 oneArgFunction2 = (kotlin.jvm.functions.Function1) objRememberedValue5;
                    composer.endReplaceGroup();
                    // The e-mail icon vector is built once and cached
                    androidx.compose.ui.graphics.vector.ImageVector iconA = androidx.compose.material.icons.filled.EmailKt.getEmail(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    GuideComposablesKt.LabeledTextField(str3, oneArgFunction2, "Username or e-mail", null, 6, 0, false, false, null, iconA, null, composer, 24960, 0, 1512);
                    String str4 = ((AuthUiState) mutableState.getValue()).password;
                    androidx.compose.ui.graphics.vector.ImageVector iconX = androidx.compose.material.icons.filled.LockKt.getLock(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    composer.startReplaceGroup(1456394315);
                    boolean zChangedPassword = composer.changedInstance(authViewModel);
                    Object objRememberedValue6 = composer.rememberedValue();
                    if (zChangedPassword || objRememberedValue6 == empty) {
                        objRememberedValue6 = new DigitsFilterAction(authViewModel, 3);
                        composer.updateRememberedValue(objRememberedValue6);
                    }
                    kotlin.jvm.functions.Function1 oneArgFunction3 = (kotlin.jvm.functions.Function1) objRememberedValue6;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1456400387);
                    // Uses the same double key as the code branch, since SignInAction2 variant 1
                    // captures the state as well.
                    boolean zChanged2 = composer.changed(mutableState) | composer.changedInstance(authViewModel);
                    Object objRememberedValue7 = composer.rememberedValue();
                    if (zChanged2 || objRememberedValue7 == empty) {
                        objRememberedValue7 = new SignInAction2(authViewModel, (MutableState) mutableState, 1);
                        composer.updateRememberedValue(objRememberedValue7);
                    }
                    kotlin.jvm.functions.Function0 action6 = (kotlin.jvm.functions.Function0) objRememberedValue7;
                    composer.endReplaceGroup();
                    GuideComposablesKt.LabeledTextField(str4, oneArgFunction3, "Password", null, 0, 7, true, false, null, iconX, action6, composer, 1769856, 0, 408);
                    String str5 = ((AuthUiState) mutableState.getValue()).loading ? "Signing in…" : "Sign In";
                    androidx.compose.ui.Modifier modifier3 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
                    boolean z = ((AuthUiState) mutableState.getValue()).loading;
                    String str5_2 = ((AuthUiState) mutableState.getValue()).username;
                    // isBlank counts whitespace-only text as blank, so a username of "  " still
                    // leaves the button disabled.
                    boolean zIsBlank = kotlin.text.StringsKt.isBlank(str5_2);
                    String str6 = ((AuthUiState) mutableState.getValue()).password;
                    boolean zIsBlank2 = kotlin.text.StringsKt.isBlank(str6);
                    composer.startReplaceGroup(1456403954);
                    boolean zChangedSignIn = composer.changedInstance(authViewModel);
                    Object objRememberedValue8 = composer.rememberedValue();
                    if (zChangedSignIn || objRememberedValue8 == empty) {
                        objRememberedValue8 = new SignInAction(authViewModel, 3);
                        composer.updateRememberedValue(objRememberedValue8);
                    }
                    kotlin.jvm.functions.Function0 action7 = (kotlin.jvm.functions.Function0) objRememberedValue8;
                    composer.endReplaceGroup();
                    // The enabled argument is true only when both username and password are
                    // non-blank; for example, "a@b" with an empty password gives false.
                    GuideComposablesKt.PrimaryButton(str5, action7, modifier3, null, (!zIsBlank) && (!zIsBlank2), z, null, false, composer, 384, 200);
                    int i_3 = 805306368;
                    // These two buttons take the constructor's callbacks directly, with no
                    // remember step, since nothing new is built here.
                    androidx.compose.material3.ButtonKt.TextButton(this.onCodeLogin, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) LoginComposables.signInWithCodeButton, composer, i_3, 510);
                    androidx.compose.material3.ButtonKt.TextButton(this.onBack, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) LoginComposables.backButton, composer, i_3, 510);
                    Text:
                    app.interop.ComposeInterop.Text("Need an account? Create one free at streambox.example", null, AccentColors.onSurfaceLight, 0L, null, null, null, 0L, null, app.interop.ComposeInterop.textAlign(3), 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyLocal)).getBodySmall(), composer, 390, 0, 65018);
                    break;
            }
            // Closes the branch group opened by either startReplaceGroup(-2097655404) or startReplaceGroup(-2096723172).
            composer.endReplaceGroup();
            // The error is read after the branch group closes, so it appears under whichever step
            // was shown.
            String str5_3 = ((AuthUiState) mutableState.getValue()).error;
            // Wraps the optional error text in its own group; a null error leaves the group empty.
            composer.startReplaceGroup(1456424208);
            if (str5_3 != null) {
                app.interop.ComposeInterop.Text(str5_3, null, AccentColors.errorColor, 0L, null, null, null, 0L, null, app.interop.ComposeInterop.textAlign(3), 0L, 0, false, 0, 0, null, null, composer, 384, 0, 130554);
            }
            composer.endReplaceGroup();
            String str7 = ((AuthUiState) mutableState.getValue()).info;
            // Info text is shown only when non-null, so error and info can both appear, with the
            // error first.
            if (str7 != null) {
                app.interop.ComposeInterop.Text(str7, null, AccentColors.surfaceDark, 0L, null, null, null, 0L, null, app.interop.ComposeInterop.textAlign(3), 0L, 0, false, 0, 0, null, null, composer, 384, 0, 130554);
            }
        } else {
            // When skipping, the previously emitted content stays as it was and no state is read.
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
