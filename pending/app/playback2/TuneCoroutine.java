package app.playback2;

import app.prefs.SettingsFlow;

/**
 * Holds result and label for SettingsFlow.invokeSuspend between resumptions.
 */
public final class TuneCoroutine extends y3.c_2 {

   public Object result;
   public int label;
   public final SettingsFlow owner;

   public TuneCoroutine(SettingsFlow flow, w3.d_2 completion) {
      super(completion);
      this.owner = flow;
   }

   @Override
   public final Object q(Object outcome) {
      this.result = outcome;
      // The top bit of label is set before this object is handed back to invokeSuspend.
      this.label |= Integer.MIN_VALUE;
      return this.owner.invokeSuspend(null, this);
   }
}
