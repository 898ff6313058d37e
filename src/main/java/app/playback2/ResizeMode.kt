package app.playback2

/**
 * How the video fills the player view (SharedPlayer.resizeModeState, cycled by the aspect button):
 * [mode] is the short text on the button, [label] the name written to the log.
 */
enum class ResizeMode(@JvmField val mode: String, @JvmField val label: String) {
    FIT("Fit", "fit (letterbox)"),
    FILL("Fill", "fill (stretch)"),
    ZOOM("Zoom", "zoom (crop)"),
    REMOVE_BARS("No bars", "remove black bars"),
}
