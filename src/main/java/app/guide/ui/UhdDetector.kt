package app.guide.ui

/** Whether a catalogue name or quality label marks an Ultra HD version ("4K", "UHD", "2160p"). */
object UhdDetector {
    private val pattern = Regex("(?<![\\p{L}\\p{N}])(4K|UHD|2160P?)(?![\\p{L}\\p{N}])", RegexOption.IGNORE_CASE)

    @JvmStatic
    fun matches(text: String?): Boolean = text != null && pattern.containsMatchIn(text)
}
