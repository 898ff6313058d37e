package app.guide;

/**
 * Continuation state for MappingCollector.b. q stores the result and re-enters b.
 */
public final class StepContinuationC extends y3.c_2 {
   public Object result;
   public int label;
   public final MappingCollector owner;

   public StepContinuationC(MappingCollector owner, w3.d_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object q(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return this.owner.b(null, this);
   }
}
