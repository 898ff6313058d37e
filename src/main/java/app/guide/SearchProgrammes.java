/*
 * Suspend lambda that filters a list of ChannelInfo items with SearchMatcher.matchesChannel. It
 * passes the captured query, the first component of filters as a Set and the incoming ids set,
 * then wraps the kept items in a LiveSearchResult with the query and categoryId. invoke builds a
 * new instance per call and runs the body at once without suspending.
 */
package app.guide;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.iptv.model.ChannelInfo;
import app.iptv.model.SearchMatcher;
import app.iptv.model.LiveSearchResult;

public final class SearchProgrammes extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
   public List programmes;
   public Set ids;
   public final String query;
   public final String categoryId;
   public final kotlin.Pair filters;

   public SearchProgrammes(String query, String categoryId, kotlin.Pair filters, kotlin.coroutines.Continuation completion) {
      super(3, completion);
      this.query = query;
      this.categoryId = categoryId;
      this.filters = filters;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      List programmes = (List) o;
      Set ids = (Set) o1;
      kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) o2;
      SearchProgrammes search = new SearchProgrammes(this.query, this.categoryId, this.filters, completion);
      search.programmes = programmes;
      search.ids = ids;
      return search.invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      Iterable programmes = this.programmes;
      Set ids = this.ids;
      // Matches keep the input order; an empty input list gives a result with an empty list.
      ArrayList matches = new ArrayList<>();
      Iterator iterator = programmes.iterator();
      while (true) {
         boolean hasNext = iterator.hasNext();
         String query = this.query;
         if (!hasNext) {
            // Reached only once the iterator is exhausted, so every item is tested before the
            // result is built.
            return new LiveSearchResult(query, matches, this.categoryId);
         }
         // Each item must be a ChannelInfo, or the cast below throws ClassCastException.
         Object item = iterator.next();
         // filters.getFirst() is cast to a Set for every item.
         if (SearchMatcher.matchesChannel((ChannelInfo) item, query, (Set) this.filters.getFirst(), ids)) {
            matches.add(item);
         }
      }
   }
}
