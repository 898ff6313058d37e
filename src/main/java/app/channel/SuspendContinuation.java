/*
 * Continuation state for runDaoActionsForKey. On resume it stores the result, sets the top bit of
 * label and calls that function again with this object and null arguments.
 */
package app.channel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
   public AdultGroupDao owner;
   public String tag;
   public Object result;
   public int label;

   public SuspendContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ConnectionUtilsKt.runDaoActionsForKey(null, null, this);
   }
}
