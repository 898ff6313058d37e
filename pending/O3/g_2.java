package O3;

/**
 * Shared instance q calls c() on its argument. That yields the following match, or null when there
 * is none.
 */
public final class g_2 extends G3.i_2 implements F3.c_2 {
    public static final g_2 q = new g_2(1, e_2.class, "next",
            "next()Lkotlin/text/MatchResult;", 0);

    @Override
    public final Object invoke(Object obj) {
        // Arguments that are not e_2 fail at this cast.
        e_2 p0 = (e_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        return p0.c();
    }

    public g_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
