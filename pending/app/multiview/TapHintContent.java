package app.multiview;

import M.b3_2;
import M.g3_2;
import M.h3_2;

/**
 * Stateless singleton content for the tap hint. Its change flags are read but not used to skip, so
 * it redraws on every call.
 */
public final class TapHintContent implements F3.f_2 {
    public static final TapHintContent INSTANCE = new TapHintContent();

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        q.j_2 animatedVisibilityScope = (q.j_2) obj;
        Q.q_2 composer = (Q.q_2) obj2;
        ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        long textColor = j0.t_2.c;
        K0.L_2 textStyle = ((g3_2) composer.l(h3_2.a)).n;
        c0.l_2 modifier = c0.l_2.b;
        // The single inset value 12 feeds both the k() modifier call and D.f_2.a, so changing it
        // changes both.
        float inset = 12;
        b3_2.b("Tap a view to hear it  \u00b7  Double-tap for fullscreen  \u00b7  Hold for options",
                androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.k(modifier,
                inset), j0.M_2.d(3003121664L), D.f_2.a(inset)), 14, 8), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, textStyle, composer, 390, 0, 65528);
        return kotlin.Unit.INSTANCE;
    }
}
