/*
 * Function reference object that lets SearchMatcher's category resolution be passed as a
 * four-argument suspend function; the fourth argument, the continuation, is ignored and the result
 * is returned at once.
 */
package app.guide3;

import kotlin.jvm.internal.AdaptedFunctionReference;

import app.iptv.model.SearchMatcher;

import kotlin.jvm.functions.Function4;

import kotlin.coroutines.Continuation;

public final class LiveSearchCategoryRef extends AdaptedFunctionReference
implements Function4 {
    public static final LiveSearchCategoryRef instance = new LiveSearchCategoryRef(4, SearchMatcher.class, "liveSearchCategoryId", "liveSearchCategoryId(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        String query = (String)object;
        String category = (String)object2;
        String fallback = (String)object3;
        Continuation continuation = (Continuation)object4;
        // The name and signature strings given to the superclass describe the reference, while the
        // call made here goes to resolveCategoryId with the three strings in order.
        return SearchMatcher.resolveCategoryId(query, category, fallback);
    }

    public LiveSearchCategoryRef(int arity, Class owner, String name, String signature) {
        // Flags 8: suspend conversion (adaptation bit 2, shifted past the top-level bit).
        super(arity, owner, name, signature, 8);
    }
}
