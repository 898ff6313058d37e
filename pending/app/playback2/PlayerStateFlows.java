package app.playback2;

public final class PlayerStateFlows {
   public final T3.r0_2 primaryFlow = T3.x_2.b(null);
   public final T3.r0_2 primaryState;
   public final T3.r0_2 secondaryFlow = T3.x_2.b(null);
   public final T3.r0_2 secondaryState;

   public PlayerStateFlows() {
      // Each state field is the same object as its flow, and both start at null.
      this.primaryState = this.primaryFlow;
      this.secondaryState = this.secondaryFlow;
   }
}
