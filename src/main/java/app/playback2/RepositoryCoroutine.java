/*
 * Continuation for a suspended ChannelFilterStore.setReminder call: on resume it stores the
 * outcome, sets label's sign bit and calls setReminder again with null and itself as the
 * continuation.
 */
package app.playback2;

public final class RepositoryCoroutine extends kotlin.coroutines.jvm.internal.ContinuationImpl {

   public ChannelFilterStore owner;
   public Object state;
   public PendingPlay input;
   public Object result;
   public int label;
   public final ChannelFilterStore repo;

   public RepositoryCoroutine(ChannelFilterStore rules, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.repo = rules;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      this.label |= Integer.MIN_VALUE;
      return this.repo.setReminder(null, this);
   }
}
