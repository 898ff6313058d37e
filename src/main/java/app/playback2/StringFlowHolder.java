/*
 * Keeps the latest string in a StateFlow that starts at null; emit replaces the value, and
 * primaryState is the same flow object.
 */
package app.playback2;

public final class StringFlowHolder {
   public final kotlinx.coroutines.flow.MutableStateFlow primaryFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
   public final kotlinx.coroutines.flow.MutableStateFlow primaryState;

   public StringFlowHolder() {
      this.primaryState = this.primaryFlow;
   }

   public final void emit(String msg) {
      this.primaryFlow.setValue(msg);

   }
}
