package app.settings;

import M.b3_2;
import M.g3_2;
import M.h3_2;
import app.theme.AccentColors;

/**
 * Renders one row of a bulleted list: a fixed bullet glyph, then the entry of items.bullets at the
 * given index.
 */
public final class BulletItemContent implements F3.g_2 {
    public final BrowsingPreferenceKeys items;

    public BulletItemContent(BrowsingPreferenceKeys items) {
        this.items = items;
    }

    @Override
    public final Object k(Object scope, Object indexArg, Object composerArg, Object flagsArg) {
        int dirty;
        y.c_2 itemScope = (y.c_2) scope;
        int index = ((Number) indexArg).intValue();
        Q.q_2 composer = (Q.q_2) composerArg;
        int flags = ((Number) flagsArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // Index change bits (16 or 32) are worked out here only when the incoming flags carry
        // neither bit of 48; otherwise the caller's bits are kept as they are.
        if ((flags & 48) == 0) {
            dirty = flags | (composer.e(index) ? 32 : 16);
        } else {
            dirty = flags;
        }
        // The row is skipped only when the masked bits equal exactly 144 and composer.G() holds;
        // any other combination draws it again.
        if ((dirty & 145) == 144 && composer.G()) {
            composer.V();
        } else {
            // Row holding the bullet and the item text
            c0.l_2 companion = c0.l_2.b;
            x.k0_2 measurePolicy = x.j0_2.b(x.l_2.a, c0.b_2.r, composer, 0);
            int hashCode = composer.P;
            Q.k0_2 localMap = composer.n();
            c0.o_2 composed = c0.a_2.d(composer, companion);
            B0.k_2.a.getClass();
            B0.i_2 factory = B0.j_2.b;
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
            Q.d_2.a0(B0.j_2.e, composer, localMap);
            B0.h_2 setValue = B0.j_2.g;
            // The hash is written on first insertion, or when the stored value no longer equals
            // hashCode.
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), hashCode)) {
                androidx.datastore.preferences.protobuf.K.x(hashCode, composer, hashCode, setValue);
            }
            Q.d_2.a0(B0.j_2.d, composer, composed);
            b3_2.b("•  ", null, AccentColors.onSurfaceLight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
            BrowsingPreferenceKeys browsingPreferencekeys = this.items;
            // No bounds check here, so index must lie within bullets.
            String str = (String) browsingPreferencekeys.bullets.get(index);
            long j = AccentColors.surfaceDark;
            b3_2.b(str, null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((g3_2) composer.l(h3_2.a)).k, composer, 0, 0, 65530);
            composer.r(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
