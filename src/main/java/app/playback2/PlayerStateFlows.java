package app.playback2;

public final class PlayerStateFlows {
   // Tune requests (a reminder notification tapped: stream id and profile), read by RootViewModel.
   public final kotlinx.coroutines.flow.MutableStateFlow tuneRequests = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
   public final kotlinx.coroutines.flow.MutableStateFlow primaryState;
   // Search requests (a system SEARCH / MEDIA_PLAY_FROM_SEARCH intent: query and play flag).
   public final kotlinx.coroutines.flow.MutableStateFlow searchRequests = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
   public final kotlinx.coroutines.flow.MutableStateFlow secondaryState;

   public PlayerStateFlows() {
      // Each state field is the same object as its flow, and both start at null.
      this.primaryState = this.tuneRequests;
      this.secondaryState = this.searchRequests;
   }
}
