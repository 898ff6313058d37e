/*
 * Holds the state of FocusAction.perform across a suspension: savedAction and savedState keep
 * locals, and label keeps the resume point. invokeSuspend stores the result, sets the top bit of
 * label to mark a resumption, and re-enters perform with a null first argument.
 */
package app.guide;

import app.focus.FocusAction;

public final class StepContinuationA extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public FocusAction savedAction;
   public kotlinx.coroutines.flow.MutableStateFlow savedState;
   public Object result;
   public int label;
   public final FocusAction delegate;

   public StepContinuationA(FocusAction delegate, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.delegate = delegate;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return this.delegate.perform(null, this);
   }
}
