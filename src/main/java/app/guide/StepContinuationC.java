/*
 * label records where emit resumes and result keeps the resumed value. Setting the top bit of
 * label tells emit that the call is a resumption, and emit is re-entered with a null value.
 */
package app.guide;

/**
 * Continuation state for MappingCollector.emit. invokeSuspend stores the result and re-enters emit.
 */
public final class StepContinuationC extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final MappingCollector owner;

   public StepContinuationC(MappingCollector owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return this.owner.emit(null, this);
   }
}
