package app.multiview;

import app.guide3.UiHelpers;

import app.icons.AppIcons;

import app.player.controls.PlayerUiKt;

import M.V_2;
import M.b3_2;
import M.g3_2;
import M.h3_2;

import Q.R0_2;

import java.util.ArrayList;

import x.j0_2;
import x.k0_2;

/**
 * One renderer serves every menu entry. `kind` picks the content that c() emits, and the same
 * onClick is passed to whichever control that kind draws.
 */
public final class MenuItemRenderer implements F3.f_2 {
    public final int kind;
    public final F3.a_2 onClick;

    public MenuItemRenderer(F3.a_2 onClick, int kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    /**
     * Each case casts the three untyped arguments to the scope and composer types that kind
     * expects. A caller that passes the wrong scope type for the kind gets a ClassCastException.
     */
    @Override
    public final Object c(Object o, Object o1, Object o2) {
        s3.n_2 unit = kotlin.Unit.INSTANCE;
        // Kinds 4 and 6 render the same Info button. Any value other than 0 to 7 falls through to
        // the Mini player entry instead of failing.
        switch (kind) {
            case 0:
                {
                    // Kind 0 runs with an AnimatedVisibility receiver. It reads its change flags
                    // but never uses them to skip, so it redraws on every call.
                    q.j_2 scope = (q.j_2) o;
                    Q.q_2 composer = (Q.q_2) o1;
                    ((Number) o2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                    c0.l_2 modifier = c0.l_2.b;
                    c0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(t0.c_2.w(androidx.compose.foundation.layout.a_2.k(modifier,
                            10), D.f_2.a(20)), j0.M_2.d(3003121664L), j0.M_2.a), false, null, null, onClick, 7), 14, 8);
                    c0.f_2 verticalAlignment = c0.b_2.s;
                    k0_2 measurePolicy = j0_2.b(x.l_2.a, verticalAlignment, composer, 48);
                    int keyHash = composer.P;
                    Q.k0_2 localMap = composer.n();
                    c0.o_2 materialized = c0.a_2.d(composer, rowModifier);
                    B0.k_2.a.getClass();
                    B0.i_2 nodeFactory = B0.j_2.b;
                    // Any other type of composer.a stops here. If Q.d_2.K() returns, `throw null`
                    // raises a NullPointerException, so the row is never built.
                    if (!(composer.a instanceof Q.e_2)) {
                        Q.d_2.K();
                        throw null;
                    }
                    composer.f0();
                    // Exactly one of the two branches runs. The a0 setters below must follow it,
                    // and the row is closed by composer.r(true) at the end of this case.
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    Q.d_2.a0(B0.j_2.f, composer, measurePolicy);
                    Q.d_2.a0(B0.j_2.e, composer, localMap);
                    B0.h_2 setKeyHash = B0.j_2.g;
                    // keyHash is written only when O is set or the stored value differs from it,
                    // so repeat passes with an equal hash skip the write.
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), keyHash)) {
                        androidx.datastore.preferences.protobuf.K.x(keyHash, composer, keyHash, setKeyHash);
                    }
                    Q.d_2.a0(B0.j_2.d, composer, materialized);
                    p0.e_2 icon = androidx.work.E_2.v();
                    long textColor = j0.t_2.c;
                    V_2.b(icon, "Exit Multiview", androidx.compose.foundation.layout.c_2.k(modifier, 18), textColor, composer, 3504, 0);
                    x.e_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, 6));
                    // The label repeats the icon's description text. Change both strings together
                    // so they stay the same.
                    b3_2.b("Exit Multiview", null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((g3_2) composer.l(h3_2.a)).m, composer, 390, 0, 65530);
                    composer.r(true);
                    return unit;
                }
            case 1:
                {
                    y.c_2 itemScope = (y.c_2) o;
                    Q.q_2 composer = (Q.q_2) o1;
                    int changed = ((Number) o2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    // Skip rule: when bits 0x11 of changed are exactly 16 (bit 4 set, bit 0 clear)
                    // and composer.G() is true, V() is called and no button is emitted. Kinds 2 to
                    // 7 and the default use the same test.
                    if ((changed & 0x11) == 16 && composer.G()) {
                        composer.V();
                    } else {
                        p0.e_2 icon = UiHelpers.screenRotationIcon;
                        // Built once, then cached
                        if (icon == null) {
                            p0.d_2 builder = new p0.d_2("Filled.ScreenRotation", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                    96);
                            int fillType = p0.F_2.a;
                            j0.V_2 fill = new j0.V_2(j0.t_2.b);
                            R0_2 path = new R0_2(2);
                            path.o(16.48F, 2.52F);
                            path.i(3.27F, 1.55F, 5.61F, 4.72F, 5.97F, 8.48F);
                            path.l(1.5F);
                            path.h(23.44F, 4.84F, 18.29F, 0.0F, 12.0F, 0.0F);
                            path.n(-0.66F, 0.03F);
                            path.n(3.81F, 3.81F);
                            path.n(1.33F, -1.32F);
                            path.g();
                            path.o(10.23F, 1.75F);
                            path.i(-0.59F, -0.59F, -1.54F, -0.59F, -2.12F, 0.0F);
                            path.m(1.75F, 8.11F);
                            path.i(-0.59F, 0.59F, -0.59F, 1.54F, 0.0F, 2.12F);
                            path.n(12.02F, 12.02F);
                            path.i(0.59F, 0.59F, 1.54F, 0.59F, 2.12F, 0.0F);
                            path.n(6.36F, -6.36F);
                            path.i(0.59F, -0.59F, 0.59F, -1.54F, 0.0F, -2.12F);
                            path.m(10.23F, 1.75F);
                            path.g();
                            path.o(14.83F, 21.19F);
                            path.m(2.81F, 9.17F);
                            path.n(6.36F, -6.36F);
                            path.n(12.02F, 12.02F);
                            path.n(-6.36F, 6.36F);
                            path.g();
                            path.o(7.52F, 21.48F);
                            path.h(4.25F, 19.94F, 1.91F, 16.76F, 1.55F, 13.0F);
                            path.m(0.05F, 13.0F);
                            path.h(0.56F, 19.16F, 5.71F, 24.0F, 12.0F, 24.0F);
                            path.n(0.66F, -0.03F);
                            path.n(-3.81F, -3.81F);
                            path.n(-1.33F, 1.32F);
                            path.g();
                            p0.d_2.a(builder, path.i, 0, fill);
                            // The result is stored in a static field, so every renderer instance
                            // reuses it. The path is rebuilt only while the field is still null.
                            icon = UiHelpers.screenRotationIcon = builder.b();
                        }
                        PlayerUiKt.IconLabelButton(icon, "Rotate", 0L, onClick, composer, 48, 4);
                    }
                    return unit;
                }
            case 2:
                {
                    y.c_2 itemScope = (y.c_2) o;
                    Q.q_2 composer = (Q.q_2) o1;
                    int changed = ((Number) o2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.G()) {
                        composer.V();
                    } else {
                        PlayerUiKt.IconLabelButton(AppIcons.getDateRangeIcon(), "Lock", 0L, onClick, composer, 48, 4);
                    }
                    return unit;
                }
            case 3:
                {
                    y.c_2 itemScope = (y.c_2) o;
                    Q.q_2 composer = (Q.q_2) o1;
                    int changed = ((Number) o2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.G()) {
                        composer.V();
                    } else {
                        p0.e_2 icon = a.a_2.c;
                        // Built once, then cached
                        if (icon == null) {
                            p0.d_2 builder = new p0.d_2("Filled.List", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = p0.F_2.a;
                            j0.V_2 fill = new j0.V_2(j0.t_2.b);
                            R0_2 path = new R0_2(2);
                            path.o(3.0F, 13.0F);
                            path.l(2.0F);
                            path.u(-2.0F);
                            path.m(3.0F, 11.0F);
                            path.u(2.0F);
                            path.g();
                            path.o(3.0F, 17.0F);
                            path.l(2.0F);
                            path.u(-2.0F);
                            path.m(3.0F, 15.0F);
                            path.u(2.0F);
                            path.g();
                            path.o(3.0F, 9.0F);
                            path.l(2.0F);
                            path.m(5.0F, 7.0F);
                            path.m(3.0F, 7.0F);
                            path.u(2.0F);
                            path.g();
                            path.o(7.0F, 13.0F);
                            path.l(14.0F);
                            path.u(-2.0F);
                            path.m(7.0F, 11.0F);
                            path.u(2.0F);
                            path.g();
                            path.o(7.0F, 17.0F);
                            path.l(14.0F);
                            path.u(-2.0F);
                            path.m(7.0F, 15.0F);
                            path.u(2.0F);
                            path.g();
                            path.o(7.0F, 7.0F);
                            path.u(2.0F);
                            path.l(14.0F);
                            path.m(21.0F, 7.0F);
                            path.m(7.0F, 7.0F);
                            path.g();
                            p0.d_2.a(builder, path.i, 0, fill);
                            icon = a.a_2.c = builder.b();
                        }
                        PlayerUiKt.IconLabelButton(icon, "Channels", 0L, onClick, composer, 48, 4);
                    }
                    return unit;
                }
            case 4:
                {
                    y.c_2 itemScope = (y.c_2) o;
                    Q.q_2 composer = (Q.q_2) o1;
                    int changed = ((Number) o2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.G()) {
                        composer.V();
                    } else {
                        PlayerUiKt.IconLabelButton(t0.c_2.I(), "Info", 0L, onClick, composer, 48, 4);
                    }
                    return unit;
                }
            case 5:
                {
                    y.c_2 itemScope = (y.c_2) o;
                    Q.q_2 composer = (Q.q_2) o1;
                    int changed = ((Number) o2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.G()) {
                        composer.V();
                    } else {
                        PlayerUiKt.IconLabelButton(AppIcons.getGridViewIcon(), "Multiview", 0L, onClick, composer, 48, 4);
                    }
                    return unit;
                }
            case 6:
                {
                    y.c_2 itemScope = (y.c_2) o;
                    Q.q_2 composer = (Q.q_2) o1;
                    int changed = ((Number) o2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.G()) {
                        composer.V();
                    } else {
                        PlayerUiKt.IconLabelButton(t0.c_2.I(), "Info", 0L, onClick, composer, 48, 4);
                    }
                    return unit;
                }
            case 7:
                {
                    y.c_2 itemScope = (y.c_2) o;
                    Q.q_2 composer = (Q.q_2) o1;
                    int changed = ((Number) o2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.G()) {
                        composer.V();
                    } else {
                        p0.e_2 icon = androidx.work.E_2.f;
                        // Built once, then cached
                        if (icon == null) {
                            p0.d_2 builder = new p0.d_2("Filled.Speed", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = p0.F_2.a;
                            j0.V_2 fill = new j0.V_2(j0.t_2.b);
                            R0_2 path = new R0_2(2);
                            path.o(20.38F, 8.57F);
                            path.n(-1.23F, 1.85F);
                            path.e(8.0F, 8.0F, -0.22F, 7.58F, true);
                            path.m(5.07F, 18.0F);
                            // nodes is path.i itself. Arcs added straight to it keep their order
                            // relative to the path helper calls before and after them.
                            ArrayList nodes = path.i;
                            nodes.add(new p0.h_2(8.0F, 8.0F, 0.0F, false, true, 15.58F, 6.85F));
                            path.n(1.85F, -1.23F);
                            nodes.add(new p0.h_2(10.0F, 10.0F, 0.0F, false, false, 3.35F, 19.0F));
                            path.e(2.0F, 2.0F, 1.72F, 1.0F, false);
                            path.l(13.85F);
                            path.e(2.0F, 2.0F, 1.74F, -1.0F, false);
                            path.e(10.0F, 10.0F, -0.27F, -10.44F, false);
                            path.g();
                            path.o(10.59F, 15.41F);
                            path.e(2.0F, 2.0F, 2.83F, 0.0F, false);
                            path.n(5.66F, -8.49F);
                            path.n(-8.49F, 5.66F);
                            path.e(2.0F, 2.0F, 0.0F, 2.83F, false);
                            path.g();
                            // The list handed to the builder is the same path.i list, including
                            // the directly added arc nodes.
                            p0.d_2.a(builder, nodes, 0, fill);
                            icon = builder.b();
                            // The cache write follows building, so a half-built icon is never
                            // stored.
                            androidx.work.E_2.f = icon;
                        }
                        PlayerUiKt.IconLabelButton(icon, "Speed", 0L, onClick, composer, 48, 4);
                    }
                    return unit;
                }
            default:
                {
                    y.c_2 itemScope = (y.c_2) o;
                    Q.q_2 composer = (Q.q_2) o1;
                    int changed = ((Number) o2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.G()) {
                        composer.V();
                    } else {
                        PlayerUiKt.IconLabelButton(UiHelpers.getKeyboardArrowDownIcon(), "Mini player", 0L, onClick, composer, 48, 4);
                    }
                    return unit;
                }
        }
    }
}
