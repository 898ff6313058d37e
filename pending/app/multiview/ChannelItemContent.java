package app.multiview;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.dashboard.ActionLambda;
import app.iptv.model.ChannelInfo;
import app.theme.AccentColors;
import app.tvguide.ui.GuideComposablesKt;

import java.util.List;

/**
 * Item content for one channel row in the picker: logo, spacer, then a column with name and
 * now-playing title.
 */
public final class ChannelItemContent extends G3.l_2 implements F3.g_2 {
    public final List items;
    public final boolean expanded;
    public final ConnectionScope state;
    public final F3.c_2 callback;

    public ChannelItemContent(List list, boolean z, ConnectionScope connectionScope, F3.c_2 selectFunction) {
        super(4);
        this.items = list;
        this.expanded = z;
        this.state = connectionScope;
        this.callback = selectFunction;
    }

    @Override // F3.g_2
    public final Object k(Object obj, Object obj2, Object obj3, Object obj4) {
        y.c_2 lazyItemScope = (y.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        Q.q_2 composer = (Q.q_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Changed bits are computed only when the caller did not supply them. Bit 4 or 2 is for
        // the item scope, and bit 32 or 16 is for the index.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.g(lazyItemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.e(intValue) ? 32 : 16;
        }
        // The body runs unless the bits equal 146 and composer.G() is true. In that case
        // composer.V() is called instead.
        if ((intValue2 & 147) != 146 || !composer.G()) {
            ChannelInfo channelInfo = (ChannelInfo) this.items.get(intValue);
            composer.b0(-2055295343);
            c0.o_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.d(c0.l_2.b, 1.0f);
            // The flag given to the click wrapper is the inverse of expanded.
            boolean z = !this.expanded;
            composer.b0(-204846130);
            // The click action is rebuilt when the scope, channel or callback changes, or when the
            // stored slot equals Q.m_2.a.
            boolean changed = composer.i(this.state) | composer.g(channelInfo) | composer.g(this.callback);
            Object rememberedValue = composer.Q();
            if (changed || rememberedValue == Q.m_2.a) {
                rememberedValue = new ActionLambda(this.state, channelInfo, this.callback, 5);
                composer.l0(rememberedValue);
            }
            composer.r(false);
            c0.o_2 padding = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.e(fillMaxWidth, z, null, null, (F3.a_2) rememberedValue, 6), 16, 8);
            c0.f_2 verticalAlignment = c0.b_2.s;
            x.k0_2 rowPolicy = x.j0_2.b(x.l_2.a, verticalAlignment, composer, 48);
            int i = composer.P;
            Q.k0_2 compositionContext = composer.n();
            c0.o_2 materialized = c0.a_2.d(composer, padding);
            B0.i_2 nodeFactory = B0.j_2.b;
            // composer.a must be a Q.e_2; otherwise Q.d_2.K() runs and nothing is returned.
            if (!(composer.a instanceof Q.e_2)) {
                Q.d_2.K();
                throw null;
            }
            composer.f0();
            // While composer.O is true, a node is created from nodeFactory. Otherwise the existing
            // node is reused through o0.
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.o0();
            }
            Q.d_2.a0(B0.j_2.f, composer, rowPolicy);
            Q.d_2.a0(B0.j_2.e, composer, compositionContext);
            B0.h_2 setKeyHash = B0.j_2.g;
            // The key hash is rewritten when composer.O is true or the stored value no longer
            // equals the current key.
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), Integer.valueOf(i))) {
                androidx.datastore.preferences.protobuf.K.x(i, composer, i, setKeyHash);
            }
            Q.d_2.a0(B0.j_2.d, composer, materialized);
            GuideComposablesKt.LabelText(channelInfo.logoUrl, null, 44, 0.0f, composer, 384, 10);
            x.e_2.b(composer, androidx.compose.foundation.layout.c_2.n(c0.l_2.b, 12));
            // The weight is the constant 1.0, so this check always passes. It guards the rule that
            // weights must be above zero.
            if (!(1.0f > 0.0d)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // Weight 1.0 with fill set to true gives the text column the row width left after the
            // logo and spacer.
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(a.a_2.E(1.0f, Float.MAX_VALUE), true);
            x.x_2 innerPolicy = x.v.a(x.l_2.c, c0.b_2.u, composer, 0);
            int i2 = composer.P;
            Q.k0_2 compositionContext2 = composer.n();
            c0.o_2 materialized2 = c0.a_2.d(composer, layoutWeightElement);
            if (!(composer.a instanceof Q.e_2)) {
                Q.d_2.K();
                throw null;
            }
            composer.f0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.o0();
            }
            Q.d_2.a0(B0.j_2.f, composer, innerPolicy);
            Q.d_2.a0(B0.j_2.e, composer, compositionContext2);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), Integer.valueOf(i2))) {
                androidx.datastore.preferences.protobuf.K.x(i2, composer, i2, setKeyHash);
            }
            Q.d_2.a0(B0.j_2.d, composer, materialized2);
            long j = AccentColors.surfaceLight;
            M.b3_2.b(channelInfo.name, null, j, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120826);
            String str = channelInfo.nowPlayingTitle;
            // A missing now-playing title is shown as empty text, so the second line is always
            // composed.
            if (str == null) {
                str = "";
            }
            M.b3_2.b(str, null, AccentColors.surfaceDark, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((M.g3_2) composer.l(M.h3_2.a)).l, composer, 0, 3120, 55290);
            // The two r(true) calls close the column and then the row, in that order. r(false)
            // closes the group opened before the modifier was built.
            composer.r(true);
            composer.r(true);
            composer.r(false);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
