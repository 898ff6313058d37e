package app.dialogs;

import M.b3_2;

import Q.R0_2;
import Q.k0_2;

import app.guide3.StateUpdateCallback;
import app.settings.SettingsScreensKt;
import app.settings.StateResetAction;
import app.signin.LoginActions;
import app.theme.AccentColors;
import app.tvguide.ui.GuideComposablesKt;

/**
 * One class serves four contents picked by variant: 0 the password-visibility icon, 1 a button
 * wrapping that icon, 2 the delete-account text with a password field, and any other value the
 * "Change password" settings button.
 */
public final class AccountContent implements F3.e_2 {
    public final int variant;
    public final Q.Z_2 state;

    public AccountContent(Q.Z_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object d(Object composerObject, Object changedObject) {
        // Compared by reference with composer.Q() to tell an empty slot from one that already
        // holds a stored callback.
        Q.T_2 empty = Q.m_2.a;
        s3.n_2 unit = kotlin.Unit.INSTANCE;
        switch (variant) {
            case 0: {
                Q.q_2 composer = (Q.q_2) composerObject;
                // When the low two bits of the changed flags equal 2 and composer.G() returns
                // true, nothing is drawn and composer.V() runs instead. Every variant repeats this
                // check.
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.G()) {
                    p0.e_2 icon;
                    // State must hold a Boolean in this variant. A null value fails on unboxing,
                    // and any other type throws ClassCastException. True shows the hide icon with
                    // "Hide password"; false shows the visibility icon with "Show password".
                    if ((Boolean) state.getValue()) {
                        icon = GuideComposablesKt.getHidePasswordIcon();
                    } else {
                        // The vector is built only while androidx.work.E_2.g is null and is then
                        // stored there, so later calls reuse it instead of rebuilding the paths.
                        icon = androidx.work.E_2.g;
                        if (icon == null) {
                            p0.d_2 vectorBuilder = new p0.d_2("Filled.Visibility", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int pathFillType = p0.F_2.a;
                            j0.V_2 fill = new j0.V_2(j0.t_2.b);
                            R0_2 pathBuilder = new R0_2(2);
                            pathBuilder.o(12.0F, 4.5F);
                            pathBuilder.h(7.0F, 4.5F, 2.73F, 7.61F, 1.0F, 12.0F);
                            pathBuilder.i(1.73F, 4.39F, 6.0F, 7.5F, 11.0F, 7.5F);
                            pathBuilder.q(9.27F, -3.11F, 11.0F, -7.5F);
                            pathBuilder.i(-1.73F, -4.39F, -6.0F, -7.5F, -11.0F, -7.5F);
                            pathBuilder.g();
                            pathBuilder.o(12.0F, 17.0F);
                            pathBuilder.i(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                            pathBuilder.q(2.24F, -5.0F, 5.0F, -5.0F);
                            pathBuilder.q(5.0F, 2.24F, 5.0F, 5.0F);
                            pathBuilder.q(-2.24F, 5.0F, -5.0F, 5.0F);
                            pathBuilder.g();
                            pathBuilder.o(12.0F, 9.0F);
                            pathBuilder.i(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                            pathBuilder.q(1.34F, 3.0F, 3.0F, 3.0F);
                            pathBuilder.q(3.0F, -1.34F, 3.0F, -3.0F);
                            pathBuilder.q(-1.34F, -3.0F, -3.0F, -3.0F);
                            pathBuilder.g();
                            p0.d_2.a(vectorBuilder, pathBuilder.i, 0, fill);
                            icon = vectorBuilder.b();
                            androidx.work.E_2.g = icon;
                        }
                    }
                    M.V_2.b(icon, ((Boolean) state.getValue()).booleanValue() ? "Hide password" : "Show password", null,
                            0L, composer, 0, 12);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 1: {
                Q.q_2 composer = (Q.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.G()) {
                    composer.b0(-630554045);
                    Object remembered = composer.Q();
                    // LoginActions is created only when nothing was stored, so M.Z_2.e receives
                    // the same onClick instance on every later call.
                    if (remembered == empty) {
                        remembered = new LoginActions(state, 4);
                        composer.l0(remembered);
                    }
                    F3.a_2 onClick = (F3.a_2) remembered;
                    composer.r(false);
                    // The button's content is the visibility icon of variant 0
                    M.Z_2.e(onClick, null, false, null, null, Y.f_2.b(-1445014687, new AccountContent(state, 0), composer),
                            composer, 196614);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 2: {
                Q.q_2 composer = (Q.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.G()) {
                    x.h_2 spacing = x.l_2.g(10);
                    c0.l_2 modifier = c0.l_2.b;
                    x.x_2 measurePolicy = x.v.a(spacing, c0.b_2.u, composer, 6);
                    int compoundKey = composer.P;
                    k0_2 locals = composer.n();
                    c0.o_2 materialized = c0.a_2.d(composer, modifier);
                    B0.k_2.a.getClass();
                    B0.i_2 factory = B0.j_2.b;
                    // If composer.a is not a Q.e_2, Q.d_2.K() is called. Should that return, throw
                    // null raises a NullPointerException, so nothing below runs.
                    if (!(composer.a instanceof Q.e_2)) {
                        Q.d_2.K();
                        throw null;
                    }
                    composer.f0();
                    if (composer.O) {
                        composer.m(factory);
                    } else {
                        composer.o0();
                    }
                    Q.d_2.a0(B0.j_2.f, composer, measurePolicy);
                    Q.d_2.a0(B0.j_2.e, composer, locals);
                    B0.h_2 setCompoundKey = B0.j_2.g;
                    // The compound key is written only when composer.O is set or the stored value
                    // differs from compoundKey.
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), compoundKey)) {
                        androidx.datastore.preferences.protobuf.K.x(compoundKey, composer, compoundKey, setCompoundKey);
                    }
                    Q.d_2.a0(B0.j_2.d, composer, materialized);
                    b3_2.b("This permanently deletes your Streamly account, favorites and history. It can't be undone.",
                            null, AccentColors.surfaceDark, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131066);
                    // State must hold a String in this variant; it supplies the password field's
                    // current text.
                    String value = (String) state.getValue();
                    composer.b0(1501979143);
                    Object remembered = composer.Q();
                    if (remembered == empty) {
                        remembered = new StateUpdateCallback(state, 3);
                        composer.l0(remembered);
                    }
                    F3.c_2 onValueChange = (F3.c_2) remembered;
                    composer.r(false);
                    GuideComposablesKt.LabeledTextField(value, onValueChange, "Password", null, 0, 7, true, false, null,
                            null, null, composer, 1769904, 0, 1944);
                    // This pairs with the f0 above: the description text and the password field
                    // are emitted between the two calls.
                    composer.r(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            default: {
                Q.q_2 composer = (Q.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.G()) {
                    composer.b0(1645394320);
                    Object remembered = composer.Q();
                    if (remembered == empty) {
                        // StateResetAction is stored once, like the other callbacks, so the button
                        // always gets the same instance.
                        remembered = new StateResetAction(state, 8);
                        composer.l0(remembered);
                    }
                    F3.a_2 onClick = (F3.a_2) remembered;
                    composer.r(false);
                    SettingsScreensKt.SettingsButton("Change password", null, false, false, onClick, composer, 24582, 14);
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }
}
