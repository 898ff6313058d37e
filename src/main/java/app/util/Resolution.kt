package app.util

/** Video size helpers for the player: the 4K test and the quality label ("4K", "1080p", ...). */
object Resolution {
    /** True from 3840x2160 (or 2160 lines in portrait) upwards; 0 means unknown. */
    @JvmStatic
    fun isFourK(width: Int, height: Int): Boolean = maxOf(width, height) >= 3800 || minOf(width, height) >= 2100

    @JvmStatic
    fun label(width: Int, height: Int): String? {
        if (width <= 0 || height <= 0) return null
        val lines = minOf(width, height)
        return when {
            isFourK(width, height) -> "4K"
            lines >= 1400 -> "1440p"
            lines >= 1000 -> "1080p"
            lines >= 700 -> "720p"
            lines >= 560 -> "576p"
            lines >= 460 -> "480p"
            else -> "${lines}p"
        }
    }
}
