package app.dashboard;

import K0.L_2;

import M.b3_2;
import M.g3_2;
import M.h3_2;

import Q.S0_2;
import Q.T0_2;
import Q.Z_2;

import androidx.datastore.preferences.protobuf.K;

import app.tvguide.ui.GuideComposablesKt;

import java.util.List;
import java.util.Locale;

import app.iptv.model.Account;
import app.iptv.model.LibraryStats;

import app.search.SearchSection;

import app.guide.ui.GuideUtils;

import app.settings.SettingsScreensKt;

import app.theme.AccentColors;

import app.ui.common.UiUtils;

import x.j0_2;
import x.k0_2;
import x.l0_2;

/**
 * Renders one home-screen item, chosen by kind, from the single infoState holder. The holder's
 * value is cast to a different type per kind: LibraryStats for 0, SearchSection for 1 to 4,
 * Account for 5, and String for the default. The caller must pair kind with a matching state, or
 * getValue() casts throw ClassCastException.
 */
public final class HomeSectionContent implements F3.f_2 {
    public final int kind;
    public final S0_2 infoState;

    public HomeSectionContent(Z_2 state, int kind) {
        this.kind = kind;
        this.infoState = state;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        s3.n_2 unit = kotlin.Unit.INSTANCE;
        S0_2 mutableState = this.infoState;
        switch (this.kind) {
            case 0:
                y.c_2 itemScope = (y.c_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int flags = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Rendering is skipped through V() only when the masked bits equal exactly 16 and
                // composer.G() is true. Any other combination renders, e.g. flags 17 (bit 1 set)
                // or 0.
                if ((flags & 17) != 16 || !composer.G()) {
                    UiUtils.ChannelCategories((LibraryStats) mutableState.getValue(), composer, 0);
                } else {
                    composer.V();
                }
                return unit;
            case 1:
                y.c_2 itemScope2 = (y.c_2) obj;
                Q.q_2 composer2 = (Q.q_2) obj2;
                int flags2 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                if ((flags2 & 17) != 16 || !composer2.G()) {
                    // Cases 1 to 4 differ only in the header title. The state value must be
                    // non-null, since .loading is read directly.
                    GuideUtils.SectionHeader("Live channels", ((SearchSection) mutableState.getValue()).loading, composer2, 6);
                } else {
                    composer2.V();
                }
                return unit;
            case 2:
                y.c_2 itemScope3 = (y.c_2) obj;
                Q.q_2 composer3 = (Q.q_2) obj2;
                int flags3 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope3, "$this$item");
                if ((flags3 & 17) != 16 || !composer3.G()) {
                    GuideUtils.SectionHeader("On TV", ((SearchSection) mutableState.getValue()).loading, composer3, 6);
                } else {
                    composer3.V();
                }
                return unit;
            case 3:
                y.c_2 itemScope4 = (y.c_2) obj;
                Q.q_2 composer4 = (Q.q_2) obj2;
                int flags4 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope4, "$this$item");
                if ((flags4 & 17) != 16 || !composer4.G()) {
                    GuideUtils.SectionHeader("Movies", ((SearchSection) mutableState.getValue()).loading, composer4, 6);
                } else {
                    composer4.V();
                }
                return unit;
            case 4:
                y.c_2 itemScope5 = (y.c_2) obj;
                Q.q_2 composer5 = (Q.q_2) obj2;
                int flags5 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope5, "$this$item");
                if ((flags5 & 17) != 16 || !composer5.G()) {
                    GuideUtils.SectionHeader("Series", ((SearchSection) mutableState.getValue()).loading, composer5, 6);
                } else {
                    composer5.V();
                }
                return unit;
            case 5:
                y.c_2 itemScope6 = (y.c_2) obj;
                Q.q_2 composer6 = (Q.q_2) obj2;
                int flags6 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope6, "$this$item");
                if ((flags6 & 17) != 16 || !composer6.G()) {
                    c0.l_2 modifier = c0.l_2.b;
                    c0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.l(modifier, 16, 8);
                    c0.f_2 verticalAlignment = c0.b_2.s;
                    k0_2 rowPolicy = j0_2.b(x.l_2.a, verticalAlignment, composer6, 48);
                    int compoundKeyHash = composer6.P;
                    Q.k0_2 localMap = composer6.n();
                    c0.o_2 materialized = c0.a_2.d(composer6, rowModifier);
                    B0.k_2.a.getClass();
                    B0.i_2 constructor = B0.j_2.b;
                    // Computed once and reused for the row and for the nested box and column.
                    // Every path where it is false ends in throw null.
                    boolean hasApplier = composer6.a instanceof Q.e_2;
                    // Node setup always runs in this order: f0(), then create or reuse, then
                    // measure policy, locals, key hash and modifier. The box at 153 and the column
                    // at 186 repeat the same order.
                    if (hasApplier) {
                        composer6.f0();
                        if (composer6.O) {
                            composer6.m(constructor);
                        } else {
                            composer6.o0();
                        }
                        B0.h_2 setMeasurePolicy = B0.j_2.f;
                        Q.d_2.a0(setMeasurePolicy, composer6, rowPolicy);
                        B0.h_2 setLocals = B0.j_2.e;
                        Q.d_2.a0(setLocals, composer6, localMap);
                        B0.h_2 setKeyHash = B0.j_2.g;
                        // The key hash is written only for a new node or when the stored value
                        // differs, so an unchanged hash is not rewritten on every pass.
                        if (composer6.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer6.Q(), Integer.valueOf(compoundKeyHash))) {
                            K.x(compoundKeyHash, composer6, compoundKeyHash, setKeyHash);
                        }
                        B0.h_2 setModifier = B0.j_2.d;
                        Q.d_2.a0(setModifier, composer6, materialized);
                        Account account = (Account) mutableState.getValue();
                        // A null account passes null here. A null result falls through to the
                        // letter badge at 147.
                        Object avatar = android.support.v4.media.session.b_2.n(account != null ? account.avatar : null);
                        if (avatar != null) {
                            // Each branch opens a group under its own key and closes it with
                            // r(false) before leaving, so the two branches never share group
                            // contents.
                            composer6.b0(1645360628);
                            S2.p_2.b(avatar, null, t0.c_2.w(androidx.compose.foundation.layout.c_2.k(modifier, 60), D.f_2.a), null, composer6, 48, 4088);
                            composer6.r(false);
                        } else {
                            composer6.b0(1645363770);
                            c0.o_2 boxModifier = androidx.compose.foundation.a_2.a(t0.c_2.w(androidx.compose.foundation.layout.c_2.k(modifier, 60), D.f_2.a), AccentColors.primaryGradient());
                            z0.G_2 boxPolicy = x.q_2.e(c0.b_2.m, false);
                            int compoundKeyHash2 = composer6.P;
                            Q.k0_2 localMap2 = composer6.n();
                            c0.o_2 materialized2 = c0.a_2.d(composer6, boxModifier);
                            if (hasApplier) {
                                composer6.f0();
                                if (composer6.O) {
                                    composer6.m(constructor);
                                } else {
                                    composer6.o0();
                                }
                                Q.d_2.a0(setMeasurePolicy, composer6, boxPolicy);
                                Q.d_2.a0(setLocals, composer6, localMap2);
                                if (composer6.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer6.Q(), Integer.valueOf(compoundKeyHash2))) {
                                    K.x(compoundKeyHash2, composer6, compoundKeyHash2, setKeyHash);
                                }
                                Q.d_2.a0(setModifier, composer6, materialized2);
                                Account account2 = (Account) mutableState.getValue();
                                String initialSource;
                                // "Z" stands in when the account or its username is null.
                                if (account2 == null || (initialSource = account2.username) == null) {
                                    initialSource = "Z";
                                }
                                // Locale.ROOT keeps the uppercased result independent of the
                                // device locale.
                                String initial = O3.k_2.J0(1, initialSource).toUpperCase(Locale.ROOT);
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(initial, "toUpperCase(...)");
                                b3_2.b(initial, null, AccentColors.surfaceLight, 0L, null, P0.k_2.n, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((g3_2) composer6.l(h3_2.a)).g, composer6, 196608, 0, 65498);
                                // The first close ends the box node, and the second ends the group
                                // opened at 147.
                                composer6.r(true);
                                composer6.r(false);
                            } else {
                                Q.d_2.K();
                                throw null;
                            }
                        }
                        x.e_2.b(composer6, androidx.compose.foundation.layout.c_2.n(modifier, 14));
                        x.x_2 columnPolicy = x.v.a(x.l_2.c, c0.b_2.u, composer6, 0);
                        int compoundKeyHash3 = composer6.P;
                        Q.k0_2 localMap3 = composer6.n();
                        c0.o_2 materialized3 = c0.a_2.d(composer6, modifier);
                        if (hasApplier) {
                            composer6.f0();
                            if (composer6.O) {
                                composer6.m(constructor);
                            } else {
                                composer6.o0();
                            }
                            Q.d_2.a0(setMeasurePolicy, composer6, columnPolicy);
                            Q.d_2.a0(setLocals, composer6, localMap3);
                            if (composer6.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer6.Q(), Integer.valueOf(compoundKeyHash3))) {
                                K.x(compoundKeyHash3, composer6, compoundKeyHash3, setKeyHash);
                            }
                            Q.d_2.a0(setModifier, composer6, materialized3);
                            Account account3 = (Account) mutableState.getValue();
                            // Username and email each fall back to an em dash when the account or
                            // the field is null.
                            String username = account3 != null ? account3.username : null;
                            if (username == null) {
                                username = "\u2014";
                            }
                            T0_2 typographyLocal = h3_2.a;
                            L_2 titleStyle = ((g3_2) composer6.l(typographyLocal)).g;
                            b3_2.b(username, null, AccentColors.surfaceLight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer6, 0, 0, 65530);
                            Account account4 = (Account) mutableState.getValue();
                            String email = account4 != null ? account4.email : null;
                            if (email == null) {
                                email = "\u2014";
                            }
                            b3_2.b(email, null, AccentColors.surfaceDark, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((g3_2) composer6.l(typographyLocal)).k, composer6, 0, 0, 65530);
                            x.e_2.b(composer6, androidx.compose.foundation.layout.c_2.f(modifier, 4));
                            Account account5 = (Account) mutableState.getValue();
                            // The tier defaults to "free" and renders uppercased with a suffix,
                            // e.g. "premium" becomes "PREMIUM TIER".
                            String tier = account5 != null ? account5.subscription : null;
                            if (tier == null) {
                                tier = "free";
                            }
                            String upperCase = tier.toUpperCase(Locale.ROOT);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                            GuideComposablesKt.ColoredText(upperCase.concat(" TIER"), null, AccentColors.outlineColor, AccentColors.onSurfaceDark, composer6, 0, 2);
                            // These two closes end the column node and then the row node opened at
                            // 123.
                            composer6.r(true);
                            composer6.r(true);
                        } else {
                            Q.d_2.K();
                            throw null;
                        }
                    } else {
                        Q.d_2.K();
                        throw null;
                    }
                } else {
                    composer6.V();
                }
                return unit;
            default:
                l0_2 textButton = (l0_2) obj;
                Q.q_2 composer7 = (Q.q_2) obj2;
                int flags7 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
                if ((flags7 & 17) != 16 || !composer7.G()) {
                    List streamFormats = SettingsScreensKt.streamFormats;
                    // The label reads "Show" while the state holds null and "Hide" once it holds
                    // any String.
                    b3_2.b((String) mutableState.getValue() == null ? "Show" : "Hide", null, AccentColors.primaryColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131066);
                } else {
                    composer7.V();
                }
                return unit;
        }
    }
}
