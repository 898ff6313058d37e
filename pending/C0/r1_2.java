package C0;

import android.view.View;

public final class r1_2 {
    public static final r1_2 a = new r1_2();

    /**
     * Both methods pass importance ahead of view to b2.a_2.
     */
    public final void a(View view, int importance) {
        b2.a_2.p(importance, view);
    }

    public final void b(View view, int importance) {
        b2.a_2.g(importance, view);
    }
}
