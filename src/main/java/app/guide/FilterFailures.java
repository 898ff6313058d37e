/*
 * Two-argument suspend lambda that takes a SyncStatus. invoke copies the status into a fresh
 * instance via create and runs invokeSuspend immediately; the body never suspends, so the Boolean
 * comes back straight from invoke.
 */
package app.guide;

import app.sync3.SyncStatus;

/**
 * Predicate over SyncStatus that is true only for a Failed state. A null state yields false.
 */
public final class FilterFailures extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   /**
    * Set only by create; an instance built directly by the constructor holds null here.
    */
   public Object state;

   public FilterFailures(int arity, kotlin.coroutines.Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      // An argument that is not a SyncStatus fails this cast with ClassCastException.
      return ((FilterFailures) this.create((SyncStatus) o, (kotlin.coroutines.Continuation) o1)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object state, kotlin.coroutines.Continuation completion) {
      FilterFailures filter = new FilterFailures(2, completion);
      filter.state = state;
      return filter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      return (SyncStatus) this.state instanceof app.sync3.Failed;
   }
}
