package app.playback2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/** Publishes [source] to [target]; a null value is published only after a short delay. */
internal class DelayedValueSetter(private val source: Claim?, private val target: MutableState<Claim?>) {
  suspend fun run() {
    // Only null waits 250 ms; a non-null value is set immediately.
    if (source == null) delay(250L)
    target.value = source
  }
}
