/*
 * One Flow class whose collect behaviour depends on kind. With 0, upstream values pass through a
 * MappingCollector built from two strings. With 1, upstream is combined with a second flow using a
 * three-argument function. Any other kind passes values through a ChannelWindow built from a
 * repository and a key. arg1 and arg2 are cast per kind inside collect, so a wrong pairing fails
 * with ClassCastException only when collection starts.
 */
package app.guide;

import app.guide3.ContinuationBody;
import app.prefs.ApiRepository;
import app.iptv.repository.ChannelWindow;

public final class CombinedFlow implements kotlinx.coroutines.flow.Flow {
   public final int kind;
   public final kotlinx.coroutines.flow.Flow upstream;
   public final Object arg1;
   public final Object arg2;

   public CombinedFlow(kotlinx.coroutines.flow.Flow upstream, Object arg1, Object arg2, int kind) {
      this.kind = kind;
      this.upstream = upstream;
      this.arg1 = arg1;
      this.arg2 = arg2;
   }

   @Override
   public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
      Object unit = kotlin.Unit.INSTANCE;
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlinx.coroutines.flow.Flow upstream = this.upstream;
      Object arg1 = this.arg1;
      Object arg2 = this.arg2;
      // Each branch hands back the COROUTINE_SUSPENDED marker unchanged so the caller suspends,
      // and returns Unit once the inner collection finishes.
      switch (this.kind) {
         case 0: {
            Object result = upstream.collect(new MappingCollector(0, collector, (String) arg1, (String) arg2), continuation);
            return result == suspended ? result : unit;
         }
         case 1: {
            kotlinx.coroutines.flow.Flow[] flows = {upstream, (kotlinx.coroutines.flow.Flow) arg1};
            // The combined flow emits only after both upstream and arg1 have produced a value.
            // arg2 is wrapped in a ContinuationBody before it is handed to combineInternal.
            Object result = kotlinx.coroutines.flow.internal.CombineKt.combineInternal(collector, flows, (kotlin.jvm.functions.Function0) () -> null, new ContinuationBody((kotlin.jvm.functions.Function3) arg2, null, 6), continuation);
            return result == suspended ? result : unit;
         }
         default: {
            Object result = upstream.collect(new ChannelWindow(collector, (ApiRepository) arg2, (String) arg1), continuation);
            return result == suspended ? result : unit;
         }
      }
   }

   /**
    * Puts the key in arg1 and the repository in arg2, which are the slots the default branch of
    * collect casts them from.
    */
   public CombinedFlow(kotlinx.coroutines.flow.Flow upstream, ApiRepository repository, String key) {
      this.kind = 2;
      this.upstream = upstream;
      this.arg2 = repository;
      this.arg1 = key;
   }
}
