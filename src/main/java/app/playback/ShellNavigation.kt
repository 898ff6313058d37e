package app.playback

import androidx.compose.runtime.MutableState

/**
 * The shell's navigate (MainShell$navigate): closes whatever the current destination had open and
 * shows [destination]. On a compact width the detail shares the screen with the list, so it always
 * closes; on wider layouts it stays only when the same destination is chosen again.
 */
fun navigate(widthClass: WidthClass, shellState: MutableState<Any?>, destinationState: MutableState<Destination>, destination: Destination) {
    if (widthClass == WidthClass.Compact || destinationState.value != destination) {
        shellState.value = null
    }
    destinationState.value = destination
}
