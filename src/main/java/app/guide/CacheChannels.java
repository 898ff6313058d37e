/*
 * Suspend lambda that stores each received channel list in the GuideViewModel's channelsCache
 * under the captured key, replacing any list already stored for that key. invoke builds a fresh
 * instance through create, so the receiver's own channels field is left untouched, then runs the
 * body at once.
 */
package app.guide;

import java.util.List;
import java.util.Map;

public final class CacheChannels extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public Object channels;
   public final GuideViewModel repository;
   public final String key;

   public CacheChannels(GuideViewModel repository, String key, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.repository = repository;
      this.key = key;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      CacheChannels cacheChannels = (CacheChannels) this.create((List) o, (kotlin.coroutines.Continuation) o1);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      // The body never suspends, so its return value is dropped and Unit is returned directly.
      cacheChannels.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object channels, kotlin.coroutines.Continuation completion) {
      CacheChannels cacheChannels = new CacheChannels(this.repository, this.key, completion);
      cacheChannels.channels = channels;
      return cacheChannels;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      List channels = (List) this.channels;
      Map cache = this.repository.channelsCache;
      // Throws if channelsCache is null, before anything is stored.
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cache, "access$getChannelsCache$p(...)");
      cache.put(this.key, channels);
      return kotlin.Unit.INSTANCE;
   }
}
