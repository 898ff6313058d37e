package app.dashboard;

import K0.L_2;

import M.b3_2;
import M.g3_2;
import M.h3_2;

import Q.Z_2;
import Q.k0_2;

import androidx.datastore.preferences.protobuf.K;

import app.tvguide.ui.GuideComposablesKt;

import app.guide3.ActionInvoker;

import java.util.List;

import app.iptv.model.ChannelInfo;

import app.search.SearchViewModel;

import app.guide.ui.GuideUtils;

import app.theme.AccentColors;

import app.ui.common.UiUtils;

/**
 * Supplies the content for each index of a lazy list. Per kind, items hold DashboardConnection (0)
 * or ChannelInfo (1 and default). Per kind, owner is a Z_2 (0), an F3.c_2 (1) or a SearchViewModel
 * (default).
 */
public final class ChannelItemListContent extends G3.l_2 implements F3.g_2 {
    public final int kind;
    public final List items;
    public final Object owner;

    public ChannelItemListContent(List list, Object obj, int i) {
        // 4 matches the four arguments taken by k.
        super(4);
        this.kind = i;
        this.items = list;
        this.owner = obj;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                y.c_2 itemScope = (y.c_2) obj;
                int index = ((Number) obj2).intValue();
                Q.q_2 composer = (Q.q_2) obj3;
                int flags = ((Number) obj4).intValue();
                // When the caller leaves a parameter's bits unset, they are filled in here: 4 or 2
                // for the scope, and 32 or 16 for the index. The value depends on what the
                // composer reports for each.
                if ((flags & 6) == 0) {
                    flags |= composer.g(itemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.e(index) ? 32 : 16;
                }
                // 146 = 2 + 16 + 128. Rendering is skipped only when exactly those bits are set
                // within mask 147 and composer.G() holds.
                if ((flags & 147) != 146 || !composer.G()) {
                    // index must lie within items, or get() throws IndexOutOfBoundsException.
                    DashboardConnection dashboardConnection = (DashboardConnection) this.items.get(index);
                    composer.b0(-1700436971);
                    composer.b0(-470493935);
                    boolean changed = composer.i(dashboardConnection);
                    Object remembered = composer.Q();
                    // The action is rebuilt only when its inputs changed or the slot holds the
                    // empty marker Q.m_2.a. Otherwise the stored instance is reused across passes.
                    if (changed || remembered == Q.m_2.a) {
                        remembered = new HistoryRepository(2, dashboardConnection, (Z_2) this.owner, false);
                        composer.l0(remembered);
                    }
                    F3.a_2 action = (F3.a_2) remembered;
                    composer.r(false);
                    UiUtils.StreamStatusCard(dashboardConnection, action, composer, 0);
                    composer.r(false);
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                y.c_2 itemScope2 = (y.c_2) obj;
                int index2 = ((Number) obj2).intValue();
                Q.q_2 composer2 = (Q.q_2) obj3;
                int flags2 = ((Number) obj4).intValue();
                if ((flags2 & 6) == 0) {
                    flags2 |= composer2.g(itemScope2) ? 4 : 2;
                }
                if ((flags2 & 48) == 0) {
                    flags2 |= composer2.e(index2) ? 32 : 16;
                }
                if ((flags2 & 147) != 146 || !composer2.G()) {
                    ChannelInfo channelInfo = (ChannelInfo) this.items.get(index2);
                    composer2.b0(2042204050);
                    c0.o_2 tileModifier = t0.c_2.w(androidx.compose.foundation.layout.c_2.n(c0.l_2.b, 96), D.f_2.a(12));
                    composer2.b0(-903951892);
                    F3.c_2 onSelect = (F3.c_2) this.owner;
                    // `|` rather than `||` makes both checks run on every pass, even when the
                    // first already reports a change.
                    boolean changed2 = composer2.g(onSelect) | composer2.g(channelInfo);
                    Object remembered2 = composer2.Q();
                    if (changed2 || remembered2 == Q.m_2.a) {
                        remembered2 = new ActionInvoker(onSelect, channelInfo, 3);
                        composer2.l0(remembered2);
                    }
                    F3.a_2 action2 = (F3.a_2) remembered2;
                    composer2.r(false);
                    c0.o_2 clickableModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(tileModifier, false, null, null, action2, 7), 6);
                    c0.e_2 horizontalAlignment = c0.b_2.v;
                    x.x_2 columnPolicy = x.v.a(x.l_2.c, horizontalAlignment, composer2, 48);
                    int compoundKeyHash = composer2.P;
                    k0_2 localMap = composer2.n();
                    c0.o_2 materialized = c0.a_2.d(composer2, clickableModifier);
                    B0.k_2.a.getClass();
                    B0.i_2 constructor = B0.j_2.b;
                    // Any other applier type ends in throw null before a node is started.
                    if (!(composer2.a instanceof Q.e_2)) {
                        Q.d_2.K();
                        throw null;
                    }
                    composer2.f0();
                    if (composer2.O) {
                        composer2.m(constructor);
                    } else {
                        composer2.o0();
                    }
                    Q.d_2.a0(B0.j_2.f, composer2, columnPolicy);
                    Q.d_2.a0(B0.j_2.e, composer2, localMap);
                    B0.h_2 setKeyHash = B0.j_2.g;
                    if (composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.Q(), Integer.valueOf(compoundKeyHash))) {
                        K.x(compoundKeyHash, composer2, compoundKeyHash, setKeyHash);
                    }
                    Q.d_2.a0(B0.j_2.d, composer2, materialized);
                    GuideComposablesKt.ProgrammeDetails(channelInfo.nowPlayingTitle, null, 56, 0.0f, composer2, 384, 10);
                    L_2 nameStyle = ((g3_2) composer2.l(h3_2.a)).o;
                    long nameColor = AccentColors.surfaceLight;
                    b3_2.b(channelInfo.name, null, nameColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, nameStyle, composer2, 384, 3120, 55290);
                    // The first close ends the column node, and the second ends the group opened
                    // at 338.
                    composer2.r(true);
                    composer2.r(false);
                } else {
                    composer2.V();
                }
                return kotlin.Unit.INSTANCE;
            default:
                y.c_2 itemScope3 = (y.c_2) obj;
                int index3 = ((Number) obj2).intValue();
                Q.q_2 composer3 = (Q.q_2) obj3;
                int flags3 = ((Number) obj4).intValue();
                if ((flags3 & 6) == 0) {
                    flags3 |= composer3.g(itemScope3) ? 4 : 2;
                }
                if ((flags3 & 48) == 0) {
                    flags3 |= composer3.e(index3) ? 32 : 16;
                }
                if ((flags3 & 147) != 146 || !composer3.G()) {
                    ChannelInfo channelInfo2 = (ChannelInfo) this.items.get(index3);
                    composer3.b0(1670137033);
                    composer3.b0(2132085835);
                    SearchViewModel viewModel = (SearchViewModel) this.owner;
                    // Both the view model and the item are compared, so a change to either
                    // rebuilds the action.
                    boolean changed3 = composer3.i(viewModel) | composer3.g(channelInfo2);
                    Object remembered3 = composer3.Q();
                    if (changed3 || remembered3 == Q.m_2.a) {
                        remembered3 = new HistoryRepository(viewModel, 13, channelInfo2);
                        composer3.l0(remembered3);
                    }
                    F3.a_2 action3 = (F3.a_2) remembered3;
                    composer3.r(false);
                    GuideUtils.ProgrammeTimeRow(channelInfo2, action3, composer3, 0);
                    composer3.r(false);
                } else {
                    composer3.V();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
