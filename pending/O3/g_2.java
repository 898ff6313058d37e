package O3;

/**
 * Shared instance q calls next() on its argument. That yields the following match, or null when there
 * is none.
 */
public final class g_2 extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final g_2 q = new g_2(1, kotlin.text.MatchResult.class, "next",
            "next()Lkotlin/text/MatchResult;", 0);

    @Override
    public final Object invoke(Object obj) {
        // Arguments that are not kotlin.text.MatchResult fail at this cast.
        kotlin.text.MatchResult p0 = (kotlin.text.MatchResult) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        return p0.next();
    }

    public g_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
