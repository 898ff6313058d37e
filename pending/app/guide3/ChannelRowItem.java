package app.guide3;

import java.util.List;

import F3.Function0;
import F3.Function1;
import F3.Function4;
import G3.Intrinsics;
import G3.Lambda;
import M.b3_2;
import M.g3_2;
import M.h3_2;
import app.dashboard.ActionLambda;
import app.dashboard.ActionRunner;
import app.iptv.model.Category;
import app.theme.AccentColors;
import app.tvguide.ui.GuideComposablesKt;
import app.ui.UiHelpers;
import s3.Unit;

/**
 * Draws one chip of the row. The chip is a rounded box 36 high with a border, a star for
 * favorites, a lock when locked, and the trimmed name. List entries are read as Category.
 */
public final class ChannelRowItem extends Lambda implements Function4 {
    public final List $channels;
    public final boolean $hasParentalControl2;
    public final r0.a_2 $clickContext;
    public final String $selectedChannelId;
    public final Function1 $onClick;
    public final Function1 $onLongClick;

    public ChannelRowItem(List list, String str, r0.a_2 clickContext, Function1 onClick, Function1 onLongClick, boolean hasParentalControl) {
        super(4);
        this.$channels = list;
        this.$selectedChannelId = str;
        this.$clickContext = clickContext;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$hasParentalControl2 = hasParentalControl;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int dirty;
        y.c_2 lazyItemScope = (y.c_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        Q.q_2 composer = (Q.q_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Bits under mask 6 describe the scope and bits under mask 48 describe the index. Each
        // pair is filled in here only when the caller left it zero.
        if ((changed & 6) == 0) {
            dirty = (composer.g(lazyItemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.e(index) ? 32 : 16;
        }
        // Nothing changed and recomposition may be skipped
        if ((dirty & 147) == 146 && composer.G()) {
            composer.V();
        } else {
            // index comes from the lazy list, whose item count is this list's size, so it is in
            // range.
            Category category = (Category) this.$channels.get(index);
            composer.b0(705317549);
            boolean selected = Intrinsics.areEqual(category.id, this.$selectedChannelId);
            c0.l_2 modifier = c0.l_2.b;
            c0.o_2 heightModifier = androidx.compose.foundation.layout.c_2.f(modifier, 36);
            // A radius of 18 is half the 36 height, so the chip ends are fully round.
            float cornerRadius = 18;
            // A selected chip gets the dimmed primary fill and a 1-wide primary border. Otherwise
            // the chip gets the tint fill and the j0.t_2.f border.
            c0.o_2 backgroundModifier = t3.x_2.c(androidx.compose.foundation.a_2.b(t0.c_2.w(heightModifier, D.f_2.a(cornerRadius)),
                    selected ? AccentColors.dimmedPrimary() : AccentColors.tintPrimary, j0.M_2.a), 1,
                    selected ? AccentColors.primaryColor() : j0.t_2.f, D.f_2.a(cornerRadius));
            composer.b0(-947066664);
            r0.a_2 clickContext = this.$clickContext;
            boolean clickContextChanged = composer.i(clickContext);
            Function1 onClick = this.$onClick;
            // The click action is rebuilt only when clickContext, onClick or category is flagged,
            // or the slot holds the empty marker. Otherwise the stored action is reused.
            boolean clickInvalid = clickContextChanged | composer.g(onClick) | composer.g(category);
            Object clickValue = composer.Q();
            Q.T_2 empty = Q.m_2.a;
            if (clickInvalid || clickValue == empty) {
                clickValue = new ActionLambda(clickContext, onClick, category, 3);
                composer.l0(clickValue);
            }
            Function0 action = (Function0) clickValue;
            composer.r(false);
            composer.b0(-947067822);
            Function1 onLongClick = this.$onLongClick;
            // The long-click action depends only on onLongClick and category, so a new
            // clickContext does not rebuild it.
            boolean longClickInvalid = composer.g(onLongClick) | composer.g(category);
            Object longClickValue = composer.Q();
            if (longClickInvalid || longClickValue == empty) {
                longClickValue = new ActionRunner(onLongClick, 8, category);
                composer.l0(longClickValue);
            }
            Function0 action2 = (Function0) longClickValue;
            composer.r(false);
            c0.o_2 clickableModifier = androidx.compose.foundation.a_2.f(backgroundModifier, action, null, action2, 47);
            // 14 is also used as the lock icon size below, so changing it changes both.
            float padding = 14;
            c0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.m(clickableModifier, padding, 0.0f, 2);
            z0.G_2 boxPolicy = x.q_2.e(c0.b_2.m, false);
            int compoundKey = composer.P;
            Q.k0_2 localMap = composer.n();
            c0.o_2 boxModifier = c0.a_2.d(composer, paddedModifier);
            B0.k_2.a.getClass();
            B0.i_2 nodeFactory = B0.j_2.b;
            boolean hasApplier = composer.a instanceof Q.e_2;
            if (!hasApplier) {
                Q.d_2.K();
                throw null;
            }
            composer.f0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.o0();
            }
            B0.h_2 setMeasurePolicy = B0.j_2.f;
            Q.d_2.a0(setMeasurePolicy, composer, boxPolicy);
            B0.h_2 setLocalMap = B0.j_2.e;
            Q.d_2.a0(setLocalMap, composer, localMap);
            B0.h_2 setCompoundKey = B0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.Q(), compoundKey)) {
                androidx.datastore.preferences.protobuf.K.x(compoundKey, composer, compoundKey, setCompoundKey);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.a0(setModifier, composer, boxModifier);
            c0.f_2 verticalAlignment = c0.b_2.s;
            // The row is nested inside the box, and the icons and text below go into the row.
            x.k0_2 rowPolicy = x.j0_2.b(x.l_2.a, verticalAlignment, composer, 48);
            int rowCompoundKey = composer.P;
            Q.k0_2 rowLocalMap = composer.n();
            c0.o_2 rowModifier = c0.a_2.d(composer, modifier);
            if (!hasApplier) {
                Q.d_2.K();
                throw null;
            }
            composer.f0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.o0();
            }
            Q.d_2.a0(setMeasurePolicy, composer, rowPolicy);
            Q.d_2.a0(setLocalMap, composer, rowLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.Q(), rowCompoundKey)) {
                androidx.datastore.preferences.protobuf.K.x(rowCompoundKey, composer, rowCompoundKey, setCompoundKey);
            }
            Q.d_2.a0(setModifier, composer, rowModifier);
            composer.b0(-1634173686);
            // The favorites chip gets a 16-size star and a 4-wide spacer before the name.
            if (Intrinsics.areEqual(category.id, "__favorites__")) {
                p0.e_2 starIcon = UiHelpers.getStarIcon();
                long starColor = AccentColors.warningColor;
                M.V_2.b(starIcon, null, androidx.compose.foundation.layout.c_2.k(modifier, 16), starColor, composer, 3504, 0);
                x.e_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, 4));
            }
            composer.r(false);
            composer.b0(-1634165583);
            // A locked chip gets the lock icon and a 4-wide spacer. A locked favorites chip shows
            // both icons, star first.
            if (category.isLocked) {
                p0.e_2 lockIcon = androidx.work.E_2.x();
                long lockColor = AccentColors.onSurfaceLight;
                M.V_2.b(lockIcon, null, androidx.compose.foundation.layout.c_2.k(modifier, padding), lockColor, composer, 3504, 0);
                x.e_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, 4));
            }
            composer.r(false);
            boolean hasParentalControl = this.$hasParentalControl2;
            // hasParentalControl is passed to trimName together with the name.
            String title = GuideComposablesKt.trimName(category.name, hasParentalControl);
            K0.L_2 textStyle = ((g3_2) composer.l(h3_2.a)).m;
            // The text is surfaceLight on a selected chip and surfaceDark otherwise.
            b3_2.b(title, null, selected ? AccentColors.surfaceLight : AccentColors.surfaceDark, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    textStyle, composer, 0, 3072, 57338);
            composer.r(true);
            composer.r(true);
            composer.r(false);
        }
        return Unit.INSTANCE;
    }
}
