package app.guide;

import app.theme.AccentColors;

import F3.Function2;
import s3.Unit;

public final class BackButtonComposable implements Function2 {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final BackButtonComposable INSTANCE = new BackButtonComposable();

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Q.q_2 composer = (Q.q_2) arg1;
        // Skips drawing when the composer reports nothing changed
        if ((((Number) arg2).intValue() & 3) != 2 || !composer.G()) {
            M.V_2.b(android.support.v4.media.session.b_2.y(), "Back", null, AccentColors.surfaceLight, composer, 3120, 4);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
