/*
 * Continuation for a suspended ChannelFilterStore.updateReminder call: on resume it stores the
 * outcome, sets label's sign bit and calls updateReminder again with null, false and itself as the
 * continuation.
 */
package app.playback2;

public final class FetchCoroutine extends kotlin.coroutines.jvm.internal.ContinuationImpl {

   public ChannelFilterStore owner;
   public String key;
   public Object result;
   public int label;
   public final ChannelFilterStore repository;

   public FetchCoroutine(ChannelFilterStore rules, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.repository = rules;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      this.label |= Integer.MIN_VALUE;
      return this.repository.updateReminder(null, false, this);
   }
}
