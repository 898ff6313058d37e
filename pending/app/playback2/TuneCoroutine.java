/*
 * Holds the resume state (result and label) of a suspended call into SettingsFlow.invokeSuspend;
 * on resume it stores the outcome, sets label's sign bit and re-enters that method with itself.
 */
package app.playback2;

import app.prefs.SettingsFlow;

public final class TuneCoroutine extends kotlin.coroutines.jvm.internal.ContinuationImpl {

   public Object result;
   public int label;
   public final SettingsFlow owner;

   public TuneCoroutine(SettingsFlow flow, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = flow;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      this.label |= Integer.MIN_VALUE;
      return this.owner.invokeSuspend(null, this);
   }
}
