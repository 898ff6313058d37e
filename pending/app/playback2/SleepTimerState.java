package app.playback2;

import java.util.List;

public final class SleepTimerState {
   /**
    * Fixed choices, in display order: 15, 30, 60, 90, 120.
    */
   public static final List sleepTimerOptions = t3.m_2.q(new Integer[]{15, 30, 60, 90, 120});
   public final T3.r0_2 pickerFlow;
   public final T3.r0_2 pickerState;
   public final T3.r0_2 remainingFlow;
   public final T3.r0_2 remainingState;
   public final T3.r0_2 selectedFlow;

   public SleepTimerState(Q3.A_2 scope) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
      this.selectedFlow = T3.x_2.b(null);
      this.pickerFlow = T3.x_2.b(null);
      this.pickerState = this.pickerFlow;
      this.remainingFlow = T3.x_2.b(0);
      this.remainingState = this.remainingFlow;
      // The countdown starts in the given scope as soon as the object is built. remainingFlow
      // starts at 0.
      Q3.C_2.u(scope, null, null, new CountdownTicker(this, null), 3);
   }
}
