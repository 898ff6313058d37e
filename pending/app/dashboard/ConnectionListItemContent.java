package app.dashboard;

import app.cards.CardContent;
import app.components.UiKt;
import app.images.RemoteImageKt;
import app.model.AccountSummary;
import app.playback.SnackbarController;
import app.theme.AppColors;

import K0.L_2;

import M.b3_2;
import M.g3_2;
import M.h3_2;

import Q.S0_2;
import Q.T0_2;
import Q.Z_2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.datastore.preferences.protobuf.K;

import j0.M_2;

import java.util.Calendar;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import x.j0_2;
import x.k0_2;

/**
 * Kind 0 draws the header row: a text column with greeting and title, then an avatar box whose
 * modifier carries navigator.onAccountClick. Any other kind wraps CardContent in a
 * UiKt.SectionCard.
 */
public final class ConnectionListItemContent implements F3.f_2 {
    public final int kind;
    public final SnackbarController navigator;
    public final S0_2 accountState;

    public ConnectionListItemContent(SnackbarController snackbarController, Z_2 mutableState, int i) {
        this.kind = i;
        this.navigator = snackbarController;
        this.accountState = mutableState;
    }

    @Override
    public final Object c(Object item, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    y.c_2 itemScope = (y.c_2) item;
                    Q.q_2 composer = (Q.q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    // V() is taken only when changed masks to 0x10 and G() is true. For example,
                    // 0x12 masks to 0x10 and may take it, while 0x13 masks to 0x11 and always
                    // draws.
                    if ((changed & 0x11) == 16 && composer.G()) {
                        composer.V();
                    } else {
                        c0.l_2 baseModifier = c0.l_2.b;
                        c0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.d(baseModifier,
                                1.0F), 16, 8, 12, 0.0F, 8);
                        c0.f_2 verticalAlignment = c0.b_2.s;
                        k0_2 rowPolicy = j0_2.b(x.l_2.a, verticalAlignment, composer, 48);
                        int rowHash = composer.P;
                        Q.k0_2 rowLocals = composer.n();
                        c0.o_2 rowMaterialized = c0.a_2.d(composer, rowModifier);
                        B0.i_2 nodeFactory = B0.j_2.b;
                        // Computed once and reused for all three nodes. If the applier is not a
                        // Q.e_2, Q.d_2.K() runs and the method throws.
                        boolean validApplier = composer.a instanceof Q.e_2;
                        if (!validApplier) {
                            Q.d_2.K();
                            throw null;
                        }
                        // Row, column and box each repeat this sequence: f0, then m or o0
                        // depending on O, then policy, locals, hash and modifier. Each is later
                        // closed by r(true), column first, row last.
                        composer.f0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        B0.h_2 setMeasurePolicy = B0.j_2.f;
                        Q.d_2.a0(setMeasurePolicy, composer, rowPolicy);
                        B0.h_2 setLocals = B0.j_2.e;
                        Q.d_2.a0(setLocals, composer, rowLocals);
                        B0.h_2 setHash = B0.j_2.g;
                        // Writes the hash only when O is set or the stored value differs from the
                        // current one.
                        if (composer.O || !Intrinsics.areEqual(composer.Q(), rowHash)) {
                            K.x(rowHash, composer, rowHash, setHash);
                        }
                        B0.h_2 setModifier = B0.j_2.d;
                        Q.d_2.a0(setModifier, composer, rowMaterialized);
                        // A weight must be greater than zero. With the constant 1.0, this check
                        // always passes.
                        if (!(1.0F > 0.0)) {
                            String message = "invalid weight 1.0; must be greater than zero".toString();
                            throw new IllegalArgumentException(message);
                        }
                        float weight = a.a_2.E(1.0F, Float.MAX_VALUE);
                        // Fill is true, so the text column takes all the row width left over after
                        // the avatar box.
                        LayoutWeightElement element = new LayoutWeightElement(weight, true);
                        x.x_2 columnPolicy = x.v.a(x.l_2.c, c0.b_2.u, composer, 0);
                        int columnHash = composer.P;
                        Q.k0_2 columnLocals = composer.n();
                        c0.o_2 columnMaterialized = c0.a_2.d(composer, element);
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
                        Q.d_2.a0(setMeasurePolicy, composer, columnPolicy);
                        Q.d_2.a0(setLocals, composer, columnLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.Q(), columnHash)) {
                            K.x(columnHash, composer, columnHash, setHash);
                        }
                        Q.d_2.a0(setModifier, composer, columnMaterialized);
                        // Greeting depends on the current hour of the day
                        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                        // Hours 5–11 give morning, 12–17 afternoon, and 18–23 or 0–4 evening. For
                        // example, 04:30 in the default time zone gives hour 4 and "Good evening".
                        String greeting = 5 <= hour && hour < 12 ? "Good morning"
                                : 12 <= hour && hour < 18 ? "Good afternoon" : "Good evening";
                        long greetingColor = AppColors.textMuted;
                        T0_2 typographyLocal = h3_2.a;
                        b3_2.b(greeting, null, greetingColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((g3_2) composer.l(typographyLocal)).k, composer, 384, 0, 65530);
                        S0_2 state = accountState;
                        AccountSummary account = (AccountSummary) state.getValue();
                        String title;
                        // A missing account or a null displayName falls back to the fixed app
                        // title.
                        if (account == null || (title = account.displayName) == null) {
                            title = "BrisaTro";
                        }
                        L_2 titleStyle = ((g3_2) composer.l(typographyLocal)).e;
                        long titleColor = AppColors.textPrimary;
                        b3_2.b(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer,
                                384, 3120, 55290);
                        composer.r(true);
                        c0.o_2 avatarModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(t0.c_2.w(androidx.compose.foundation.layout.c_2.k(baseModifier,
                                46), D.f_2.a), AppColors.surface, M_2.a), false, null, null, navigator.onAccountClick, 7);
                        z0.G_2 boxPolicy = x.q_2.e(c0.b_2.m, false);
                        int boxHash = composer.P;
                        Q.k0_2 boxLocals = composer.n();
                        c0.o_2 boxMaterialized = c0.a_2.d(composer, avatarModifier);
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
                        Q.d_2.a0(setMeasurePolicy, composer, boxPolicy);
                        Q.d_2.a0(setLocals, composer, boxLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.Q(), boxHash)) {
                            K.x(boxHash, composer, boxHash, setHash);
                        }
                        Q.d_2.a0(setModifier, composer, boxMaterialized);
                        AccountSummary avatarAccount = (AccountSummary) state.getValue();
                        Object avatarModel = android.support.v4.media.session.b_2.n(avatarAccount != null ? avatarAccount.avatarUrl : null);
                        // A non-null model shows the remote image. Otherwise a text initial is
                        // drawn from the display name, or from "Z" when there is none.
                        if (avatarModel != null) {
                            // Each branch opens its own b0 group with a distinct key and closes it
                            // with r(false). The pairing must stay balanced.
                            composer.b0(965660000);
                            z0.K contentScale = z0.j_2.a;
                            RemoteImageKt.RemoteImage(avatarModel, "Account", androidx.compose.foundation.layout.c_2.c, contentScale, composer, 1573296, 4024);
                            composer.r(false);
                        } else {
                            composer.b0(-523034892);
                            AccountSummary initialAccount = (AccountSummary) state.getValue();
                            String name;
                            if (initialAccount == null || (name = initialAccount.displayName) == null) {
                                name = "Z";
                            }
                            // Locale.ROOT keeps the case mapping independent of the device locale.
                            // Under a Turkish default, "i" would otherwise become a dotted
                            // capital.
                            String initial = O3.k_2.J0(1, name).toUpperCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(initial, "toUpperCase(...)");
                            b3_2.b(initial, null, titleColor, 0L, null, P0.k_2.n, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    null, composer, 196992, 0, 131034);
                            composer.r(false);
                        }
                        composer.r(true);
                        composer.r(true);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    y.c_2 itemScope = (y.c_2) item;
                    Q.q_2 composer = (Q.q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.G()) {
                        composer.V();
                    } else {
                        // The constructor only accepts a Z_2, so this downcast always succeeds.
                        Z_2 state = (Z_2) accountState;
                        SnackbarController controller = navigator;
                        UiKt.SectionCard(Y.f_2.b(-176192321, new CardContent(controller, 4, state), composer), composer, 6);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
