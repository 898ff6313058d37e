/*
 * Holds sleep-timer state as StateFlows: a selected value, a picker value and a remaining count,
 * with the picker and remaining flows also exposed under a second field name each. Building the
 * object starts a CountdownTicker coroutine in the given scope, and the ticker is handed this
 * object.
 */
package app.playback2;

import java.util.List;

public final class SleepTimerState {
   public static final List sleepTimerOptions = kotlin.collections.CollectionsKt.listOf(new Integer[]{15, 30, 60, 90, 120});
   public final kotlinx.coroutines.flow.MutableStateFlow<Integer> pickerFlow;
   public final kotlinx.coroutines.flow.MutableStateFlow pickerState;
   public final kotlinx.coroutines.flow.MutableStateFlow<Integer> remainingFlow;
   public final kotlinx.coroutines.flow.MutableStateFlow remainingState;
   public final kotlinx.coroutines.flow.MutableStateFlow<Long> selectedFlow;

   public SleepTimerState(kotlinx.coroutines.CoroutineScope scope) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
      // selectedFlow and pickerFlow start at null.
      this.selectedFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
      this.pickerFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
      // pickerState and remainingState are the same flow objects as pickerFlow and remainingFlow,
      // not copies, so a write through either name is seen through both.
      this.pickerState = this.pickerFlow;
      this.remainingFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(0);
      this.remainingState = this.remainingFlow;
      // The countdown starts in the given scope as soon as the object is built. remainingFlow
      // starts at 0.
      // CountdownTicker.run() is a suspend function; the block hands it launch's continuation.
      kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (s, continuation) -> new CountdownTicker(this).run(continuation));

   }
}
