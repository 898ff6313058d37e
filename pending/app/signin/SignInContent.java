package app.signin;

import app.dashboard.ChannelActionLambda;

import app.dialogs.ContentLambdas;
import app.dialogs.TextCallbackAction;

import app.guide3.UiHelpers;

import app.navigation.NavigationBarKt;

import app.playback.ActivePanel;
import app.playback.NavSection;
import app.playback.TabSelectionHandler;
import app.playback.WidthClass;

import app.reminders.ReminderHolder;

import app.settings.LiveTvViewModel;
import app.settings.SettingsScreensKt;
import app.settings.StateResetAction;

import app.theme.AccentColors;

import app.tvguide.ui.GuideComposablesKt;

import M.V_2;
import M.Z_2;
import M.b3_2;
import M.g3_2;
import M.h3_2;

import Q.S0_2;
import Q.T0_2;
import Q.T_2;

import androidx.compose.foundation.BorderModifierNodeElement;

import x.j0_2;
import x.k0_2;
import x.m0_2;

// Holds several composable bodies; the id picks which one runs.
public final class SignInContent implements F3.e_2 {
    /**
     * What first, second and third hold depends on id, and each branch casts them. Passing the
     * wrong kinds for an id fails with ClassCastException when that branch first runs.
     */
    public final int id;
    public final Object first;
    public final Object second;
    public final Object third;

    public SignInContent(Object first, Object second, Object third, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Ids 0 to 4 pick a fixed body. Any other id, negative ones included, runs the settings-list
     * body in default. Every branch returns the same unit value kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object d(Object composerObj, Object changed) {
        switch (id) {
            case 0:
                {
                    Q.q_2 composer = (Q.q_2) composerObj;
                    // The body is skipped through V() only when the low two bits of changed equal
                    // 2 and G() is true. Every other combination draws the full body.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.G()) {
                        composer.V();
                    } else {
                        K0.L_2 titleStyle = ((g3_2) composer.l(h3_2.a)).f;
                        b3_2.b("Sign in with a code", null, AccentColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, titleStyle, composer, 390, 0, 65530);
                        b3_2.b("Enter your account's 6-digit login code. You can find it under Settings \u2192 Account on any signed-in device.",
                                null, AccentColors.textSecondary, 0L, null, null, null, 0L, null, new V0.i_2(3), 0L, 0, false, 0, 0, null,
                                null, composer, 390, 0, 130554);
                        S0_2 uiState = (S0_2) third;
                        String code = ((AuthUiState) uiState.getValue()).code;
                        // Each b0 here is paired with the r(false) that follows the remembered
                        // callback. An early return or throw between them would skip that
                        // r(false).
                        composer.b0(15909908);
                        AuthViewModel viewModel = (AuthViewModel) first;
                        boolean viewModelChanged = composer.i(viewModel);
                        Object onCodeChange = composer.Q();
                        T_2 empty = Q.m_2.a;
                        // The callback read from Q() is reused unless i(viewModel) reports a
                        // change or the slot still holds the empty marker Q.m_2.a. Only then is a
                        // new AuthInputCallback built and stored with l0.
                        if (viewModelChanged || onCodeChange == empty) {
                            onCodeChange = new AuthInputCallback(viewModel, 0);
                            composer.l0(onCodeChange);
                        }
                        F3.c_2 codeCallback = (F3.c_2) onCodeChange;
                        composer.r(false);
                        GuideComposablesKt.TextInput(code, codeCallback, "6-digit code", null, 8, 7, false, false, null, Y1.x_2.P(), null, composer, 221568,
                                0, 1480);
                        // While loading, the label switches to the ellipsis form, and loading is
                        // also passed to the button.
                        String buttonLabel = ((AuthUiState) uiState.getValue()).loading ? "Signing in\u2026" : "Sign In";
                        c0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.d(c0.l_2.b, 1.0F);
                        boolean loading = ((AuthUiState) uiState.getValue()).loading;
                        // Sign-in needs exactly 6 characters in code. The test is on length only,
                        // so 5 or 7 characters keep it off whatever they contain.
                        boolean codeComplete = ((AuthUiState) uiState.getValue()).code.length() == 6;
                        composer.b0(15922028);
                        boolean viewModelChangedAgain = composer.i(viewModel);
                        Object onSignIn = composer.Q();
                        // Same rebuild rule as the code callback, keyed only on viewModel.
                        if (viewModelChangedAgain || onSignIn == empty) {
                            onSignIn = new AuthClickAction(viewModel, 0);
                            composer.l0(onSignIn);
                        }
                        F3.a_2 signInAction = (F3.a_2) onSignIn;
                        composer.r(false);
                        GuideComposablesKt.PrimaryButton(buttonLabel, signInAction, fillWidth, null, codeComplete, loading, null, false, composer, 384, 200);
                        Y.a_2 cancelContent = ComposableSingletons.cancelButtonContent;
                        // second is passed straight through as the cancel action, with no
                        // remembered wrapper.
                        Z_2.h((F3.a_2) this.second, null, false, null, null, null, null, null, null, cancelContent, composer, 805306368, 510);
                        String error = ((AuthUiState) uiState.getValue()).error;
                        // This b0/r(false) pair wraps only the error text. The message below sits
                        // outside it, so both show at once when neither is null.
                        composer.b0(15930146);
                        // Only a null error skips the text call. An empty string still reaches
                        // b3_2.b.
                        if (error != null) {
                            b3_2.b(error, null, AccentColors.errorColor, 0L, null, null, null, 0L, null, new V0.i_2(3), 0L, 0, false, 0,
                                    0, null, null, composer, 384, 0, 130554);
                        }
                        composer.r(false);
                        String message = ((AuthUiState) uiState.getValue()).message;
                        if (message != null) {
                            b3_2.b(message, null, AccentColors.successColor, 0L, null, null, null, 0L, null, new V0.i_2(3), 0L, 0, false, 0,
                                    0, null, null, composer, 384, 0, 130554);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Row with an optional clear button and optional trailing content. first is the
            // current text, second the text-change callback, third the trailing content or null.
            case 1:
                {
                    Q.q_2 composer = (Q.q_2) composerObj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.G()) {
                        composer.V();
                    } else {
                        c0.f_2 centerVertically = c0.b_2.s;
                        c0.l_2 modifier = c0.l_2.b;
                        k0_2 rowPolicy = j0_2.b(x.l_2.a, centerVertically, composer, 48);
                        int hash = composer.P;
                        Q.k0_2 locals = composer.n();
                        c0.o_2 rowModifier = c0.a_2.d(composer, modifier);
                        B0.k_2.a.getClass();
                        B0.i_2 nodeFactory = B0.j_2.b;
                        // If composer.a is not a Q.e_2, K() runs, and the throw null after it
                        // raises NullPointerException should K() return, so no node is started.
                        if (!(composer.a instanceof Q.e_2)) {
                            Q.d_2.K();
                            throw null;
                        }
                        // f0(), then m(nodeFactory) or o0() depending on O, then the four a0
                        // setters must run in this order before any child is emitted. r(true) at
                        // the end closes this node.
                        composer.f0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        Q.d_2.a0(B0.j_2.f, composer, rowPolicy);
                        Q.d_2.a0(B0.j_2.e, composer, locals);
                        B0.h_2 setHash = B0.j_2.g;
                        // The hash setter runs only when O is set or when G3.k_2.a finds Q() does
                        // not match hash.
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), hash)) {
                            androidx.datastore.preferences.protobuf.K.x(hash, composer, hash, setHash);
                        }
                        Q.d_2.a0(B0.j_2.d, composer, rowModifier);
                        composer.b0(2027324526);
                        // The clear button exists only for non-empty text, so an empty string
                        // shows just the trailing content.
                        if (((String) first).length() > 0) {
                            composer.b0(2027326557);
                            F3.c_2 onTextChange = (F3.c_2) this.second;
                            boolean callbackChanged = composer.g(onTextChange);
                            Object onClear = composer.Q();
                            if (callbackChanged || onClear == Q.m_2.a) {
                                // Rebuilt only when g(onTextChange) reports a change or the slot
                                // is empty.
                                onClear = new TextCallbackAction(0, onTextChange);
                                composer.l0(onClear);
                            }
                            F3.a_2 clearAction = (F3.a_2) onClear;
                            composer.r(false);
                            Z_2.e(clearAction, null, false, null, null, ContentLambdas.clearIcon, composer, 196608);
                        }
                        composer.r(false);
                        composer.b0(2027333648);
                        F3.e_2 trailingContent = (F3.e_2) third;
                        // third may be null. Then nothing is drawn after the optional clear
                        // button.
                        if (trailingContent != null) {
                            trailingContent.d(composer, 0);
                        }
                        composer.r(false);
                        // Closes the row started at f0(). It must stay after both optional
                        // children.
                        composer.r(true);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Nav bar for compact width. first is the WidthClass, second the active-panel state,
            // third the section state.
            case 2:
                {
                    Q.q_2 composer = (Q.q_2) composerObj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.G()) {
                        composer.V();
                    } else {
                        WidthClass compact = WidthClass.Compact;
                        WidthClass widthClass = (WidthClass) first;
                        // The bar is drawn only for Compact and only while no panel is open. Any
                        // other width, or a non-null panel, composes nothing.
                        if (widthClass == compact) {
                            Q.Z_2 panelState = (Q.Z_2) this.second;
                            if ((ActivePanel) panelState.getValue() == null) {
                                Q.Z_2 sectionState = (Q.Z_2) third;
                                NavSection value = (NavSection) sectionState.getValue();
                                composer.b0(-1532206806);
                                // Bitwise | makes all three g() calls run every time. || would
                                // stop at the first true and skip the rest.
                                boolean invalid = composer.g(widthClass) | composer.g(panelState) | composer.g(sectionState);
                                Object onSelect = composer.Q();
                                if (invalid || onSelect == Q.m_2.a) {
                                    onSelect = new TabSelectionHandler(widthClass, panelState, sectionState, 0);
                                    composer.l0(onSelect);
                                }
                                F3.c_2 selectCallback = (F3.c_2) onSelect;
                                composer.r(false);
                                NavigationBarKt.CompactNavBar(value, selectCallback, composer, 0);
                            }
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Reminder card. first is the ReminderHolder, second the dismiss action, third the
            // watch action.
            case 3:
                {
                    Q.q_2 composer = (Q.q_2) composerObj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.G()) {
                        composer.V();
                    } else {
                        c0.l_2 modifier = c0.l_2.b;
                        // One radius of 24 feeds the background shape, the border shape and a_2.k,
                        // so changing it moves all three together. The border width is 1.5.
                        float radius = 24;
                        c0.o_2 background = androidx.compose.foundation.a_2.b(t0.c_2.w(modifier, D.f_2.a(radius)), AccentColors.cardBackground, j0.M_2.a);
                        j0.E_2 borderBrush = AccentColors.borderBrush();
                        D.e_2 shape = D.f_2.a(radius);
                        c0.o_2 cardModifier = androidx.compose.foundation.layout.a_2.k(background.i(new BorderModifierNodeElement((float) 1.5,
                                borderBrush, shape)), radius);
                        x.x_2 columnPolicy = x.v.a(x.l_2.c, c0.b_2.u, composer, 0);
                        int columnHash = composer.P;
                        Q.k0_2 columnLocals = composer.n();
                        c0.o_2 columnModifier = c0.a_2.d(composer, cardModifier);
                        B0.k_2.a.getClass();
                        B0.i_2 nodeFactory = B0.j_2.b;
                        // Checked once and reused for the column, the header row and the button
                        // row. Each failure path calls K() and throws before starting its node.
                        boolean validApplier = composer.a instanceof Q.e_2;
                        if (!validApplier) {
                            Q.d_2.K();
                            throw null;
                        }
                        composer.f0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        // The setter constants are kept in locals so the two rows below reuse them
                        // in the same order as the column.
                        B0.h_2 setMeasurePolicy = B0.j_2.f;
                        Q.d_2.a0(setMeasurePolicy, composer, columnPolicy);
                        B0.h_2 setLocals = B0.j_2.e;
                        Q.d_2.a0(setLocals, composer, columnLocals);
                        B0.h_2 setHash = B0.j_2.g;
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), columnHash)) {
                            androidx.datastore.preferences.protobuf.K.x(columnHash, composer, columnHash, setHash);
                        }
                        B0.h_2 setModifier = B0.j_2.d;
                        Q.d_2.a0(setModifier, composer, columnModifier);
                        // Header row: an 18-size clock icon, an 8-wide spacer, then the accent
                        // heading.
                        c0.f_2 centerVertically = c0.b_2.s;
                        k0_2 headerPolicy = j0_2.b(x.l_2.a, centerVertically, composer, 48);
                        int headerHash = composer.P;
                        Q.k0_2 headerLocals = composer.n();
                        c0.o_2 headerModifier = c0.a_2.d(composer, modifier);
                        if (!validApplier) {
                            Q.d_2.K();
                            throw null;
                        }
                        composer.f0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        Q.d_2.a0(setMeasurePolicy, composer, headerPolicy);
                        Q.d_2.a0(setLocals, composer, headerLocals);
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), headerHash)) {
                            androidx.datastore.preferences.protobuf.K.x(headerHash, composer, headerHash, setHash);
                        }
                        Q.d_2.a0(setModifier, composer, headerModifier);
                        p0.e_2 icon = UiHelpers.clockIcon();
                        long iconTint = AccentColors.accent();
                        V_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(modifier, 18), iconTint, composer, 432, 0);
                        x.e_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, 8));
                        long headerColor = AccentColors.accent();
                        T0_2 typography = h3_2.a;
                        b3_2.b("Starting in about a minute", null, headerColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, ((g3_2) composer.l(typography)).m, composer, 6, 0, 65530);
                        // Closes the header row. The title, subtitle and spacers after it belong
                        // to the column.
                        composer.r(true);
                        // Spacers of 10, 4 and 22 separate header, title, subtitle and buttons.
                        x.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 10));
                        ReminderHolder reminder = (ReminderHolder) first;
                        b3_2.b(reminder.title, null, AccentColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                                ((g3_2) composer.l(typography)).f, composer, 0, 3120, 55290);
                        x.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 4));
                        long subtitleColor = AccentColors.textSecondary;
                        K0.L_2 subtitleStyle = ((g3_2) composer.l(typography)).j;
                        b3_2.b(reminder.subtitle, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer,
                                0, 3120, 55290);
                        x.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 22));
                        k0_2 buttonsPolicy = j0_2.b(x.l_2.g(12), c0.b_2.r, composer, 6);
                        int buttonsHash = composer.P;
                        Q.k0_2 buttonsLocals = composer.n();
                        c0.o_2 buttonsModifier = c0.a_2.d(composer, modifier);
                        if (!validApplier) {
                            Q.d_2.K();
                            throw null;
                        }
                        composer.f0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        Q.d_2.a0(setMeasurePolicy, composer, buttonsPolicy);
                        Q.d_2.a0(setLocals, composer, buttonsLocals);
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), buttonsHash)) {
                            androidx.datastore.preferences.protobuf.K.x(buttonsHash, composer, buttonsHash, setHash);
                        }
                        Q.d_2.a0(setModifier, composer, buttonsModifier);
                        m0_2 rowScope = m0_2.a_3;
                        // Both buttons get the same rowScope.a(modifier, true) modifier, so the
                        // row treats them alike.
                        c0.o_2 dismissModifier = rowScope.a(modifier, true);
                        GuideComposablesKt.SecondaryButton(6, 120, 0L, (F3.a_2) this.second, composer, dismissModifier, "Dismiss", null, false, false);
                        c0.o_2 watchModifier = rowScope.a(modifier, true);
                        p0.e_2 playIcon = GuideComposablesKt.playIcon();
                        GuideComposablesKt.PrimaryButton("Watch Now", (F3.a_2) third, watchModifier, playIcon, false, false, null, false, composer, 6, 240);
                        // The first r(true) closes the button row and the second closes the
                        // column. The header row was closed earlier.
                        composer.r(true);
                        composer.r(true);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Login button. first is the submit callback, second the username state, third the
            // password state.
            case 4:
                {
                    Q.q_2 composer = (Q.q_2) composerObj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.G()) {
                        composer.V();
                    } else {
                        composer.b0(869679813);
                        F3.e_2 onSubmit = (F3.e_2) first;
                        boolean submitChanged = composer.g(onSubmit);
                        Object onClick = composer.Q();
                        S0_2 passwordState = (Q.Z_2) third;
                        S0_2 usernameState = (Q.Z_2) this.second;
                        // Only a change in onSubmit rebuilds the click action. A new usernameState
                        // or passwordState object alone keeps the stored instance and the states
                        // it captured.
                        if (submitChanged || onClick == Q.m_2.a) {
                            onClick = new ChannelActionLambda(onSubmit, usernameState, passwordState, 21);
                            composer.l0(onClick);
                        }
                        F3.a_2 clickAction = (F3.a_2) onClick;
                        composer.r(false);
                        // Enabled only when s0 is false for the username and the password has at
                        // least 6 characters. A 5-character password keeps the button disabled
                        // whatever the username.
                        Z_2.h(clickAction, null, !O3.k_2.s0((String) usernameState.getValue()) && ((String) passwordState.getValue()).length() >= 6,
                                null, null, null, null, null, null, app.settings.ComposableSingletons.loginButtonContent, composer, 805306368, 506);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Settings list. first is the LiveTvViewModel, second the logged-out callback, third
            // the dialog state.
            default:
                {
                    Q.q_2 composer = (Q.q_2) composerObj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.G()) {
                        composer.V();
                    } else {
                        composer.b0(1645736912);
                        Object onWhatsNew = composer.Q();
                        T_2 empty = Q.m_2.a;
                        Q.Z_2 dialogState = (Q.Z_2) third;
                        // These four StateResetAction callbacks (ids 4 to 7) are built only when
                        // their slot is empty. A later, different dialogState does not replace
                        // them.
                        if (onWhatsNew == empty) {
                            onWhatsNew = new StateResetAction(dialogState, 4);
                            composer.l0(onWhatsNew);
                        }
                        F3.a_2 whatsNewAction = (F3.a_2) onWhatsNew;
                        composer.r(false);
                        SettingsScreensKt.SettingsRow("What's new", "v1.0.23", false, false, whatsNewAction, composer, 24582, 12);
                        composer.b0(1645739152);
                        Object onErrorLog = composer.Q();
                        if (onErrorLog == empty) {
                            onErrorLog = new StateResetAction(dialogState, 5);
                            composer.l0(onErrorLog);
                        }
                        F3.a_2 errorLogAction = (F3.a_2) onErrorLog;
                        composer.r(false);
                        SettingsScreensKt.SettingsRow("Error log", "View", false, false, errorLogAction, composer, 24630, 12);
                        composer.b0(1645741613);
                        Object onReset = composer.Q();
                        if (onReset == empty) {
                            onReset = new StateResetAction(dialogState, 6);
                            composer.l0(onReset);
                        }
                        F3.a_2 resetAction = (F3.a_2) onReset;
                        composer.r(false);
                        SettingsScreensKt.SettingsRow("Reset app", null, true, false, resetAction, composer, 24966, 10);
                        composer.b0(1645744142);
                        Object onDelete = composer.Q();
                        if (onDelete == empty) {
                            onDelete = new StateResetAction(dialogState, 7);
                            composer.l0(onDelete);
                        }
                        F3.a_2 deleteAction = (F3.a_2) onDelete;
                        composer.r(false);
                        SettingsScreensKt.SettingsRow("Delete account", null, true, false, deleteAction, composer, 24966, 10);
                        composer.b0(1645746477);
                        LiveTvViewModel viewModel = (LiveTvViewModel) first;
                        boolean viewModelChanged = composer.i(viewModel);
                        F3.a_2 onLoggedOut = (F3.a_2) this.second;
                        // Bitwise | so g(onLoggedOut) runs even when i(viewModel) already reported
                        // a change.
                        boolean invalid = viewModelChanged | composer.g(onLoggedOut);
                        Object onLogOut = composer.Q();
                        if (invalid || onLogOut == empty) {
                            onLogOut = new ActionDispatcher(viewModel, 21, onLoggedOut);
                            composer.l0(onLogOut);
                        }
                        F3.a_2 logOutAction = (F3.a_2) onLogOut;
                        composer.r(false);
                        SettingsScreensKt.SettingsRow("Log out", null, true, false, logOutAction, composer, 390, 10);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
