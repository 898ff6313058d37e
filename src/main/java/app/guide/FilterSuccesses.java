/*
 * Two-argument suspend lambda over a SyncStatus. Each call to invoke wraps the status in a new
 * instance through create and evaluates it at once in invokeSuspend, so a Boolean is returned
 * without suspending.
 */
package app.guide;

import app.sync3.SyncStatus;

/**
 * The complement of FilterFailures: true for any state that is not a Failed state, including
 * null.
 */
public final class FilterSuccesses extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public Object state;

   public FilterSuccesses(int arity, kotlin.coroutines.Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      // A value that is not a SyncStatus fails the cast here with ClassCastException; null passes
      // the cast.
      return ((FilterSuccesses) this.create((SyncStatus) o, (kotlin.coroutines.Continuation) o1)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object state, kotlin.coroutines.Continuation completion) {
      FilterSuccesses filter = new FilterSuccesses(2, completion);
      filter.state = state;
      return filter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      // throwOnFailure rethrows only when result is a failure; invoke always passes Unit, so that
      // path is not taken from invoke.
      return !((SyncStatus) this.state instanceof app.sync3.Failed);
   }
}
