package app.dialogs;

import M.b3_2;

import Q.k0_2;

import androidx.compose.foundation.layout.FillElement;

import app.images.UrlImage;
import app.theme.AccentColors;

import x.l0_2;

public final class TextButtonContent implements F3.f_2 {

    // 0 to 2: button labels, 3: banner image, otherwise: the banner as a list item
    public final int kind;
    public final String $text;

    /**
     * text is the label for kinds 0 to 2 and the image URL for kind 3 and the default kind. The
     * default kind passes it on to a nested kind 3.
     */
    public TextButtonContent(String text, int kind) {
        this.kind = kind;
        $text = text;
    }

    @Override
    public final Object c(Object o, Object o1, Object o2) {
        c0.l_2 modifier = c0.l_2.b;
        s3.n_2 unit = kotlin.Unit.INSTANCE;
        // Each kind casts o to a different scope type. Using a kind at the wrong call site fails
        // with ClassCastException.
        switch (kind) {
            case 0:
                {
                    l0_2 rowScope = (l0_2) o;
                    Q.q_2 composer = (Q.q_2) o1;
                    int changed = ((Number) o2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    if ((changed & 0x11) == 16 && composer.G()) {
                        composer.V();
                    } else {
                        long textSecondary = AccentColors.textSecondary;
                        b3_2.b($text, null, textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 384, 0, 131066);
                    }
                    return unit;
                }
            case 1:
                {
                    l0_2 rowScope = (l0_2) o;
                    Q.q_2 composer = (Q.q_2) o1;
                    int changed = ((Number) o2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    if ((changed & 0x11) == 16 && composer.G()) {
                        composer.V();
                    } else {
                        // Kind 1 differs from kind 2 only in the extra P0.k_2.m argument.
                        long accent = AccentColors.accent();
                        P0.k_2 bold = P0.k_2.m;
                        b3_2.b($text, null, accent, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 196608, 0, 131034);
                    }
                    return unit;
                }
            case 2:
                {
                    l0_2 rowScope = (l0_2) o;
                    Q.q_2 composer = (Q.q_2) o1;
                    int changed = ((Number) o2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    if ((changed & 0x11) == 16 && composer.G()) {
                        composer.V();
                    } else {
                        long accent = AccentColors.accent();
                        b3_2.b($text, null, accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 131066);
                    }
                    return unit;
                }
            case 3:
                {
                    x.u_2 boxScope = (x.u_2) o;
                    Q.q_2 composer = (Q.q_2) o1;
                    int changed = ((Number) o2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
                    // The body reads the width of boxScope. The scope's own change bits are
                    // therefore filled in, when the caller left them at 0, before the skip test.
                    if ((((changed & 6) == 0 ? changed | (composer.g(boxScope) ? 4 : 2) : changed) & 0x13) == 18
                            && composer.G()) {
                        composer.V();
                    } else {
                        c0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                        // 16:9 height from the available width
                        float height = boxScope.b() * 9.0F / 16.0F;
                        c0.o_2 sized = androidx.compose.foundation.layout.c_2.f(fillWidth,
                                ((W0.e_2) t3.y_2.g(new W0.e_2(height), new W0.e_2(300))).i);
                        z0.G_2 boxPolicy = x.q_2.e(c0.b_2.i, false);
                        int boxHash = composer.P;
                        k0_2 boxLocals = composer.n();
                        c0.o_2 boxMaterialized = c0.a_2.d(composer, sized);
                        B0.k_2.a.getClass();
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
                        Q.d_2.a0(B0.j_2.f, composer, boxPolicy);
                        Q.d_2.a0(B0.j_2.e, composer, boxLocals);
                        B0.h_2 setHash = B0.j_2.g;
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), boxHash)) {
                            androidx.datastore.preferences.protobuf.K.x(boxHash, composer, boxHash, setHash);
                        }
                        Q.d_2.a0(B0.j_2.d, composer, boxMaterialized);
                        composer.b0(483591308);
                        String imageUrl = $text;
                        // A null URL skips the image, but the gradient below is still drawn.
                        if (imageUrl != null) {
                            z0.K crop = z0.j_2.a;
                            UrlImage.show(imageUrl, null, androidx.compose.foundation.layout.c_2.c, crop, composer,
                                    1573296, 4024);
                        }
                        composer.r(false);
                        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                        // Three stops run from top to middle and end on AccentColors.background.
                        // Changing the theme background also changes the last stop.
                        long topValue = j0.M_2.c(1426063360);
                        j0.t_2 top = new j0.t_2(topValue);
                        long middleValue = j0.M_2.c(570425344);
                        j0.t_2 middle = new j0.t_2(middleValue);
                        long background = AccentColors.background;
                        x.q_2.a(androidx.compose.foundation.a_2.a(fillMaxSize,
                                B.e_2.y(t3.m_2.q(new j0.t_2[]{top, middle, new j0.t_2(background)}))), composer, 6);
                        composer.r(true);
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
                        // The list item form is a kind 3 instance placed in a full-width
                        // container, so both forms share the same image and gradient code.
                        x.e_2.a(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), null, false,
                                Y.f_2.b(2013334084, new TextButtonContent($text, 3), composer), composer, 3078, 6);
                    }
                    return unit;
                }
        }
    }
}
