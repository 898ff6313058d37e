package app.guide;

import java.util.List;
import java.util.Map;

/**
 * Flow step that stores each emitted channel list in repository.channelsCache under key. A later
 * emission for the same key replaces the earlier list.
 */
public final class CacheChannels extends y3.i_2 implements F3.e_2 {
   public Object channels;
   public final GuideViewModel repository;
   public final String key;

   public CacheChannels(GuideViewModel repository, String key, w3.d_2 completion) {
      super(2, completion);
      this.repository = repository;
      this.key = key;
   }

   @Override
   public final Object d(Object o, Object o1) {
      // A fresh instance is made for each emission, and unit is always returned.
      CacheChannels cacheChannels = (CacheChannels) this.m((List) o, (w3.d_2) o1);
      s3.n_2 unit = kotlin.Unit.INSTANCE;
      cacheChannels.q(unit);
      return unit;
   }

   @Override
   public final w3.d_2 m(Object channels, w3.d_2 completion) {
      CacheChannels cacheChannels = new CacheChannels(this.repository, this.key, completion);
      cacheChannels.channels = channels;
      return cacheChannels;
   }

   @Override
   public final Object q(Object result) {
      t3.x_2.s(result);
      List channels = (List) this.channels;
      Map cache = this.repository.channelsCache;
      // This fails with the given message if the repository's cache is null.
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cache, "access$getChannelsCache$p(...)");
      cache.put(this.key, channels);
      return kotlin.Unit.INSTANCE;
   }
}
