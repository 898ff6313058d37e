package app.guide;

import app.iptv.model.SearchMatcher;

/**
 * Function reference to SearchMatcher.resolveCategoryId, which takes three strings and returns
 * one.
 */
public final class LiveSearchCategoryRef extends kotlin.jvm.internal.AdaptedFunctionReference implements kotlin.jvm.functions.Function4 {
   public static final LiveSearchCategoryRef INSTANCE = new LiveSearchCategoryRef(4, SearchMatcher.class, "resolveCategoryId", "resolveCategoryId(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");

   public LiveSearchCategoryRef(int arity, Class owner, String name, String signature) {
      // Flags 8: suspend conversion (adaptation bit 2, shifted past the top-level bit).
      super(arity, owner, name, signature, 8);
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2, Object o3) {
      // A non-String argument throws ClassCastException here. A null passes the cast unchanged.
      return SearchMatcher.resolveCategoryId((String) o, (String) o1, (String) o2);
   }
}
