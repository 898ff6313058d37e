package app.multiview;

import M.V_2;

import app.theme.AccentColors;

public final class RemoveButtonContent implements F3.e_2 {
    public static final RemoveButtonContent INSTANCE = new RemoveButtonContent();

    @Override
    public final Object d(Object obj, Object obj2) {
        Q.q_2 composer = (Q.q_2) obj;
        // When the two low flag bits equal 2 and composer.G() is true, V() runs and no icon is
        // drawn.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.G()) {
            composer.V();
        } else {
            V_2.b(androidx.work.E_2.v(), "Remove", null, AccentColors.surfaceDark, composer, 48, 4);
        }
        return kotlin.Unit.INSTANCE;
    }
}
