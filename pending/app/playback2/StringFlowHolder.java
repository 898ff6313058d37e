package app.playback2;

public final class StringFlowHolder {
   public final T3.r0_2 primaryFlow = T3.x_2.b(null);
   public final T3.r0_2 primaryState;

   public StringFlowHolder() {
      // primaryState is the same object as primaryFlow, so values set through emit appear there.
      this.primaryState = this.primaryFlow;
   }

   public final void emit(String msg) {
      this.primaryFlow.m(null, msg);
   }
}
