package app.dialogs;

import M.E1_2;
import M.b3_2;
import M.g3_2;
import M.h3_2;

import Q.T0_2;
import Q.k0_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.theme.AccentColors;

import java.util.List;

/**
 * Sheet body: a column with a header (title and optional subtitle), a divider, then one clickable
 * row per entry of items. It is called through c with the sheet scope, the composer and the change
 * flags.
 */
public final class ModalSheetContent implements F3.f_2 {

    public final List $items;
    public final String $title;
    public final String $subtitle;
    public final Q3.A_2 $actions;
    public final E1_2 $sheetState;
    public final F3.a_2 $onItemClick;

    /**
     * actions arrives as V3.c_2 but is stored as Q3.A_2, and the row click casts it back to
     * V3.c_2. Only a value of both types may be passed.
     */
    public ModalSheetContent(List items, String title, String subtitle, V3.c_2 actions, E1_2 sheetState,
            F3.a_2 onItemClick) {
        $items = items;
        $title = title;
        $subtitle = subtitle;
        $actions = actions;
        $sheetState = sheetState;
        $onItemClick = onItemClick;
    }

    @Override
    public final Object c(Object o, Object o1, Object o2) {
        x.z_2 sheetScope = (x.z_2) o;
        Q.q_2 composer = (Q.q_2) o1;
        int changed = ((Number) o2).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
        if ((changed & 0x11) == 16 && composer.G()) {
            composer.V();
        } else {
            c0.l_2 modifier = c0.l_2.b;
            c0.o_2 columnModifier = androidx.compose.foundation.layout.a_2.o(x.e_2.j(modifier), 0.0F, 0.0F, 0.0F, 12, 7);
            x.d_2 arrangement = x.l_2.c;
            c0.e_2 alignment = c0.b_2.u;
            x.x_2 columnPolicy = x.v.a(arrangement, alignment, composer, 0);
            int columnHash = composer.P;
            k0_2 columnLocals = composer.n();
            c0.o_2 columnMaterialized = c0.a_2.d(composer, columnModifier);
            B0.k_2.a.getClass();
            B0.i_2 constructor = B0.j_2.b;
            // This is computed once and checked before every node in this body. When it is false,
            // K() is called, and if K returns, throw null ends the call with a
            // NullPointerException, so no node is created.
            boolean validApplier = composer.a instanceof Q.e_2;
            if (!validApplier) {
                Q.d_2.K();
                throw null;
            }
            composer.f0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.o0();
            }
            B0.h_2 setMeasurePolicy = B0.j_2.f;
            Q.d_2.a0(setMeasurePolicy, composer, columnPolicy);
            B0.h_2 setLocals = B0.j_2.e;
            Q.d_2.a0(setLocals, composer, columnLocals);
            B0.h_2 setHash = B0.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), columnHash)) {
                androidx.datastore.preferences.protobuf.K.x(columnHash, composer, columnHash, setHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.a0(setModifier, composer, columnMaterialized);
            // Title with divider
            float horizontalPadding = 20;
            c0.o_2 headerModifier = androidx.compose.foundation.layout.a_2.l(modifier, horizontalPadding, 4);
            x.x_2 headerPolicy = x.v.a(arrangement, alignment, composer, 0);
            int headerHash = composer.P;
            k0_2 headerLocals = composer.n();
            c0.o_2 headerMaterialized = c0.a_2.d(composer, headerModifier);
            if (!validApplier) {
                Q.d_2.K();
                throw null;
            }
            composer.f0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.o0();
            }
            Q.d_2.a0(setMeasurePolicy, composer, headerPolicy);
            Q.d_2.a0(setLocals, composer, headerLocals);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), headerHash)) {
                androidx.datastore.preferences.protobuf.K.x(headerHash, composer, headerHash, setHash);
            }
            Q.d_2.a0(setModifier, composer, headerMaterialized);
            T0_2 typographyLocal = h3_2.a;
            K0.L_2 titleStyle = ((g3_2) composer.l(typographyLocal)).g;
            long titleColor = AccentColors.textPrimary;
            b3_2.b($title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, titleStyle,
                    composer, 384, 3072, 57338);
            // This group closes at the r(false) after the if. That gives the same group structure
            // whether or not subtitle is null.
            composer.b0(1757494736);
            String subtitle = this.$subtitle;
            // A null subtitle leaves only the title in the header.
            if (subtitle != null) {
                K0.L_2 subtitleStyle = ((g3_2) composer.l(typographyLocal)).l;
                b3_2.b(subtitle, null, AccentColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1,
                        0, null, subtitleStyle, composer, 384, 3072, 57338);
            }
            composer.r(false);
            // This closes the header node opened above, so the divider that follows belongs to the
            // outer column.
            composer.r(true);
            M.Z_2.d(androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 8, 1), 0.0F, AccentColors.divider, composer,
                    390, 2);
            // This group wraps the whole loop and closes at the r(false) after it. An empty items
            // list leaves only the header and the divider.
            composer.b0(-199405891);
            // One clickable row per option
            for (SheetOption option : (List<SheetOption>) $items) {
                c0.o_2 rowSize = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 56);
                composer.b0(1757507263);
                Q3.A_2 scope = $actions;
                boolean scopeChanged = composer.i(scope);
                E1_2 sheetState = this.$sheetState;
                // The click handler is rebuilt only when scope, sheetState, option or onItemClick
                // changed, or when the stored value is Q.m_2.a. Otherwise the stored instance is
                // reused, so it stays the same object across recompositions.
                boolean inputsChanged = scopeChanged | composer.g(sheetState) | composer.g(option);
                F3.a_2 onItemClick = $onItemClick;
                boolean invalid = inputsChanged | composer.g(onItemClick);
                Object cached = composer.Q();
                if (invalid || cached == Q.m_2.a) {
                    SheetOptionClick click = new SheetOptionClick((V3.c_2) scope, sheetState, option, onItemClick, 0);
                    composer.l0(click);
                    cached = click;
                }
                F3.a_2 onClick = (F3.a_2) cached;
                composer.r(false);
                c0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.e(rowSize,
                        false, null, null, onClick, 7), horizontalPadding, 0.0F, 2);
                c0.f_2 verticalAlignment = c0.b_2.s;
                x.k0_2 rowPolicy = x.j0_2.b(x.l_2.a, verticalAlignment, composer, 48);
                int rowHash = composer.P;
                k0_2 rowLocals = composer.n();
                c0.o_2 rowMaterialized = c0.a_2.d(composer, rowModifier);
                B0.k_2.a.getClass();
                B0.i_2 rowConstructor = B0.j_2.b;
                if (!validApplier) {
                    Q.d_2.K();
                    throw null;
                }
                composer.f0();
                if (composer.O) {
                    composer.m(rowConstructor);
                } else {
                    composer.o0();
                }
                B0.h_2 rowSetMeasurePolicy = B0.j_2.f;
                Q.d_2.a0(rowSetMeasurePolicy, composer, rowPolicy);
                B0.h_2 rowSetLocals = B0.j_2.e;
                Q.d_2.a0(rowSetLocals, composer, rowLocals);
                B0.h_2 rowSetHash = B0.j_2.g;
                if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), rowHash)) {
                    androidx.datastore.preferences.protobuf.K.x(rowHash, composer, rowHash, rowSetHash);
                }
                B0.h_2 rowSetModifier = B0.j_2.d;
                Q.d_2.a0(rowSetModifier, composer, rowMaterialized);
                p0.e_2 icon = option.icon;
                boolean selected = option.selected;
                // selected also picks the label color below, so the icon and the label change
                // together.
                M.V_2.b(icon, null, null, selected ? AccentColors.highlight : AccentColors.textSecondary, composer, 48, 4);
                x.e_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, 16));
                // A weight of zero or less throws here. The constant 1.0 always passes.
                if (!(1.0F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
                }
                // Weight 1 with fill true: the text column takes whatever width the other row
                // children leave.
                LayoutWeightElement element = new LayoutWeightElement(a.a_2.E(1.0F, Float.MAX_VALUE), true);
                x.x_2 textPolicy = x.v.a(x.l_2.c, alignment, composer, 0);
                int textHash = composer.P;
                k0_2 textLocals = composer.n();
                c0.o_2 textMaterialized = c0.a_2.d(composer, element);
                if (!validApplier) {
                    Q.d_2.K();
                    throw null;
                }
                composer.f0();
                if (composer.O) {
                    composer.m(rowConstructor);
                } else {
                    composer.o0();
                }
                Q.d_2.a0(rowSetMeasurePolicy, composer, textPolicy);
                Q.d_2.a0(rowSetLocals, composer, textLocals);
                if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), textHash)) {
                    androidx.datastore.preferences.protobuf.K.x(textHash, composer, textHash, rowSetHash);
                }
                Q.d_2.a0(rowSetModifier, composer, textMaterialized);
                T0_2 rowTypography = h3_2.a;
                K0.L_2 labelStyle = ((g3_2) composer.l(rowTypography)).j;
                long labelColor = selected ? AccentColors.highlight : AccentColors.textPrimary;
                b3_2.b(option.title, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        labelStyle, composer, 0, 0, 65530);
                composer.b0(103996096);
                String description = option.subtitle;
                // Without a subtitle, the row shows only its title.
                if (description != null) {
                    K0.L_2 descriptionStyle = ((g3_2) composer.l(rowTypography)).l;
                    b3_2.b(description, null, AccentColors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, descriptionStyle, composer, 384, 0, 65530);
                }
                // These close, in order, the description group, the text column and the row. Keep
                // them matched with what was opened above.
                composer.r(false);
                composer.r(true);
                composer.r(true);
            }
            // These close the loop group first, then the outer column.
            composer.r(false);
            composer.r(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
