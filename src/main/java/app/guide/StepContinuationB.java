/*
 * Suspension state for the static GuideViewModel.awaitSync. invokeSuspend saves the result, sets
 * the top bit of label to mark a resumption and re-enters awaitSync with the same repository;
 * savedRepository keeps it across the suspension.
 */
package app.guide;

public final class StepContinuationB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public GuideViewModel savedRepository;
   public Object result;
   public int label;
   public final GuideViewModel repository;

   public StepContinuationB(GuideViewModel repository, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return GuideViewModel.awaitSync(this.repository, this);
   }
}
