package app.playback2;

public final class PlayerStateFlows {
   public final kotlinx.coroutines.flow.MutableStateFlow primaryFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
   public final kotlinx.coroutines.flow.MutableStateFlow primaryState;
   public final kotlinx.coroutines.flow.MutableStateFlow secondaryFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
   public final kotlinx.coroutines.flow.MutableStateFlow secondaryState;

   public PlayerStateFlows() {
      // Each state field is the same object as its flow, and both start at null.
      this.primaryState = this.primaryFlow;
      this.secondaryState = this.secondaryFlow;
   }
}
