package app.multiview;

import M.b3_2;
import M.g3_2;
import M.h3_2;

import Q.T0_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.iptv.model.ChannelInfo;

import x.j0_2;
import x.k0_2;

/**
 * Row label for one view: the view number, the channel details, and a speaker marker when
 * speakerVisible is set.
 */
public final class ChannelLabelContent implements F3.f_2 {
    public final int channelIndex;
    public final ChannelInfo channel;
    public final boolean speakerVisible;

    public ChannelLabelContent(int channelIndex, ChannelInfo channel, boolean speakerVisible) {
        this.channelIndex = channelIndex;
        this.channel = channel;
        this.speakerVisible = speakerVisible;
    }

    @Override
    public final Object c(Object scope, Object composerArg, Object changedArg) {
        Q.q_2 composer = (Q.q_2) composerArg;
        c0.l_2 modifier = c0.l_2.b;
        float padding = 10;
        c0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.k(modifier,
                padding), j0.M_2.d(3422552064L), D.f_2.a(8)), padding, 6);
        c0.f_2 verticalAlignment = c0.b_2.s;
        k0_2 measurePolicy = j0_2.b(x.l_2.a, verticalAlignment, composer, 48);
        int keyHash = composer.P;
        Q.k0_2 localMap = composer.n();
        c0.o_2 materializedModifier = c0.a_2.d(composer, rowModifier);
        B0.i_2 nodeConstructor = B0.j_2.b;
        // Emit the row layout node
        if (!(composer.a instanceof Q.e_2)) {
            Q.d_2.K();
            throw null;
        }
        composer.f0();
        if (composer.O) {
            composer.m(nodeConstructor);
        } else {
            composer.o0();
        }
        Q.d_2.a0(B0.j_2.f, composer, measurePolicy);
        Q.d_2.a0(B0.j_2.e, composer, localMap);
        B0.h_2 setKeyHash = B0.j_2.g;
        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), keyHash)) {
            androidx.datastore.preferences.protobuf.K.x(keyHash, composer, keyHash, setKeyHash);
        }
        Q.d_2.a0(B0.j_2.d, composer, materializedModifier);
        String[] parts = new String[2];
        ChannelInfo channelInfo = this.channel;
        parts[0] = channelInfo.name;
        parts[1] = channelInfo.profileName;
        // With both parts present, index 2, name "News" and profile "HD" give "View 2 · News ·
        // HD".
        String details = t3.l_2.K(t3.k_2.v(parts), " · ", null, null, null, 62);
        String str = "View " + this.channelIndex + " · " + details;
        // A layout weight must be greater than zero. The constant 1.0 always passes this check.
        if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
        }
        // Weight 1 gives the text the width left in the row, which keeps the speaker marker at the
        // end. Because fill is false, the text may measure narrower than that share.
        LayoutWeightElement weightElement = new LayoutWeightElement(a.a_2.E(1.0F, Float.MAX_VALUE), false);
        long textColor = j0.t_2.c;
        T0_2 typographyLocal = h3_2.a;
        K0.L_2 labelStyle = ((g3_2) composer.l(typographyLocal)).k;
        b3_2.b(str, weightElement, textColor, 0L, null, P0.k_2.m, null, 0L, null, null, 0L, 2, false, 1, 0, null, labelStyle, composer, 196992,
                3120, 55256);
        // The marker sits in its own group so the slot layout stays consistent whether or not it
        // is shown.
        composer.b0(86372583);
        if (this.speakerVisible) {
            b3_2.b("  🔊", null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((g3_2) composer.l(typographyLocal)).k, composer, 390, 0, 65530);
        }
        composer.r(false);
        // Closes the row layout node.
        composer.r(true);
        return kotlin.Unit.INSTANCE;
    }
}
