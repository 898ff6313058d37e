package app.guide;

import app.focus.FocusAction;

/**
 * Continuation state for FocusAction.perform. q stores the result and re-enters perform with this
 * object.
 */
public final class StepContinuationA extends y3.c_2 {
   public FocusAction savedAction;
   public T3.r0_2 savedState;
   public Object result;
   public int label;
   public final FocusAction delegate;

   public StepContinuationA(FocusAction delegate, w3.d_2 completion) {
      super(completion);
      this.delegate = delegate;
   }

   @Override
   public final Object q(Object result) {
      this.result = result;
      // The sign bit marks this continuation as resumed for the re-entered call.
      this.label |= 0x80000000;
      return this.delegate.perform(null, this);
   }
}
