package app.dashboard;

import app.account.AccountContent;
import app.account.DeferredAction;
import app.actions.CallbackAction;
import app.controls.ControlsAction;
import app.navigation.DestinationAction;
import app.playback.Destination;
import app.playback.MainDestinations;
import app.playback.ShellIconContent;
import app.playback2.ClaimStore;
import app.settings.ComposableSingletons;
import app.settings.LiveTvViewModel;
import app.settings.SettingsScreensKt;
import app.signin.ActionDispatcher;
import app.theme.AccentColors;
import app.theme.AccentTheme;
import app.theme.ThemePresets;
import app.ui.common.UiUtils;

import M.H0_2;
import M.R0_2;
import M.V_2;
import M.Z_2;

import Q.S0_2;
import Q.T_2;
import Q.e0_2;
import Q.k0_2;

import android.content.Context;

import androidx.datastore.preferences.protobuf.K;

import j0.M_2;

import java.util.Iterator;
import java.util.List;

import x.Q_2;
import x.l0_2;

/**
 * This is a three-argument composable body selected by kind. The context and state fields are cast
 * per case, so each kind must be built with the objects its case expects. Kind 5, and any kind not
 * listed, renders the theme swatches.
 */
public final class ParentalLayoutLambda implements F3.f_2 {
    // selects which composable body c() runs
    public final int kind;
    public final Object context;
    public final Object state;

    public ParentalLayoutLambda(Object obj, int i, Object obj2) {
        this.kind = i;
        this.context = obj;
        this.state = obj2;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        c0.l_2 modifier = c0.l_2.b;
        T_2 empty = Q.m_2.a;
        s3.n_2 unit = kotlin.Unit.INSTANCE;
        Object obj5 = this.context;
        Object obj4 = this.state;
        switch (this.kind) {
            case 0:
                {
                    y.c_2 lazyItemScope = (y.c_2) obj;
                    Q.q_2 composer = (Q.q_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                    // 0x11 keeps bits 0 and 4. A result of 16 means bit 4 is set and bit 0 is
                    // clear; only then, and if composer.G() also holds, is the body skipped.
                    if ((intValue & 0x11) == 16 && composer.G()) {
                        composer.V();
                    } else {
                        // The chip is selected exactly when the selected-service state holds null.
                        boolean z = ((String) ((S0_2) obj4).getValue()) == null;
                        composer.b0(-2143373544);
                        DashboardViewModel viewModel = (DashboardViewModel) obj5;
                        boolean changed = composer.i(viewModel);
                        Object objQ = composer.Q();
                        // The click action is rebuilt only when the view model changed or no value
                        // is stored yet, so recompositions reuse the same instance.
                        if (changed || objQ == empty) {
                            objQ = new CallbackAction(1, viewModel);
                            composer.l0(objQ);
                        }
                        F3.a_2 onClick = (F3.a_2) objQ;
                        composer.r(false);
                        UiUtils.SelectableChip("All Services", z, onClick, composer, 6);
                    }
                    return unit;
                }
            case 1:
                {
                    Destination destination = (Destination) obj;
                    Q.q_2 composer = (Q.q_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destination, "dest");
                    // If bits 1 and 2 (mask 6) are unset, 4 is added when the destination changed
                    // and 2 otherwise. The body is skipped only when masking with 0x13 gives 18,
                    // meaning bits 1 and 4 are set and bit 0 is clear. For example, 2 | 16 = 18
                    // skips, while 4 | 16 = 20 does not.
                    if ((((intValue & 6) == 0 ? intValue | (composer.g(destination) ? 4 : 2) : intValue) & 0x13) == 18 && composer.G()) {
                        composer.V();
                    } else {
                        String name = destination.name();
                        Y.a_2 content = Y.f_2.b(1349142828, new AccountContent(destination, 1, (ClaimStore) obj4), composer);
                        ((Z.d_2) obj5).d(name, content, composer, 48);
                    }
                    return unit;
                }
            case 2:
                {
                    l0_2 rowScope = (l0_2) obj;
                    Q.q_2 composer = (Q.q_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$NavigationBar");
                    if ((intValue & 6) == 0) {
                        intValue |= composer.g(rowScope) ? 4 : 2;
                    }
                    if ((intValue & 0x13) == 18 && composer.G()) {
                        composer.V();
                    } else {
                        for (Destination destination : (List<Destination>) MainDestinations.destinations) {
                            // Selection is by reference, so the current destination must be the
                            // very instance listed in MainDestinations.destinations.
                            boolean selected = (Destination) obj5 == destination;
                            composer.b0(-312843228);
                            F3.c_2 onSelect = (F3.c_2) obj4;
                            // The action is keyed on both the handler and the destination, so each
                            // bar item keeps its own action.
                            boolean changed = composer.g(onSelect) | composer.g(destination);
                            Object objQ = composer.Q();
                            if (changed || objQ == empty) {
                                objQ = new DestinationAction(onSelect, destination, 1);
                                composer.l0(objQ);
                            }
                            F3.a_2 onClick = (F3.a_2) objQ;
                            composer.r(false);
                            Y.a_2 icon = Y.f_2.b(1231908078, new ShellIconContent(destination, 0), composer);
                            Y.a_2 label = Y.f_2.b(1387519435, new ShellIconContent(destination, 1), composer);
                            long selectedColor = AccentColors.selected;
                            long indicatorColor = AccentColors.indicator();
                            long unselectedColor = AccentColors.unselected;
                            long disabledColor = j0.t_2.g;
                            H0_2 defaults = Z_2.j((M.x_2) composer.l(M.z_2.a));
                            // 16L is the unspecified color; those fall back to the defaults
                            long selectedIconColor = selectedColor != 16L ? selectedColor : defaults.a;
                            long selectedTextColor = selectedColor != 16L ? selectedColor : defaults.b;
                            // For an unspecified unselected color, the icon falls back to
                            // defaults.d and the text to defaults.e. The two can therefore differ
                            // even though only one color was given.
                            if (indicatorColor == 16L) {
                                indicatorColor = defaults.c;
                            }
                            long unselectedIconColor = unselectedColor != 16L ? unselectedColor : defaults.d;
                            if (unselectedColor == 16L) {
                                unselectedColor = defaults.e;
                            }
                            long disabledIconColor = disabledColor != 16L ? disabledColor : defaults.f;
                            long disabledTextColor = disabledColor != 16L ? disabledColor : defaults.g;
                            R0_2.b(rowScope, selected, onClick, icon, null, false, label, false,
                                    new H0_2(selectedIconColor, selectedTextColor, indicatorColor, unselectedIconColor, unselectedColor, disabledIconColor, disabledTextColor), null,
                                    composer, intValue & 0xe | 0x180c00);
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    q.j_2 animatedVisibilityScope = (q.j_2) obj;
                    Q.q_2 composer = (Q.q_2) obj2;
                    ((Number) obj3).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                    c0.o_2 background = androidx.compose.foundation.a_2.b(t0.c_2.w(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.k(modifier,
                            24), 56), D.f_2.a), M_2.d(2566914048L), M_2.a);
                    composer.b0(-431981676);
                    // This is remembered with no keys. It is built once from the states held at
                    // first composition, and later different states are not picked up.
                    Object objQ = composer.Q();
                    if (objQ == empty) {
                        objQ = new ControlsAction(2, (Q.Z_2) obj5, (e0_2) obj4);
                        composer.l0(objQ);
                    }
                    F3.a_2 onClick = (F3.a_2) objQ;
                    composer.r(false);
                    c0.o_2 clickable = androidx.compose.foundation.a_2.e(background, false, null, null, onClick, 7);
                    z0.G_2 measurePolicy = x.q_2.e(c0.b_2.m, false);
                    int compositeKeyHash = composer.P;
                    k0_2 localMap = composer.n();
                    c0.o_2 materialized = c0.a_2.d(composer, clickable);
                    B0.i_2 constructor = B0.j_2.b;
                    // Node emission needs the expected applier; any other applier ends in a throw.
                    if (!(composer.a instanceof Q.e_2)) {
                        Q.d_2.K();
                        throw null;
                    }
                    composer.f0();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.o0();
                    }
                    Q.d_2.a0(B0.j_2.f, composer, measurePolicy);
                    Q.d_2.a0(B0.j_2.e, composer, localMap);
                    B0.h_2 setCompositeKeyHash = B0.j_2.g;
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), compositeKeyHash)) {
                        K.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    Q.d_2.a0(B0.j_2.d, composer, materialized);
                    V_2.b(android.support.v4.media.session.b_2.z(), "Unlock controls", null, j0.t_2.c, composer, 3120, 4);
                    composer.r(true);
                    return unit;
                }
            case 4:
                {
                    y.c_2 lazyItemScope = (y.c_2) obj;
                    Q.q_2 composer = (Q.q_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                    if ((intValue & 0x11) == 16 && composer.G()) {
                        composer.V();
                    } else {
                        composer.b0(1090841323);
                        Context androidContext = (Context) obj5;
                        boolean changed = composer.i(androidContext);
                        Object objQ = composer.Q();
                        // The action is rebuilt whenever the Android context changes, since it is
                        // bound to that context along with the log state.
                        if (changed || objQ == empty) {
                            objQ = new ActionDispatcher(androidContext, 19, (Q.Z_2) obj4);
                            composer.l0(objQ);
                        }
                        F3.a_2 onClick = (F3.a_2) objQ;
                        composer.r(false);
                        Z_2.h(onClick, null, false, null, null, null, null, null, null, ComposableSingletons.clearButtonLabel, composer, 805306368, 510);
                    }
                    return unit;
                }
            default:
                {
                    Q_2 flowRowScope = (Q_2) obj;
                    Q.q_2 composer = (Q.q_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                    if ((intValue & 0x11) == 16 && composer.G()) {
                        composer.V();
                    } else {
                        Iterator iterator = ThemePresets.presets.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // index goes negative only after int overflow, which means more than
                            // Integer.MAX_VALUE presets. That path ends in a throw.
                            if (index < 0) {
                                t3.m_2.u();
                                throw null;
                            }
                            AccentTheme accentTheme = (AccentTheme) next;
                            c0.o_2 sized = androidx.compose.foundation.layout.c_2.k(modifier, 44);
                            D.e_2 shape = D.f_2.a;
                            c0.o_2 clipped = t0.c_2.w(sized, shape);
                            long startColor = accentTheme.startColor;
                            // Each swatch paints a two-stop gradient from the theme's start color
                            // to its end color, clipped to the same shape the border uses.
                            List colors = t3.m_2.q(new j0.t_2[]{new j0.t_2(startColor), new j0.t_2(accentTheme.endColor)});
                            c0.o_2 gradient = androidx.compose.foundation.a_2.a(clipped,
                                    new j0.E_2(colors, 0L, 9187343241974906880L, 0));
                            S0_2 selectedIndex = (Q.Z_2) obj4;
                            List settingsEntries = SettingsScreensKt.entries;
                            // Only the swatch at the selected index gets a border of width 3. With
                            // a selected value of 2, the third preset is outlined and the rest get
                            // 0.
                            float borderWidth = index == ((Number) selectedIndex.getValue()).intValue() ? 3 : 0;
                            long highlightColor = j0.t_2.c;
                            c0.o_2 bordered = t3.x_2.c(gradient, borderWidth, highlightColor, shape);
                            composer.b0(-1658779420);
                            LiveTvViewModel viewModel = (LiveTvViewModel) obj5;
                            // The action is keyed on the view model and the index, so each
                            // swatch's action carries its own position.
                            boolean changed = composer.i(viewModel) | composer.e(index);
                            Object objQ = composer.Q();
                            if (changed || objQ == empty) {
                                objQ = new DeferredAction(index, 3, viewModel);
                                composer.l0(objQ);
                            }
                            F3.a_2 onClick = (F3.a_2) objQ;
                            composer.r(false);
                            c0.o_2 clickable = androidx.compose.foundation.a_2.e(bordered, false, null, null, onClick, 7);
                            z0.G_2 measurePolicy = x.q_2.e(c0.b_2.m, false);
                            int compositeKeyHash = composer.P;
                            k0_2 localMap = composer.n();
                            c0.o_2 materialized = c0.a_2.d(composer, clickable);
                            B0.i_2 constructor = B0.j_2.b;
                            if (!(composer.a instanceof Q.e_2)) {
                                Q.d_2.K();
                                throw null;
                            }
                            composer.f0();
                            if (composer.O) {
                                composer.m(constructor);
                            } else {
                                composer.o0();
                            }
                            Q.d_2.a0(B0.j_2.f, composer, measurePolicy);
                            Q.d_2.a0(B0.j_2.e, composer, localMap);
                            B0.h_2 setCompositeKeyHash = B0.j_2.g;
                            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), compositeKeyHash)) {
                                K.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                            }
                            Q.d_2.a0(B0.j_2.d, composer, materialized);
                            composer.b0(1424469563);
                            // The name label is drawn only on the selected swatch, in the same
                            // color as its border.
                            if (index == ((Number) selectedIndex.getValue()).intValue()) {
                                V_2.b(android.support.v4.media.session.b_2.z(), accentTheme.name, null, highlightColor, composer, 3072, 4);
                            }
                            composer.r(false);
                            composer.r(true);
                            index = nextIndex;
                        }
                    }
                    return unit;
                }
        }
    }
}
