package app.guide;

/**
 * Continuation state for GuideViewModel.awaitSync. q stores the result and re-enters awaitSync.
 */
public final class StepContinuationB extends y3.c_2 {
   public GuideViewModel savedRepository;
   public Object result;
   public int label;
   public final GuideViewModel repository;

   public StepContinuationB(GuideViewModel repository, w3.d_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object q(Object result) {
      this.result = result;
      // The sign bit marks this continuation as resumed for the re-entered call.
      this.label |= 0x80000000;
      return GuideViewModel.awaitSync(this.repository, this);
   }
}
