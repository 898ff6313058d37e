package app.signin;

import G2.n0_2;

import M.b3_2;
import M.g3_2;
import M.h3_2;

import Q.R0_2;
import Q.S0_2;
import Q.T0_2;
import Q.T_2;
import Q.Z_2;
import Q.k0_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.channels.ChannelListAction;
import app.guide3.UiHelpers;
import app.dialogs.PoseImages;
import app.iptv.model.Channel;
import app.lists.IndexedAction;
import app.multiview.ChannelBrowseViewModel;
import app.multiview.MultiviewComposables;
import app.theme.AccentColors;

import j0.V_2;

import java.util.ListIterator;

import app.util.z0_2;

import x.j0_2;

/**
 * One lambda type backs two screens, chosen by $r8$classId: 0 draws the sign-in card, and any
 * other value draws the multiview picker. The fields change meaning with it. For 0, f$0 is the
 * AuthViewModel, f$1 the auth state, and f$2 and f$3 the two text-button callbacks. Otherwise f$0
 * is the channel list, f$1 the ChannelBrowseViewModel, f$2 the watch callback and f$3 the state
 * the add button updates.
 */
public final class ScreenContentLambda implements F3.e_2 {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final F3.a_2 f$2;
    public final Object f$3;

    public ScreenContentLambda(Object obj, Object obj2, F3.a_2 obj3, Object obj4, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
        this.f$3 = obj4;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        s3.n_2 unit = kotlin.Unit.INSTANCE;
        // Q() returns this marker for a slot that has never been written, so each remembered
        // callback below is built on first composition.
        T_2 empty = Q.m_2.a;
        c0.l_2 modifier = c0.l_2.b;
        switch (this.$r8$classId) {
            case 0:
                Q.q_2 composer = (Q.q_2) obj;
                // Content is emitted unless the low two change bits equal 2 and G() allows
                // skipping; in that case only V() runs.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.G()) {
                    PoseImages.drawPoseImage(2131230721, 180, null, "StreamBox", composer, 3120, 4);
                    x.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 8));
                    S0_2 mutableState = (S0_2) this.f$1;
                    AuthMode mode = ((AuthUiState) mutableState.getValue()).mode;
                    // Only the mapped value 1 shows the verification step; every other mode falls
                    // through to the sign-in form.
                    int i = AuthModeMappings.$EnumSwitchMapping$0[mode.ordinal()];
                    AuthViewModel authViewModel = (AuthViewModel) this.f$0;
                    switch (i) {
                        case 1:
                            // Each b0 must be closed by a matching r(false); the single one after
                            // the switch closes whichever branch group was opened.
                            composer.b0(-2097655404);
                            b3_2.b("Verify your e-mail", null, AccentColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((g3_2) composer.l(h3_2.a)).f, composer, 390, 0, 65530);
                            b3_2.b("Enter the 6-digit code we sent to your e-mail to activate your account.", null, AccentColors.textSecondary, 0L, null, null, null, 0L, null, new V0.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 390, 0, 130554);
                            String str = ((AuthUiState) mutableState.getValue()).verificationCode;
                            // The input callback is cached in its slot and rebuilt only when the
                            // view model instance changes, so recompositions reuse one object.
                            composer.b0(1456364583);
                            boolean zChangedCode = composer.i(authViewModel);
                            Object objRememberedValue = composer.Q();
                            if (zChangedCode || objRememberedValue == empty) {
                                objRememberedValue = new DigitsFilterAction(authViewModel, 1);
                                composer.l0(objRememberedValue);
                            }
                            F3.c_2 oneArgFunction = (F3.c_2) objRememberedValue;
                            composer.r(false);
                            composer.b0(1456371267);
                            // The non-short-circuit | makes both change checks run every time,
                            // keeping each slot comparison in step; || would skip the second check
                            // whenever the first is true.
                            boolean zChanged = composer.g(mutableState) | composer.i(authViewModel);
                            Object objRememberedValue2 = composer.Q();
                            if (zChanged || objRememberedValue2 == empty) {
                                objRememberedValue2 = new SignInAction2(authViewModel, (Z_2) mutableState, 0);
                                composer.l0(objRememberedValue2);
                            }
                            F3.a_2 action3 = (F3.a_2) objRememberedValue2;
                            composer.r(false);
                            UiHelpers.InputField(str, oneArgFunction, "Verification code", null, 3, 7, false, false, null, null, action3, composer, 221568, 0, 968);
                            // The label and the flag passed to the button come from the same
                            // isLoading field, so they switch together.
                            String str2 = ((AuthUiState) mutableState.getValue()).isLoading ? "Verifying…" : "Verify & Continue";
                            composer.b0(1456375122);
                            boolean zChangedVerify = composer.i(authViewModel);
                            Object objRememberedValue3 = composer.Q();
                            if (zChangedVerify || objRememberedValue3 == empty) {
                                objRememberedValue3 = new SignInAction(authViewModel, 1);
                                composer.l0(objRememberedValue3);
                            }
                            F3.a_2 action4 = (F3.a_2) objRememberedValue3;
                            composer.r(false);
                            UiHelpers.PrimaryButton(str2, action4, androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), null, false, ((AuthUiState) mutableState.getValue()).isLoading, null, false, composer, 384, 216);
                            composer.b0(1456379045);
                            boolean zChangedBack = composer.i(authViewModel);
                            Object objRememberedValue4 = composer.Q();
                            if (zChangedBack || objRememberedValue4 == empty) {
                                objRememberedValue4 = new SignInAction(authViewModel, 2);
                                composer.l0(objRememberedValue4);
                            }
                            F3.a_2 action5 = (F3.a_2) objRememberedValue4;
                            composer.r(false);
                            int i_2 = 805306368;
                            M.Z_2.h(action5, null, false, null, null, null, null, null, null, LoginComposables.verifyTextButtonContent, composer, i_2, 510);
                            break;
                        default:
                            composer.b0(-2096723172);
                            T0_2 typographyLocal = h3_2.a;
                            b3_2.b("Sign in", null, AccentColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((g3_2) composer.l(typographyLocal)).f, composer, 390, 0, 65530);
                            String str3 = ((AuthUiState) mutableState.getValue()).username;
                            composer.b0(1456388136);
                            boolean zChangedUser = composer.i(authViewModel);
                            Object objRememberedValue5 = composer.Q();
                            if (zChangedUser || objRememberedValue5 == empty) {
                                objRememberedValue5 = new DigitsFilterAction(authViewModel, 2);
                                composer.l0(objRememberedValue5);
                            }
                            F3.c_2 oneArgFunction2 = (F3.c_2) objRememberedValue5;
                            composer.r(false);
                            // The e-mail icon vector is built once and cached
                            p0.e_2 iconA = n0_2.b;
                            if (iconA == null) {
                                p0.d_2 imageVectorBuilder = new p0.d_2("Filled.Email", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                int defaultFillType = p0.F_2.a;
                                V_2 fill = new V_2(j0.t_2.b);
                                R0_2 pathParser = new R0_2(2);
                                pathParser.o(20.0f, 4.0f);
                                pathParser.m(4.0f, 4.0f);
                                pathParser.i(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                                pathParser.m(2.0f, 18.0f);
                                pathParser.i(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                                pathParser.l(16.0f);
                                pathParser.i(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                                pathParser.m(22.0f, 6.0f);
                                pathParser.i(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                                pathParser.g();
                                pathParser.o(20.0f, 8.0f);
                                pathParser.n(-8.0f, 5.0f);
                                pathParser.n(-8.0f, -5.0f);
                                pathParser.m(4.0f, 6.0f);
                                pathParser.n(8.0f, 5.0f);
                                pathParser.n(8.0f, -5.0f);
                                pathParser.u(2.0f);
                                pathParser.g();
                                p0.d_2.a(imageVectorBuilder, pathParser.i, 0, fill);
                                iconA = imageVectorBuilder.b();
                                n0_2.b = iconA;
                            }
                            UiHelpers.InputField(str3, oneArgFunction2, "Username or e-mail", null, 6, 0, false, false, null, iconA, null, composer, 24960, 0, 1512);
                            String str4 = ((AuthUiState) mutableState.getValue()).password;
                            p0.e_2 iconX = androidx.work.E_2.x();
                            composer.b0(1456394315);
                            boolean zChangedPassword = composer.i(authViewModel);
                            Object objRememberedValue6 = composer.Q();
                            if (zChangedPassword || objRememberedValue6 == empty) {
                                objRememberedValue6 = new DigitsFilterAction(authViewModel, 3);
                                composer.l0(objRememberedValue6);
                            }
                            F3.c_2 oneArgFunction3 = (F3.c_2) objRememberedValue6;
                            composer.r(false);
                            composer.b0(1456400387);
                            boolean zChanged2 = composer.g(mutableState) | composer.i(authViewModel);
                            Object objRememberedValue7 = composer.Q();
                            if (zChanged2 || objRememberedValue7 == empty) {
                                objRememberedValue7 = new SignInAction2(authViewModel, (Z_2) mutableState, 1);
                                composer.l0(objRememberedValue7);
                            }
                            F3.a_2 action6 = (F3.a_2) objRememberedValue7;
                            composer.r(false);
                            UiHelpers.InputField(str4, oneArgFunction3, "Password", null, 0, 7, true, false, null, iconX, action6, composer, 1769856, 0, 408);
                            String str5 = ((AuthUiState) mutableState.getValue()).isLoading ? "Signing in…" : "Sign In";
                            c0.o_2 modifier3 = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f);
                            boolean z = ((AuthUiState) mutableState.getValue()).isLoading;
                            String str5_2 = ((AuthUiState) mutableState.getValue()).username;
                            // The Sign In button is enabled only when s0 is false for both
                            // username and password; s0 returning true for either keeps it
                            // disabled.
                            boolean zIsBlank = O3.k_2.s0(str5_2);
                            String str6 = ((AuthUiState) mutableState.getValue()).password;
                            boolean zIsBlank2 = O3.k_2.s0(str6);
                            composer.b0(1456403954);
                            boolean zChangedSignIn = composer.i(authViewModel);
                            Object objRememberedValue8 = composer.Q();
                            if (zChangedSignIn || objRememberedValue8 == empty) {
                                objRememberedValue8 = new SignInAction(authViewModel, 3);
                                composer.l0(objRememberedValue8);
                            }
                            F3.a_2 action7 = (F3.a_2) objRememberedValue8;
                            composer.r(false);
                            // The last number marks defaulted arguments. 200 (bits 3, 6 and 7)
                            // lets the fifth argument through, while the verification button's 216
                            // also sets bit 4 and leaves that argument at its default.
                            UiHelpers.PrimaryButton(str5, action7, modifier3, null, (!zIsBlank) && (!zIsBlank2), z, null, false, composer, 384, 200);
                            int i_3 = 805306368;
                            M.Z_2.h(this.f$2, null, false, null, null, null, null, null, null, LoginComposables.signInTextButtonContent, composer, i_3, 510);
                            M.Z_2.h((F3.a_2) this.f$3, null, false, null, null, null, null, null, null, LoginComposables.signInSecondTextButtonContent, composer, i_3, 510);
                            Text:
                            b3_2.b("Need an account? Create one free at streambox.example", null, AccentColors.textMuted, 0L, null, null, null, 0L, null, new V0.i_2(3), 0L, 0, false, 0, 0, null, ((g3_2) composer.l(typographyLocal)).l, composer, 390, 0, 65018);
                            break;
                    }
                    // Closes the branch group opened by either b0(-2097655404) or b0(-2096723172).
                    composer.r(false);
                    // Error and info texts are independent; when both are non-null both are shown,
                    // error first.
                    String str5_3 = ((AuthUiState) mutableState.getValue()).errorMessage;
                    composer.b0(1456424208);
                    if (str5_3 != null) {
                        b3_2.b(str5_3, null, AccentColors.errorText, 0L, null, null, null, 0L, null, new V0.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 384, 0, 130554);
                    }
                    composer.r(false);
                    String str7 = ((AuthUiState) mutableState.getValue()).infoMessage;
                    if (str7 != null) {
                        b3_2.b(str7, null, AccentColors.infoText, 0L, null, null, null, 0L, null, new V0.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 384, 0, 130554);
                    }
                } else {
                    composer.V();
                }
                return unit;
            default:
                Q.q_2 composer2 = (Q.q_2) obj;
                if ((3 & ((Number) obj2).intValue()) != 2 || !composer2.G()) {
                    float outerPadding = 20;
                    // outerPadding feeds both the m padding and the final padding argument of o,
                    // so changing it moves both edges.
                    c0.o_2 columnModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.a_2.m(modifier, outerPadding, 0.0F, 2), 0.0F, 0.0F, 0.0F, outerPadding, 7);
                    float spacing = 10;
                    x.h_2 spacedBy = x.l_2.g(spacing);
                    c0.e_2 alignStart = c0.b_2.u;
                    // Outer column node
                    x.x_2 columnPolicy = x.v.a(spacedBy, alignStart, composer2, 6);
                    int compositeKey = composer2.P;
                    k0_2 localMap = composer2.n();
                    c0.o_2 materialized = c0.a_2.d(composer2, columnModifier);
                    B0.i_2 nodeFactory = B0.j_2.b;
                    // Nodes can only be emitted under a Q.e_2 applier; otherwise K() is called and
                    // the throw null ends the call.
                    boolean hasApplier = composer2.a instanceof Q.e_2;
                    if (!hasApplier) {
                        Q.d_2.K();
                        throw null;
                    }
                    composer2.f0();
                    // When O is set the node is new and is built from the factory; otherwise o0
                    // keeps the existing node.
                    if (composer2.O) {
                        composer2.m(nodeFactory);
                    } else {
                        composer2.o0();
                    }
                    B0.h_2 setMeasurePolicy = B0.j_2.f;
                    Q.d_2.a0(setMeasurePolicy, composer2, columnPolicy);
                    B0.h_2 setLocals = B0.j_2.e;
                    Q.d_2.a0(setLocals, composer2, localMap);
                    B0.h_2 setCompositeKey = B0.j_2.g;
                    // The key is written only for a new node or when the stored value differs,
                    // which avoids a rewrite on every recomposition.
                    if (composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.Q(), compositeKey)) {
                        androidx.datastore.preferences.protobuf.K.x(compositeKey, composer2, compositeKey, setCompositeKey);
                    }
                    B0.h_2 setModifier = B0.j_2.d;
                    Q.d_2.a0(setModifier, composer2, materialized);
                    // Weight must be positive; with the constant 1.0 this throw is never reached.
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
                    }
                    // Weighted, vertically scrolling inner column
                    c0.o_2 scrollModifier = z0_2.g(new LayoutWeightElement(a.a_2.E(1.0F, Float.MAX_VALUE), false), z0_2.e(composer2));
                    x.x_2 innerPolicy = x.v.a(x.l_2.g(spacing), alignStart, composer2, 6);
                    int innerKey = composer2.P;
                    k0_2 innerLocals = composer2.n();
                    c0.o_2 innerMaterialized = c0.a_2.d(composer2, scrollModifier);
                    if (!hasApplier) {
                        Q.d_2.K();
                        throw null;
                    }
                    composer2.f0();
                    if (composer2.O) {
                        composer2.m(nodeFactory);
                    } else {
                        composer2.o0();
                    }
                    Q.d_2.a0(setMeasurePolicy, composer2, innerPolicy);
                    Q.d_2.a0(setLocals, composer2, innerLocals);
                    if (composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.Q(), innerKey)) {
                        androidx.datastore.preferences.protobuf.K.x(innerKey, composer2, innerKey, setCompositeKey);
                    }
                    Q.d_2.a0(setModifier, composer2, innerMaterialized);
                    T0_2 typographyLocal2 = h3_2.a;
                    K0.L_2 headerStyle = ((g3_2) composer2.l(typographyLocal2)).g;
                    b3_2.b("Multiview", null, AccentColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer2, 6, 0, 65530);
                    b3_2.b("Watch up to four channels at once.", null, AccentColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((g3_2) composer2.l(typographyLocal2)).k, composer2, 6, 0, 65530);
                    // This group spans the whole row loop and is closed right after it.
                    composer2.b0(1793535799);
                    a0.r_2 channels = (a0.r_2) this.f$0;
                    ListIterator iterator = channels.listIterator();
                    int index = 0;
                    // One row per selected channel
                    while (true) {
                        B0.r_2 channelIterator = (B0.r_2) iterator;
                        if (!channelIterator.hasNext()) {
                            break;
                        }
                        Object next = channelIterator.next();
                        // position is the 1-based label shown as "View 1", "View 2", and so on.
                        // index turns negative only if the int counter overflows, in which case
                        // u() runs and the throw null stops.
                        int position = index + 1;
                        if (index < 0) {
                            t3.m_2.u();
                            throw null;
                        }
                        Channel channel = (Channel) next;
                        c0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(t0.c_2.w(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), D.f_2.a(14)), AccentColors.cardBackground, j0.M_2.a), spacing);
                        c0.f_2 centerVertically = c0.b_2.s;
                        x.k0_2 rowPolicy = j0_2.b(x.l_2.a, centerVertically, composer2, 48);
                        int rowKey = composer2.P;
                        k0_2 rowLocals = composer2.n();
                        c0.o_2 rowMaterialized = c0.a_2.d(composer2, rowModifier);
                        B0.i_2 rowFactory = B0.j_2.b;
                        if (!hasApplier) {
                            Q.d_2.K();
                            throw null;
                        }
                        composer2.f0();
                        if (composer2.O) {
                            composer2.m(rowFactory);
                        } else {
                            composer2.o0();
                        }
                        B0.h_2 rowSetMeasurePolicy = B0.j_2.f;
                        Q.d_2.a0(rowSetMeasurePolicy, composer2, rowPolicy);
                        B0.h_2 rowSetLocals = B0.j_2.e;
                        Q.d_2.a0(rowSetLocals, composer2, rowLocals);
                        B0.h_2 rowSetCompositeKey = B0.j_2.g;
                        if (composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.Q(), rowKey)) {
                            androidx.datastore.preferences.protobuf.K.x(rowKey, composer2, rowKey, rowSetCompositeKey);
                        }
                        B0.h_2 rowSetModifier = B0.j_2.d;
                        Q.d_2.a0(rowSetModifier, composer2, rowMaterialized);
                        UiHelpers.ChannelLogo(channel.logoUrl, null, 40, 0.0F, composer2, 384, 10);
                        x.e_2.b(composer2, androidx.compose.foundation.layout.c_2.n(modifier, spacing));
                        if (!(1.0F > 0.0)) {
                            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
                        }
                        // fill true here makes the text column take the width left between the
                        // logo and the remove button.
                        LayoutWeightElement element = new LayoutWeightElement(a.a_2.E(1.0F, Float.MAX_VALUE), true);
                        x.x_2 textPolicy = x.v.a(x.l_2.c, alignStart, composer2, 0);
                        int textKey = composer2.P;
                        k0_2 textLocals = composer2.n();
                        c0.o_2 textMaterialized = c0.a_2.d(composer2, element);
                        if (!hasApplier) {
                            Q.d_2.K();
                            throw null;
                        }
                        composer2.f0();
                        if (composer2.O) {
                            composer2.m(rowFactory);
                        } else {
                            composer2.o0();
                        }
                        Q.d_2.a0(rowSetMeasurePolicy, composer2, textPolicy);
                        Q.d_2.a0(rowSetLocals, composer2, textLocals);
                        if (composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.Q(), textKey)) {
                            androidx.datastore.preferences.protobuf.K.x(textKey, composer2, textKey, rowSetCompositeKey);
                        }
                        Q.d_2.a0(rowSetModifier, composer2, textMaterialized);
                        b3_2.b("View " + position, null, AccentColors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((g3_2) composer2.l(h3_2.a)).o, composer2, 0, 0, 65530);
                        long nameColor = AccentColors.textPrimary;
                        b3_2.b(channel.name, null, nameColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer2, 0, 3120, 120826);
                        // Closes the text column; the r(true) after the remove group closes the
                        // row.
                        composer2.r(true);
                        composer2.b0(380626017);
                        // Channels can only be removed while more than one is selected
                        if (channels.size() > 1) {
                            composer2.b0(380627212);
                            // The remove action is rebuilt when the row's index changes. With one
                            // channel left no remove button is shown, so removal can never empty
                            // the list.
                            boolean indexChanged = composer2.e(index);
                            Object removeAction = composer2.Q();
                            if (indexChanged || removeAction == empty) {
                                removeAction = new IndexedAction(index, 2, channels);
                                composer2.l0(removeAction);
                            }
                            F3.a_2 onRemove = (F3.a_2) removeAction;
                            composer2.r(false);
                            M.Z_2.e(onRemove, null, false, null, null, MultiviewComposables.removeButtonContent, composer2, 196608);
                        }
                        composer2.r(false);
                        composer2.r(true);
                        index = position;
                    }
                    composer2.r(false);
                    composer2.b0(1793563218);
                    // The add button appears only below four entries, matching the four-view limit
                    // in the subtitle; at 4 it is hidden.
                    if (channels.size() < 4) {
                        composer2.b0(1793565770);
                        // Remembered with no change keys, so the first f$3 captured is kept for as
                        // long as this slot lives.
                        Object addAction = composer2.Q();
                        if (addAction == empty) {
                            addAction = new StateUpdateAction((Z_2) this.f$3, 20);
                            composer2.l0(addAction);
                        }
                        F3.a_2 onAdd = (F3.a_2) addAction;
                        composer2.r(false);
                        UiHelpers.OutlinedActionButton(438, 112, 0L, onAdd, composer2, androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), "Add a channel", j4.l_2.E(), false, false);
                    }
                    composer2.r(false);
                    // Closes the scrolling inner column, so the watch button is laid out in the
                    // outer column, outside the scroll.
                    composer2.r(true);
                    // For example, 1 gives "Watch 1 channel" and 3 gives "Watch 3 channels".
                    String watchLabel = "Watch " + channels.size() + " " + (channels.size() == 1 ? "channel" : "channels");
                    composer2.b0(1139875939);
                    ChannelBrowseViewModel viewModel = (ChannelBrowseViewModel) this.f$1;
                    boolean viewModelChanged = composer2.i(viewModel);
                    F3.a_2 onWatch = this.f$2;
                    // Rebuilt when the view model or onWatch changes; the channel list is captured
                    // at creation and is not part of the check.
                    boolean changed = viewModelChanged | composer2.g(onWatch);
                    Object watchAction = composer2.Q();
                    if (changed || watchAction == empty) {
                        watchAction = new ChannelListAction(viewModel, channels, onWatch, 10);
                        composer2.l0(watchAction);
                    }
                    F3.a_2 onWatchClick = (F3.a_2) watchAction;
                    composer2.r(false);
                    UiHelpers.PrimaryButton(watchLabel, onWatchClick, androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), null, false, false, null, false, composer2, 384, 248);
                    composer2.r(true);
                    return unit;
                }
                // Skip path: V() runs and nothing is emitted.
                composer2.V();
                return unit;
        }
    }
}
