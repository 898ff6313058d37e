package app.dialogs;

import app.components.Components;
import app.lambdas.ActionSheetRestart;
import app.lambdas.StringActionRestart;
import app.theme.AppColors;

import C0.A0_2;

import M.D0;
import M.E1_2;
import M.b3_2;
import M.g3_2;
import M.h3_2;

import Q.T0_2;
import Q.k0_2;
import Q.p0_2;

import java.util.List;

/**
 * Composable dialogs and status panels. Each function records which arguments changed in an int,
 * can skip its body when nothing changed, and registers a restart object so it can be run again
 * with the same arguments.
 */
public abstract class DialogsKt {

    /**
     * Shared by ConfirmDialog, MessageDialog and NoticeDialog so the three alert dialogs use the
     * same shape.
     */
    public static final D.e_2 dialogShape = D.f_2.a(24);

    /**
     * Bottom sheet listing actions under a title and an optional subtitle. Bit 8 of defaults means
     * subtitle was not supplied, and it is then treated as null.
     */
    public static final void ActionSheet(String title, List actions, F3.a_2 onDismiss, String subtitle, Q.q_2 composer,
            int changed, int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actions, "actions");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.d0(-1911566996);
        // Each parameter owns a slot in changed and dirty: parameter 0 uses mask 0x6, parameter 1
        // uses 0x30, parameter 2 uses 0x180, and so on, three bits apart. When the caller left a
        // slot at 0, it is filled here with 4 if the comparison reports a change and 2 if not.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // Handle the actions parameter
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(actions) ? 32 : 16;
        }

        // Handle the onDismiss parameter
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onDismiss) ? 256 : 128;
        }

        int subtitleDefault = defaults & 8;
        String description;
        // A defaulted parameter gets both slot bits (0xc00). The value is not compared, because
        // the default replaces it in the body anyway.
        if (subtitleDefault != 0) {
            dirty |= 0xc00;
            description = subtitle;
        } else if ((changed & 0xc00) == 0) {
            description = subtitle;
            dirty |= composer.g(subtitle) ? 2048 : 1024;
        } else {
            description = subtitle;
        }

        // 0x493 keeps bit 0 plus the low bit of each of the four slots, and 1170 is 0x492. The
        // mask test passes only when bit 0 is clear and every slot holds 2 or 6. A slot of 4
        // (changed) fails it and forces the body to run. Skipping also requires composer.G() to
        // return true.
        if ((dirty & 0x493) == 1170 && composer.G()) {
            // Skip composition
            composer.V();
        } else {
            // The default is applied only on this path. A skipped pass leaves the subtitle exactly
            // as passed.
            if (subtitleDefault != 0) {
                description = null;
            }
            E1_2 sheetState = D0.f(6, 2, composer, true);
            // The scope is built only when the slot holds the Q.m_2.a marker and is then stored
            // with l0. Later passes reuse the same Q.y_2 instead of making a new one on each
            // recomposition.
            Object rememberedValue = composer.Q();
            if (rememberedValue == Q.m_2.a) {
                V3.c_2 coroutineContext = Q.d_2.B(composer);
                Q.y_2 composableCoroutineScope = new Q.y_2(coroutineContext);
                composer.l0(composableCoroutineScope);
                rememberedValue = composableCoroutineScope;
            }
            Q3.A_2 scope = ((Q.y_2) rememberedValue).i;
            // dirty >> 6 & 0xe moves the onDismiss slot (0x180) down to 0x6, the first-parameter
            // slot of the D0.a call, so its change state is passed on rather than compared again.
            D0.a(onDismiss, null, sheetState, 0.0F, null, AppColors.DialogBackground, AppColors.TextPrimary, 0.0F, 0L,
                    null, null, null,
                    Y.f_2.b(1188978543,
                            new ModalSheetContent(actions, title, description, (V3.c_2) scope, sheetState, onDismiss),
                            composer),
                    composer, dirty >> 6 & 0xe | 0x1b0000, 384, 3994);
        }

        // The restart object receives the raw changed and defaults, not dirty, so a rerun repeats
        // the same default handling.
        p0_2 scopeUpdateScope = composer.w();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new ActionSheetRestart(title, actions, onDismiss, description, changed, defaults);
        }
    }

    /**
     * Full-area loading panel. The non-compact form adds an image and a status line above the
     * spinner. Defaults: status "LOADING CHANNEL" (bit 4), compact false (bit 8).
     */
    public static final void ChannelLoading(String channelName, c0.o_2 modifier, String statusText, boolean compact,
            Q.q_2 composer, int changed, int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelName, "channelName");
        composer.d0(-1510565843);
        int dirty;

        // Handle the channelName parameter
        if ((changed & 6) == 0) {
            dirty = (composer.g(channelName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // Handle the modifier parameter
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }

        // Handle the statusText parameter
        int statusDefault = defaults & 4;
        String status;
        if (statusDefault != 0) {
            dirty |= 0x180;
            status = statusText;
        } else if ((changed & 0x180) == 0) {
            status = statusText;
            dirty |= composer.g(statusText) ? 256 : 128;
        } else {
            status = statusText;
        }

        int compactDefault = defaults & 8;
        if (compactDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.h(compact) ? 2048 : 1024;
        }

        if ((dirty & 0x493) == 1170 && composer.G()) {
            // Skip composition
            composer.V();
        } else {
            c0.l_2 base = c0.l_2.b;
            if (statusDefault != 0) {
                status = "LOADING CHANNEL";
            }
            if (compactDefault != 0) {
                compact = false;
            }

            // Background box
            c0.o_2 backgroundModifier = androidx.compose.foundation.a_2.b(modifier, j0.M_2.d(3859482643L), j0.M_2.a);
            z0.G_2 boxPolicy = x.q_2.e(c0.b_2.m, false);
            int compositeKeyHash = composer.P;
            k0_2 localMap = composer.n();
            c0.o_2 boxModifier = c0.a_2.d(composer, backgroundModifier);
            B0.k_2.a.getClass();
            B0.i_2 factory = B0.j_2.b;
            // Both layout nodes below require composer.a to be a Q.e_2. Otherwise Q.d_2.K() is
            // called and throw null ends the call.
            boolean hasApplier = composer.a instanceof Q.e_2;
            if (!hasApplier) {
                Q.d_2.K();
                throw null;
            }
            composer.f0();
            // composer.O picks between creating a node with factory and reusing the existing one.
            // The measure policy, local map and modifier are written on both paths.
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.o0();
            }
            B0.h_2 setMeasurePolicy = B0.j_2.f;
            Q.d_2.a0(setMeasurePolicy, composer, boxPolicy);
            B0.h_2 setLocalMap = B0.j_2.e;
            Q.d_2.a0(setLocalMap, composer, localMap);
            B0.h_2 setKeyHash = B0.j_2.g;
            // The key hash is written only when inserting or when the stored value differs, so an
            // unchanged node is not updated.
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), compositeKeyHash)) {
                androidx.datastore.preferences.protobuf.K.x(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.a0(setModifier, composer, boxModifier);

            // Centered column
            c0.e_2 horizontalAlignment = c0.b_2.v;
            c0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(base, 16);
            x.x_2 columnPolicy = x.v.a(x.l_2.c, horizontalAlignment, composer, 48);
            int compositeKeyHash2 = composer.P;
            k0_2 localMap2 = composer.n();
            c0.o_2 columnModifier = c0.a_2.d(composer, paddedModifier);
            if (!hasApplier) {
                Q.d_2.K();
                throw null;
            }
            composer.f0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.o0();
            }
            Q.d_2.a0(setMeasurePolicy, composer, columnPolicy);
            Q.d_2.a0(setLocalMap, composer, localMap2);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), compositeKeyHash2)) {
                androidx.datastore.preferences.protobuf.K.x(compositeKeyHash2, composer, compositeKeyHash2, setKeyHash);
            }
            Q.d_2.a0(setModifier, composer, columnModifier);

            // Every b0 call here is closed by the next r(false), including branches that emit
            // nothing. Keep the pairs balanced when adding or removing branches.
            composer.b0(-1533741277);
            if (!compact) {
                AppImage.ResourceImage(2131230721, 180, null, "BrisaTro", composer, 3120, 4);
                x.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, 18));
                K0.L_2 statusStyle = ((g3_2) composer.l(h3_2.a)).n;
                // dirty >> 6 & 0xe moves the statusText slot (0x180) to 0x6, the text argument's
                // slot for this call.
                b3_2.b(status, null, AppColors.Accent, 0L, null, null, null,
                        android.support.v4.media.session.b_2.G(2), null, null, 0L, 0, false, 0, 0, null, statusStyle,
                        composer, dirty >> 6 & 0xe | 0xc00180, 0, 65402);
                x.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, 10));
            }
            composer.r(false);

            // Compact mode shrinks the spinner from 40 to 28 and the gap below it from 14 to 8.
            Components.LoadingIndicator(compact ? 28 : 40, composer, 0);
            x.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, compact ? (float) 8 : 14));

            K0.L_2 nameStyle;
            if (compact) {
                composer.b0(-1533723802);
                nameStyle = ((g3_2) composer.l(h3_2.a)).l;
            } else {
                composer.b0(-1533722520);
                nameStyle = ((g3_2) composer.l(h3_2.a)).h;
            }
            composer.r(false);

            b3_2.b(channelName, null, AppColors.TextPrimary, 0L, null, null, null, 0L, null, new V0.i_2(3), 0L, 0,
                    false, 2, 0, null, nameStyle, composer, dirty & 0xe | 0x180, 3072, 56826);

            // These two close the column and then the box, in reverse order of opening.
            composer.r(true);
            composer.r(true);
        }

        p0_2 scopeUpdateScope = composer.w();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new ChannelLoadingRestart(channelName, modifier, status, compact, changed, defaults);
        }
    }

    /**
     * Error panel for a channel or title that cannot be shown. Defaults: isChannel true (bit 4),
     * compact false (bit 0x10). message has no default bit, and null selects a built-in sentence.
     */
    public static final void ChannelUnavailable(String channelName, c0.o_2 modifier, boolean isChannel, String message,
            boolean compact, Q.q_2 composer, int changed, int defaults) {
        String messageText = message;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelName, "channelName");
        composer.d0(-160161819);
        int dirty;

        // Handle the channelName parameter
        if ((changed & 6) == 0) {
            dirty = (composer.g(channelName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // Handle the modifier parameter
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }

        // Handle the isChannel parameter
        int isChannelDefault = defaults & 4;
        if (isChannelDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.h(isChannel) ? 256 : 128;
        }

        // Handle the message parameter
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(message) ? 2048 : 1024;
        }

        // Handle the compact parameter
        int compactDefault = defaults & 0x10;
        if (compactDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.h(compact) ? 16384 : 8192;
        }

        // Five slots: 0x2493 is bit 0 plus the low bit of each slot, and 9362 is 0x2492. The mask
        // test passes only when every slot reads as unchanged.
        if ((dirty & 0x2493) == 9362 && composer.G()) {
            // Skip composition
            composer.V();
        } else {
            c0.l_2 base = c0.l_2.b;
            if (isChannelDefault != 0) {
                isChannel = true;
            }
            if (compactDefault != 0) {
                compact = false;
            }

            // The same word fills both the headline and the fallback sentence, so "This channel
            // isn't available right now" becomes "This title …" when isChannel is false.
            String subject = isChannel ? "channel" : "title";

            // Background box
            c0.o_2 backgroundModifier = androidx.compose.foundation.a_2.b(modifier, j0.M_2.d(4027254803L), j0.M_2.a);
            z0.G_2 boxPolicy = x.q_2.e(c0.b_2.m, false);
            int compositeKeyHash = composer.P;
            k0_2 localMap = composer.n();
            c0.o_2 boxModifier = c0.a_2.d(composer, backgroundModifier);
            B0.k_2.a.getClass();
            B0.i_2 factory = B0.j_2.b;
            boolean hasApplier = composer.a instanceof Q.e_2;
            if (!hasApplier) {
                Q.d_2.K();
                throw null;
            }
            composer.f0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.o0();
            }
            B0.h_2 setMeasurePolicy = B0.j_2.f;
            Q.d_2.a0(setMeasurePolicy, composer, boxPolicy);
            B0.h_2 setLocalMap = B0.j_2.e;
            Q.d_2.a0(setLocalMap, composer, localMap);
            B0.h_2 setKeyHash = B0.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), compositeKeyHash)) {
                androidx.datastore.preferences.protobuf.K.x(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.a0(setModifier, composer, boxModifier);

            // Centered column
            c0.e_2 horizontalAlignment = c0.b_2.v;
            c0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(base, 16);
            x.x_2 columnPolicy = x.v.a(x.l_2.c, horizontalAlignment, composer, 48);
            int compositeKeyHash2 = composer.P;
            k0_2 localMap2 = composer.n();
            c0.o_2 columnModifier = c0.a_2.d(composer, paddedModifier);
            if (!hasApplier) {
                Q.d_2.K();
                throw null;
            }
            composer.f0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.o0();
            }
            Q.d_2.a0(setMeasurePolicy, composer, columnPolicy);
            Q.d_2.a0(setLocalMap, composer, localMap2);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), compositeKeyHash2)) {
                androidx.datastore.preferences.protobuf.K.x(compositeKeyHash2, composer, compositeKeyHash2, setKeyHash);
            }
            Q.d_2.a0(setModifier, composer, columnModifier);

            o0.b_2 iconPainter = androidx.work.E_2.F(composer);
            long accent = AppColors.Accent;
            M.V_2.a(iconPainter, null, androidx.compose.foundation.layout.c_2.k(base, compact ? 28 : 56), accent,
                    composer, 3120);
            x.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, compact ? (float) 6 : 14));

            String headline = "This " + subject + " isn't available right now";
            K0.L_2 headlineStyle;
            if (compact) {
                composer.b0(51462578);
                headlineStyle = ((g3_2) composer.l(h3_2.a)).l;
            } else {
                composer.b0(51463860);
                headlineStyle = ((g3_2) composer.l(h3_2.a)).h;
            }
            composer.r(false);
            b3_2.b(headline, null, AppColors.TextPrimary, 0L, null, null, null, 0L, null, new V0.i_2(3), 0L, 0, false,
                    0, 0, null, headlineStyle, composer, 384, 0, 65018);

            composer.b0(51467705);
            if (!compact) {
                x.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, 6));
                // The fallback applies only when message is null. An empty string is shown as
                // given.
                String supportingText = message == null
                        ? A1.a_2.q("It may be temporarily offline. Try another ", subject,
                        ", or check back in a little while.") : messageText;
                T0_2 typographyLocal = h3_2.a;
                K0.L_2 supportingStyle = ((g3_2) composer.l(typographyLocal)).k;
                b3_2.b(supportingText, null, AppColors.TextSecondary, 0L, null, null, null, 0L, null, new V0.i_2(3),
                        0L, 0, false, 0, 0, null, supportingStyle, composer, 384, 0, 65018);
                x.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, 4));
                // dirty & 0xe passes the channelName slot through unshifted, because channelName
                // is parameter 0 here as well.
                b3_2.b(channelName, null, accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        ((g3_2) composer.l(typographyLocal)).l, composer, dirty & 0xe | 0x180, 3072, 57338);
            }
            composer.r(false);
            composer.r(true);
            composer.r(true);
        }

        p0_2 scopeUpdateScope = composer.w();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new ChannelUnavailableRestart(channelName, modifier, isChannel, message, compact,
                    changed, defaults);
        }
    }

    /**
     * Alert with confirm and dismiss buttons. Defaults: destructive false (bit 0x20), dismissLabel
     * "Cancel" (bit 0x40). title is not null-checked, unlike the other strings and callbacks.
     */
    public static final void ConfirmDialog(String title, String body, String confirmLabel, F3.a_2 onConfirm,
            F3.a_2 onDismiss, boolean destructive, String dismissLabel, Q.q_2 composer, int changed, int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(body, "body");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(confirmLabel, "confirmLabel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.d0(1041890865);
        int dirty;

        // Handle the title parameter
        if ((changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // Handle the body parameter
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(body) ? 32 : 16;
        }

        // Handle the confirmLabel parameter
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(confirmLabel) ? 256 : 128;
        }

        // Handle the onConfirm parameter
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onConfirm) ? 2048 : 1024;
        }

        // Handle the onDismiss parameter
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onDismiss) ? 16384 : 8192;
        }

        // Handle the destructive parameter
        int destructiveDefault = defaults & 0x20;
        if (destructiveDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.h(destructive) ? 131072 : 65536;
        }

        // Handle the dismissLabel parameter
        int dismissLabelDefault = defaults & 0x40;
        String cancelText;
        if (dismissLabelDefault != 0) {
            dirty |= 0x180000;
            cancelText = dismissLabel;
        } else if ((0x180000 & changed) == 0) {
            cancelText = dismissLabel;
            dirty |= composer.g(dismissLabel) ? 1048576 : 524288;
        } else {
            cancelText = dismissLabel;
        }

        // Seven slots: 0x92493 keeps bit 0 plus each slot's low bit, and 599186 is 0x92492.
        if ((0x92493 & dirty) == 599186 && composer.G()) {
            // Skip composition
            composer.V();
        } else {
            if (destructiveDefault != 0) {
                destructive = false;
            }
            if (dismissLabelDefault != 0) {
                cancelText = "Cancel";
            }
            long containerColor = AppColors.DialogBackground;
            // dirty >> 12 & 0xe moves the onDismiss slot (0x6000) to 0x6 for the first argument of
            // M.Z_2.a.
            M.Z_2.a(onDismiss, Y.f_2.b(1522908905, new AlertDialogHost(onConfirm, confirmLabel, destructive), composer),
                    null, Y.f_2.b(-877724505, new ButtonDialogContent(0, onDismiss, cancelText), composer), null,
                    Y.f_2.b(1016609381, new DialogText(title, 3), composer),
                    Y.f_2.b(1963776324, new DialogText(body, 4), composer), dialogShape, containerColor, 0L, 0L, 0L,
                    0.0F, null, composer, dirty >> 12 & 0xe | 0x6db0c30, 0, 15892);
        }

        p0_2 scopeUpdateScope = composer.w();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new ConfirmDialogRestart(title, body, confirmLabel, onConfirm, onDismiss, destructive,
                    cancelText, changed, defaults);
        }
    }

    /**
     * Single-button alert. okLabel is never shown: the button always reads "OK", and the label's
     * slot is forced to 0xc00 so it is never compared.
     */
    public static final void MessageDialog(int changed, F3.a_2 onOk, Q.q_2 composer, String title, String body,
            String okLabel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onOk, "onOk");
        composer.d0(-228277786);
        int dirty;

        // Handle the title parameter
        if ((changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // Handle the body parameter
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(body) ? 32 : 16;
        }

        // Handle the onOk parameter; the label always takes its default
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composer.i(onOk) ? 256 : 128) : dirty) | 0xc00;
        String buttonText;
        if ((dirtyAll & 0x493) == 1170 && composer.G()) {
            // Skip composition
            composer.V();
            // On a skipped pass okLabel is passed on unchanged to the restart object. When the
            // body runs, "OK" is passed instead.
            buttonText = okLabel;
        } else {
            long containerColor = AppColors.DialogBackground;
            M.Z_2.a(onOk, Y.f_2.b(-1677461346, new ButtonDialogContent(1, onOk, "OK"), composer), null, null, null,
                    Y.f_2.b(1758189338, new DialogText(title, 5), composer),
                    Y.f_2.b(1543360185, new DialogText(body, 6), composer), dialogShape, containerColor, 0L, 0L, 0L,
                    0.0F, null, composer, dirtyAll >> 6 & 0xe | 0x6db0030, 0, 15900);
            buttonText = "OK";
        }

        p0_2 scopeUpdateScope = composer.w();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new MessageDialogRestart(title, body, onOk, buttonText, changed);
        }
    }

    /**
     * PIN entry dialog. When creating is true, the user enters the PIN twice and the two entries
     * are compared.
     */
    public static final void PinDialog(String title, boolean creating, String error, F3.a_2 onDismiss,
            F3.c_2 onSubmit, Q.q_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSubmit, "onSubmit");
        composer.d0(-60736574);
        int dirty;

        // Handle the title parameter
        if ((changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // Handle the creating parameter
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(creating) ? 32 : 16;
        }

        // Handle the error parameter
        String errorText = error;
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(error) ? 256 : 128;
        }

        // Handle the onDismiss parameter
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onDismiss) ? 2048 : 1024;
        }

        // Handle the onSubmit parameter
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composer.i(onSubmit) ? 16384 : 8192) : dirty;

        if ((dirtyAll & 0x2493) == 9362 && composer.G()) {
            // Skip composition
            composer.V();
        } else {
            composer.b0(-545625073);
            // Four states are created once and then reused: the current entry and the first entry
            // (both ""), and the confirming and mismatch flags (both false). Each one is created
            // only when its slot holds the marker.
            Object pinValue = composer.Q();
            Q.T_2 empty = Q.m_2.a;
            Q.T_2 policy = Q.T_2.n;
            if (pinValue == empty) {
                pinValue = Q.d_2.Q("", policy);
                composer.l0(pinValue);
            }
            Q.Z_2 pinState = (Q.Z_2) pinValue;

            Object firstPinValue = androidx.datastore.preferences.protobuf.K.m(-545623409, composer, false);
            if (firstPinValue == empty) {
                firstPinValue = Q.d_2.Q("", policy);
                composer.l0(firstPinValue);
            }
            Q.Z_2 firstPinState = (Q.Z_2) firstPinValue;

            Object confirmingValue = androidx.datastore.preferences.protobuf.K.m(-545621678, composer, false);
            if (confirmingValue == empty) {
                confirmingValue = Q.d_2.Q(Boolean.FALSE, policy);
                composer.l0(confirmingValue);
            }
            Q.Z_2 confirmingState = (Q.Z_2) confirmingValue;

            Object mismatchValue = androidx.datastore.preferences.protobuf.K.m(-545619918, composer, false);
            if (mismatchValue == empty) {
                mismatchValue = Q.d_2.Q(Boolean.FALSE, policy);
                composer.l0(mismatchValue);
            }
            Q.Z_2 mismatchState = (Q.Z_2) mismatchValue;
            composer.r(false);

            r0.a_2 focusManager = (r0.a_2) composer.l(A0_2.j);

            // Three prompts: creating before confirmation, creating during confirmation, and plain
            // entry when creating is false.
            String prompt = creating && !((Boolean) confirmingState.getValue()).booleanValue()
                    ? "Create a 4-digit PIN to protect this action."
                    : creating && ((Boolean) confirmingState.getValue()).booleanValue()
                    ? "Re-enter your new PIN to confirm."
                    : "Enter your 4-digit parental PIN.";
            // While creating, the caller's error is ignored and only the mismatch message can
            // appear. Otherwise the caller's error is shown as given, and null shows nothing.
            String errorToDisplay = creating
                    ? ((Boolean) mismatchState.getValue()).booleanValue() ? "PINs didn't match. Start again." : null
                    : errorText;

            Components.DialogHost(onDismiss, null,
                    Y.f_2.b(932401049, new PinScreen(creating, title, prompt, onDismiss, confirmingState, pinState,
                            errorToDisplay, focusManager, onSubmit, firstPinState, mismatchState), composer),
                    composer, dirtyAll >> 9 & 0xe | 0x180, 2);
        }

        p0_2 scopeUpdateScope = composer.w();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new PinDialogRestart(title, creating, error, onDismiss, onSubmit, changed);
        }
    }

    /**
     * One-button notice that shows message under the MenuItemDefsA icon and title.
     */
    public static final void NoticeDialog(String message, F3.a_2 onDismiss, Q.q_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.d0(718033655);
        int dirty;

        // Handle the message parameter
        if ((changed & 6) == 0) {
            dirty = (composer.g(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // Handle the onDismiss parameter
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.i(onDismiss) ? 32 : 16) : dirty;

        // Two slots: 0x13 is bit 0 plus the low bits 0x2 and 0x10, and 18 is 0x12. dirtyAll >> 3
        // below moves the onDismiss slot (0x30) to 0x6.
        if ((dirtyAll & 0x13) == 18 && composer.G()) {
            // Skip composition
            composer.V();
        } else {
            long containerColor = AppColors.DialogBackground;
            M.Z_2.a(onDismiss, Y.f_2.b(1860760495, new PinContentLambda(onDismiss, 0), composer), null, null,
                    MenuItemDefsA.icon, MenuItemDefsA.title,
                    Y.f_2.b(1276656138, new DialogText(message, 7), composer), dialogShape, containerColor, 0L, 0L,
                    0L, 0.0F, null, composer, dirtyAll >> 3 & 0xe | 0x6db6030, 0, 15884);
        }

        p0_2 scopeUpdateScope = composer.w();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new StringActionRestart(changed, 2, message, onDismiss);
        }
    }
}
