package app.multiview;

import G3.Intrinsics;
import Q.Applier;
import Q.Composer;
import Q.R0_2;
import Q.Z_2;
import Q.e0_2;
import Q.k0_2;
import j0.V_2;
import s3.Unit;

/**
 * AnimatedVisibility content: a clickable box holding a 20-unit "View options" icon, clicked
 * through a SetValueAction built from menuIndex, menuState and selection.
 */
public final class ViewOptionsMenuContent implements F3.f_2 {
    public final e0_2 menuState;
    public final int menuIndex;
    public final Z_2 selection;

    public ViewOptionsMenuContent(int menuIndex, Z_2 selection, e0_2 menuState) {
        this.menuState = menuState;
        this.menuIndex = menuIndex;
        this.selection = selection;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        q.j_2 scope = (q.j_2) scopeArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.e(scope, "$this$AnimatedVisibility");
        c0.l_2 modifier = c0.l_2.b;
        c0.o_2 background = androidx.compose.foundation.a_2.b(t0.c_2.w(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.k(modifier,
                6), 36), D.f_2.a), j0.M_2.d(2566914048L), j0.M_2.a);
        composer.b0(376644596);
        e0_2 menuState = this.menuState;
        boolean stateChanged = composer.g(menuState);
        int menuIndex = this.menuIndex;
        // The remembered click action is rebuilt whenever menuState, menuIndex or selection
        // changes, or when the slot is still empty.
        boolean indexChanged = stateChanged | composer.e(menuIndex);
        Z_2 selection = this.selection;
        boolean invalid = indexChanged | composer.g(selection);
        Object remembered = composer.Q();
        if (invalid || remembered == Q.m_2.a) {
            remembered = new SetValueAction(menuIndex, menuState, selection);
            composer.l0(remembered);
        }
        F3.a_2 onClick = (F3.a_2) remembered;
        composer.r(false);
        c0.o_2 clickable = androidx.compose.foundation.a_2.e(background, false, null, null, onClick, 7);
        z0.G_2 measurePolicy = x.q_2.e(c0.b_2.m, false);
        int compoundKey = composer.P;
        k0_2 localMap = composer.n();
        c0.o_2 materialized = c0.a_2.d(composer, clickable);
        B0.k_2.a.getClass();
        B0.i_2 nodeFactory = B0.j_2.b;
        // A layout node is emitted only under an Applier; otherwise this branch never returns
        // normally.
        if (!(composer.a instanceof Applier)) {
            Q.d_2.K();
            throw null;
        }
        composer.f0();
        if (composer.O) {
            composer.m(nodeFactory);
        } else {
            composer.o0();
        }
        Q.d_2.a0(B0.j_2.f, composer, measurePolicy);
        Q.d_2.a0(B0.j_2.e, composer, localMap);
        B0.h_2 setCompoundKey = B0.j_2.g;
        // The compound key is written only on insert or when the stored value differs from it.
        if (composer.O || !Intrinsics.a(composer.Q(), compoundKey)) {
            androidx.datastore.preferences.protobuf.K.x(compoundKey, composer, compoundKey, setCompoundKey);
        }
        Q.d_2.a0(B0.j_2.d, composer, materialized);
        // Build the "more" icon once and cache it
        p0.e_2 icon = j4.l_2.e;
        // On a 24x24 viewport this draws three dots of radius 2, centred at x 12 and y 6, 12 and
        // 18. The cached vector lives in a static field shared by every tile.
        if (icon == null) {
            p0.d_2 builder = new p0.d_2("Filled.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = p0.F_2.a;
            V_2 fill = new V_2(j0.t_2.b);
            R0_2 path = new R0_2(2);
            path.o(12.0f, 8.0f);
            path.i(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            path.q(-0.9f, -2.0f, -2.0f, -2.0f);
            path.q(-2.0f, 0.9f, -2.0f, 2.0f);
            path.q(0.9f, 2.0f, 2.0f, 2.0f);
            path.g();
            path.o(12.0f, 10.0f);
            path.i(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            path.q(0.9f, 2.0f, 2.0f, 2.0f);
            path.q(2.0f, -0.9f, 2.0f, -2.0f);
            path.q(-0.9f, -2.0f, -2.0f, -2.0f);
            path.g();
            path.o(12.0f, 16.0f);
            path.i(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            path.q(0.9f, 2.0f, 2.0f, 2.0f);
            path.q(2.0f, -0.9f, 2.0f, -2.0f);
            path.q(-0.9f, -2.0f, -2.0f, -2.0f);
            path.g();
            p0.d_2.a(builder, path.i, 0, fill);
            icon = builder.b();
            j4.l_2.e = icon;
        }
        long tint = j0.t_2.c;
        // The string "View options" is the content description that accessibility services read
        // out.
        M.V_2.b(icon, "View options", androidx.compose.foundation.layout.c_2.k(modifier, 20), tint, composer, 3504, 0);
        composer.r(true);
        return Unit.a;
    }
}
