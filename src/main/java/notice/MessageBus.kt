package notice

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app-wide notice (DI binding 26, no arguments): background jobs such as the recording
 * scheduler post a message, the shell shows it in a dialog and clears it when dismissed.
 */
class MessageBus {
    /** The message to show, null when none. A new message replaces one not yet dismissed. */
    @JvmField val notice = MutableStateFlow<String?>(null)

    suspend fun emit(message: String) {
        notice.value = message
    }
}
