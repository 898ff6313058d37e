package app.playback2

import kotlinx.coroutines.delay

/** Counts the selected end time down once a second in whole minutes and clears it once it has passed. */
internal class CountdownTicker(private val store: SleepTimerState) {
  suspend fun run(): Nothing {
    delay(1_000L)
    while (true) {
      val end = store.selectedFlow.value
      if (end != null) {
        // Minutes round up, so 61 000 ms left shows 2 and 1 ms shows 1.
        val msLeft = end - System.currentTimeMillis()
        // Expiry clears both flows and adds one to remainingFlow.
        if (msLeft <= 0L) { store.selectedFlow.value = null; store.pickerFlow.value = null; store.remainingFlow.value += 1 }
        else store.pickerFlow.value = ((msLeft + 60_000L - 1) / 60_000L).toInt()
      }
      delay(1_000L)
    }
  }
}
