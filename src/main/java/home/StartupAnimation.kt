package home

/** Whether the startup animation has played in this process; coming back from the background skips it. */
object StartupAnimation {
    @JvmField var isInitialized = false
}
